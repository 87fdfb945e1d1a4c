/*
 * Wraps one Google Pay PaymentsClient. For each call, the mapper builds the request JSON and the
 * repository sends it through this client. The mapper and repository are set from outside after
 * construction, and both must be set before either call.
 */
package com.garvatro.components.wallet

import android.content.Context
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession
import com.garvatro.components.ui.model.CardScheme
import com.garvatro.components.wallet.common.GooglePayMapper
import com.garvatro.components.wallet.data.repository.GooglePayRepositoryImpl
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants

/** Google Pay for one session, in [environment]'s Google Pay environment (TEST outside production). */
internal class GooglePayMediator(context: Context, environment: Environment) {
    /**
     * Reading this before it has been set throws UninitializedPropertyAccessException.
     */
    lateinit var mapper: GooglePayMapper
    lateinit var repository: GooglePayRepositoryImpl

    /**
     * Built once from the context. PRODUCTION maps to Google Pay's production environment; every
     * other value maps to its test environment.
     */
    private val paymentsClient = Wallet.getPaymentsClient(
        context,
        Wallet.WalletOptions.Builder()
            .setEnvironment(
                if (environment == Environment.PRODUCTION) WalletConstants.ENVIRONMENT_PRODUCTION else WalletConstants.ENVIRONMENT_TEST,
            )
            .build(),
    )

    suspend fun isReadyToPay(schemes: List<CardScheme>): Boolean =
        repository.isReadyToPay(paymentsClient, mapper.isReadyToPayRequest(schemes))

    fun loadPaymentData(session: PaymentSession, schemes: List<CardScheme>, publicKey: String): Task<PaymentData> =
        repository.loadPaymentData(paymentsClient, mapper.paymentDataRequest(session, schemes, publicKey))
}
