/*
 * Builds the sandbox use case lazily from the network module's sandbox service.
 */
package com.peldalio.shared.di

import com.peldalio.shared.interacators.sandbox.SandboxUseCase

class SandboxModule(private val networkModule: NetworkModule) {
    val sandboxUseCase by lazy { SandboxUseCase(networkModule.sandboxService) }
}
