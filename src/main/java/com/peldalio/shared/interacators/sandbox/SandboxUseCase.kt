/*
 * Fetches the demo intents from the sandbox service using the caller's access token. Any failure
 * is passed through ErrorMapper, and the mapped error is thrown in its place.
 */
package com.peldalio.shared.interacators.sandbox

import com.peldalio.shared.datasource.network.model.sandbox.DemoIntentResponse
import com.peldalio.shared.datasource.services.SandboxService
import com.peldalio.shared.errorhandling.ErrorMapper

class SandboxUseCase(private val sandboxService: SandboxService) {
    suspend fun getDemoIntents(accessToken: String): DemoIntentResponse {
        try {
            return sandboxService.getDemoIntents(accessToken)
        } catch (t: Throwable) {
            throw ErrorMapper.mapThrowable(t)
        }
    }
}
