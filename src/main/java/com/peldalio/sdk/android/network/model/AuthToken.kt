/*
 * Serializable access and refresh token pair, where either may be absent.
 */
package com.peldalio.sdk.android.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AuthToken(
    val access: String? = null,
    val refresh: String? = null
)
