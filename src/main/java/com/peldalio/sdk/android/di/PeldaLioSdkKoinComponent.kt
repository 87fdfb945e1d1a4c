package com.peldalio.sdk.android.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/** A KoinComponent that resolves from the SDK's own Koin app. */
interface PeldaLioSdkKoinComponent : KoinComponent {
    override fun getKoin(): Koin = PeldaLioKoinApp.app
}
