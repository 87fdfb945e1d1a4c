/*
 * Composable effect that binds a GooglePayLauncher to the composition's lifecycle, coroutine scope
 * and fragment manager.
 */
package com.peldalio.sdk.android.googlePay.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.peldalio.sdk.android.googlePay.GooglePayLauncher

@Composable
fun BindEffect(googlePayLauncher: GooglePayLauncher) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // The effect reruns whenever the launcher, lifecycle owner or context changes.
    LaunchedEffect(googlePayLauncher, lifecycleOwner, context) {
        // The host context must be a FragmentActivity; any other context throws ClassCastException
        // here.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        googlePayLauncher.bind(lifecycleOwner.lifecycle, lifecycleOwner.lifecycleScope, fragmentManager)
    }
}
