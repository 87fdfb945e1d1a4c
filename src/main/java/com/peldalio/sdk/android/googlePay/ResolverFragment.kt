/*
 * Resolves a Google Pay ResolvableApiException through a retained fragment and reports the outcome
 * to a GooglePayCallback. resolvePayment stores the callback and then starts the exception's
 * resolution intent. The launcher registered below receives the result and maps it to onResult,
 * onCancel or onError. The callback must be stored before a result arrives, since the handler
 * reads it from the shared field.
 */
package com.peldalio.sdk.android.googlePay

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.wallet.PaymentData

import kotlinx.coroutines.launch

class ResolverFragment : Fragment() {

    /**
     * Kept in a field so the later result handler can reach it; each resolvePayment call replaces
     * it.
     */
    private var callback: GooglePayCallback? = null

    init {
        retainInstance = true
    }

    /**
     * Registered at construction because activity-result launchers must be registered before the
     * fragment reaches CREATED.
     */
    internal val resolveGooglePayLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // Failures while parsing PaymentData go to onError; a null intent or null
                    // PaymentData produces no callback.
                    result.runCatching {
                        if (data != null) {
                            val resultData = PaymentData.getFromIntent(data!!)
                            if (resultData != null) {
                                callback?.onResult(resultData.toJson())
                            }
                        }
                    }.onFailure {
                        callback?.onError(it)
                    }
                }
                Activity.RESULT_CANCELED -> {
                    callback?.onCancel()
                }
                else -> {
                    // Any other code, such as RESULT_FIRST_USER, is reported as an error carrying
                    // that code.
                    callback?.onError(
                        IllegalStateException("Payment resolution failed with result code ${result.resultCode}")
                    )
                }
            }
        }

    fun resolvePayment(
        resolvableApiException: ResolvableApiException,
        callback: GooglePayCallback
    ) {
        this.callback = callback
        lifecycleScope.launch {
            // The launch waits until the fragment is at least CREATED and is cancelled when it is
            // destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                resolveGooglePayLauncher.launch(
                    IntentSenderRequest.Builder(resolvableApiException.resolution).build()
                )
            }
        }
    }
}
