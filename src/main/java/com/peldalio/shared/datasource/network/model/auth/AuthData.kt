/*
 * Serializable pair of user and token, each null when absent.
 */
package com.peldalio.shared.datasource.network.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class AuthData(
    val user: User? = null,
    val token: AuthToken? = null
)
