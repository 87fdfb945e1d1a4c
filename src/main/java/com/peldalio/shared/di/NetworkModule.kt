/*
 * Creates the HTTP layer and exposes one lazily built service per backend area. Payment, auth and
 * sandbox services share a single BaseService on the environment's base URL. The vault service
 * gets its own BaseService, with a separately built client, on the environment's vault URL. Each
 * of these clients is built with logging on in Staging or when enableLogs is true, and each
 * receives sdkVersion.
 */
package com.peldalio.shared.di

import com.peldalio.shared.datasource.network.KtorClientFactory
import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.services.AuthServiceImpl
import com.peldalio.shared.datasource.network.services.PaymentServiceImpl
import com.peldalio.shared.datasource.network.services.SandboxServiceImpl
import com.peldalio.shared.datasource.network.services.VaultServiceImpl
import com.peldalio.shared.datasource.services.AuthService
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.datasource.services.SandboxService
import com.peldalio.shared.util.Environment

import io.ktor.client.HttpClient

class NetworkModule(private val environment: Environment, enableLogs : Boolean, sdkVersion: String) {

    private val httpClient: HttpClient = KtorClientFactory().build(environment.debuggable || enableLogs, sdkVersion)

    private val ktorClientFactory = KtorClientFactory()

    private val baseService by lazy { BaseService(ktorClientFactory.build(environment == Environment.Staging || enableLogs, sdkVersion), environment.baseUrl, enableLogs) }
    private val baseVaultService by lazy { BaseService(ktorClientFactory.build(environment == Environment.Staging || enableLogs, sdkVersion), environment.vaultUrl, enableLogs) }

    val paymentService: PaymentService by lazy { PaymentServiceImpl(baseService) }
    val authService: AuthService by lazy { AuthServiceImpl(baseService) }
    val sandboxService: SandboxService by lazy { SandboxServiceImpl(baseService) }
    /**
     * Typed as the concrete VaultServiceImpl rather than the VaultService interface, and this is
     * the instance PaymentInformationModule hands to CardCollector.
     */
    val vaultService: VaultServiceImpl  by lazy { VaultServiceImpl(baseVaultService) }

}
