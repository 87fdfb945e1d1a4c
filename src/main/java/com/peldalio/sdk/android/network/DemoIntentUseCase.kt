/*
 * Fetches demo intents for an access token through a sandbox module built lazily on a network
 * module.
 */
package com.peldalio.sdk.android.network

import com.peldalio.sdk.android.utils.EnvironmentConstants
import com.peldalio.shared.datasource.network.model.sandbox.DemoIntentResponse
import com.peldalio.shared.di.NetworkModule
import com.peldalio.shared.di.SandboxModule

internal class DemoIntentUseCase {

    private val networkModule: NetworkModule by lazy {
        NetworkModule(EnvironmentConstants.ENVIRONMENT, false, "4.0.24")
    }
    /**
     * Created on first use, and reading it also creates the network module it wraps.
     */
    private val sandboxModule: SandboxModule by lazy { SandboxModule(networkModule) }

    suspend fun getDemoIntents(accessToken: String): DemoIntentResponse {
        return sandboxModule.sandboxUseCase.getDemoIntents(accessToken)
    }

}
