package com.peldalio.sdk.android.di

import com.peldalio.shared.di.PaymentInformationModule
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

/**
 * The SDK's own Koin app (isolated from any app-wide Koin), holding peldaLioModule. It starts on
 * first use, so it can be reached before the SDK is built (e.g. by GooglePayLauncher).
 */
object PeldaLioKoinApp {
    /** The app itself, for the SDK's screens (KoinIsolatedContext). */
    val koinApplication: KoinApplication by lazy { koinApplication { modules(peldaLioModule) } }

    val app: Koin get() = koinApplication.koin

    val paymentModule: PaymentInformationModule get() = app.get()

    fun init() {
        koinApplication
    }
}
