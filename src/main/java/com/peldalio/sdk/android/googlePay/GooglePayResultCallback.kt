package com.peldalio.sdk.android.googlePay

import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.receipt.NativePayReceipt

/**
 * Receives what GooglePayLauncher ends with: the paid intent's details (presentForPaymentIntent), the
 * receipt (generateGooglePayReceipt), a closed sheet, or an error.
 */
interface GooglePayResultCallback {
    fun onResult(result: IntentDetails)

    fun onResult(result: NativePayReceipt) {}

    fun onCancel() {}

    fun onError(throwable: Throwable)
}
