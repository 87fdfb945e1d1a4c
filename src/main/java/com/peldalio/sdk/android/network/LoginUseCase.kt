/*
 * Logs in with email and password through an auth module built lazily on its own network module.
 */
package com.peldalio.sdk.android.network

import com.peldalio.sdk.android.utils.EnvironmentConstants
import com.peldalio.shared.datasource.network.model.auth.AuthResponse
import com.peldalio.shared.di.AuthModule
import com.peldalio.shared.di.NetworkModule

internal class LoginUseCase {

    private val networkModule: NetworkModule by lazy {
        NetworkModule(EnvironmentConstants.ENVIRONMENT, false, "4.0.24")
    }

    private val authModule: AuthModule by lazy { AuthModule(networkModule) }

    /**
     * No checks happen here; the credentials go straight to the auth use case.
     */
    suspend fun login(email: String, password: String): AuthResponse =
        authModule.authUseCase.login(email, password)

}
