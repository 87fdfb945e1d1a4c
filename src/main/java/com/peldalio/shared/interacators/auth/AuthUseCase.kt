/*
 * Runs a login through the auth service and rethrows any failure after translating it with
 * ErrorMapper.
 */
package com.peldalio.shared.interacators.auth

import com.peldalio.shared.datasource.network.model.auth.AuthResponse
import com.peldalio.shared.datasource.services.AuthService
import com.peldalio.shared.errorhandling.ErrorMapper

class AuthUseCase internal constructor(private val authService: AuthService) {

    suspend fun login(email: String, password: String): AuthResponse {
        return try {
            authService.login(email, password)
        } catch (t: Throwable) {
            // Because Throwable is caught, coroutine cancellation also goes through the mapper
            // before being rethrown.
            throw ErrorMapper.mapThrowable(t)
        }
    }
}
