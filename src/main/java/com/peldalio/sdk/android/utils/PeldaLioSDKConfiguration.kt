package com.peldalio.sdk.android.utils

import com.peldalio.sdk.android.googlePay.NativeGooglePayConfig

/** Process-wide SDK settings given by the host app. */
object PeldaLioSDKConfiguration {
    @Volatile
    var googlePayConfig: NativeGooglePayConfig = NativeGooglePayConfig.default()
}
