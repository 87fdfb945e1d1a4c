/*
 * Serializable envelope of auth data and a Status; missing fields become null.
 */
package com.peldalio.shared.datasource.network.model.auth

import com.peldalio.shared.datasource.network.model.payment.Status
import kotlinx.serialization.Serializable

@Serializable
data class AuthResponse(
    val data: AuthData? = null,
    val status: Status? = null
)
