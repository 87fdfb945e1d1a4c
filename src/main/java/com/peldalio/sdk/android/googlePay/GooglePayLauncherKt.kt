package com.peldalio.sdk.android.googlePay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** A GooglePayLauncher kept across recompositions; BindEffect binds it to the screen's host. */
@Composable
fun rememberGooglePayLauncher(callback: GooglePayResultCallback): GooglePayLauncher {
    val context = LocalContext.current.applicationContext
    return remember { GooglePayLauncher(context, callback) }
}
