package com.garvatro.components.core.network.model.response

/** The API's reply to a request it refuses. */
internal data class ErrorResponse(
    val requestId: String?,
    val errorType: String?,
    val errorCodes: List<String>?,
)
