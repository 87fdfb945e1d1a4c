package com.peldalio.sdk.android.core

import com.peldalio.sdk.android.common.DefaultPeldaLioSDK

/**
 * Builds the SDK's one implementation. Each call gives a new DefaultPeldaLioSDK; all of them share
 * the process-wide Koin app and stores.
 */
object PeldaLioSDKBuilder {
    fun build(): PeldaLioSDK = DefaultPeldaLioSDK()
}
