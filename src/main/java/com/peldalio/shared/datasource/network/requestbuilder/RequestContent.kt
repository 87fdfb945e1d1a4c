package com.peldalio.shared.datasource.network.requestbuilder

/**
 * One part of a request. A Body keeps the object sent and its JSON text, which is only logged.
 */
sealed class RequestContent {
    data class Header(val key: String, val value: String) : RequestContent()
    data class Query(val key: String, val value: String) : RequestContent()
    data class Body(val value: Any?, val bodyString: String?) : RequestContent()
}
