/*
 * Converts error bodies between JSON and ErrorResponse through a generic map, reading request_id,
 * error_type and error_codes leniently.
 */
package com.garvatro.components.core.network.adapter

import com.garvatro.components.core.network.model.response.ErrorResponse
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class ErrorResponseAdapter {
    @FromJson
    fun fromJson(json: Map<String, Any?>): ErrorResponse {
        // Wrongly typed values become null instead of failing, and non-string entries in
        // error_codes are dropped, so ["a", 3] yields ["a"].
        return ErrorResponse(
            requestId = json["request_id"] as? String,
            errorType = json["error_type"] as? String,
            errorCodes = (json["error_codes"] as? List<*>)?.filterIsInstance<String>()?.toList(),
        )
    }

    @ToJson
    fun toJson(errorResponse: ErrorResponse): Map<String, Any?> {
        return mapOf(
            "request_id" to errorResponse.requestId,
            "error_type" to errorResponse.errorType,
            "error_codes" to errorResponse.errorCodes,
        )
    }
}
