/*
 * Optional on every submission kind; when set, it is written as risk.device_session_id.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json

internal data class Risk(@Json(name = "device_session_id") val deviceSessionId: String)
