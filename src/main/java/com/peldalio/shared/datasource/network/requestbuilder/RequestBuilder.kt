package com.peldalio.shared.datasource.network.requestbuilder

/**
 * Collects the endpoint and the headers, queries and body of one request. KmmBaseService.buildRequest
 * turns what build() returns into a Ktor request.
 */
class RequestBuilder {
    private var endpoint: String = ""
    val contents: MutableList<RequestContent> = mutableListOf()

    fun endpoint(endpoint: String) {
        this.endpoint = endpoint
    }

    fun header(key: String, value: String) {
        contents.add(RequestContent.Header(key, value))
    }

    fun query(key: String, value: String) {
        contents.add(RequestContent.Query(key, value))
    }

    fun build(): Pair<String, List<RequestContent>> = endpoint to contents.toList()
}
