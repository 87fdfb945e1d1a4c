/*
 * Builds the auth use case lazily from the network module's auth service.
 */
package com.peldalio.shared.di

import com.peldalio.shared.interacators.auth.AuthUseCase

class AuthModule(private val networkModule: NetworkModule) {
    val authUseCase by lazy { AuthUseCase(networkModule.authService) }
}
