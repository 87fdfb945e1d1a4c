/*
 * Serializable pair of user and token, both defaulting to null when absent.
 */
package com.peldalio.sdk.android.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AuthenticationData(
    val user: User? = null,
    val token: AuthToken? = null
)
