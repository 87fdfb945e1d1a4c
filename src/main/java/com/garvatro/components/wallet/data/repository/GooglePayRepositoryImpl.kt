/*
 * Sends request JSON to a given PaymentsClient. The readiness check is awaited here; payment data
 * is returned as a pending task for the caller to complete.
 */
package com.garvatro.components.wallet.data.repository

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import kotlinx.coroutines.tasks.await

/** Asks Google Pay (through [PaymentsClient]) whether it can pay, and for the payment data. */
internal class GooglePayRepositoryImpl {
    /**
     * await suspends until the task ends and throws the task's exception if it fails.
     */
    suspend fun isReadyToPay(client: PaymentsClient, requestJson: String): Boolean =
        client.isReadyToPay(IsReadyToPayRequest.fromJson(requestJson)).await()

    fun loadPaymentData(client: PaymentsClient, requestJson: String): Task<PaymentData> =
        client.loadPaymentData(PaymentDataRequest.fromJson(requestJson))
}
