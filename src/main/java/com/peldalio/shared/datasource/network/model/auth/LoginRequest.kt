/*
 * Serializable email and password pair; kotlinx.serialization uses the property names as keys.
 */
package com.peldalio.shared.datasource.network.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val email: String,
    val password: String
)
