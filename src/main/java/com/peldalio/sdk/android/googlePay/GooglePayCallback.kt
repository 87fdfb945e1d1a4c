package com.peldalio.sdk.android.googlePay

/** Receives the Google Pay sheet's outcome: the payment data JSON, a closed sheet, or an error. */
interface GooglePayCallback {
    fun onResult(receipt: String)

    fun onError(throwable: Throwable)

    fun onCancel()
}
