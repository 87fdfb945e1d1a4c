package com.garvatro.components.core

import android.util.Log
import com.garvatro.components.card.CardComponentFactory
import com.garvatro.components.core.common.components.DynamicComponentFactoriesProvider
import com.garvatro.components.core.common.components.InternalCheckoutComponents_Factory
import com.garvatro.components.core.common.components.StandaloneCheckoutComponents
import com.garvatro.components.core.common.components.factory.DefaultCardComponentFactory
import com.garvatro.components.core.data.repository.PaymentRepositoryImpl
import com.garvatro.components.core.featuregate.guard.CustomTabsEnabledGuard
import com.garvatro.components.core.featuregate.guard.ForwardingEmailsDisabledGuard
import com.garvatro.components.core.featuregate.guard.JaywanSchemeEnabledGuard
import com.garvatro.components.core.featuregate.policy.CardSchemePolicy_Factory
import com.garvatro.components.core.mapper.DesignTokensToCoreComposeStyleMapper
import com.garvatro.components.core.mapper.PaymentSessionSubmissionResultToResponseMapper
import com.garvatro.components.core.network.PayRequestBuilder
import com.garvatro.components.core.network.buildMoshi
import com.garvatro.components.core.network.model.response.ErrorResponse
import com.garvatro.components.core.risk.RiskManager
import com.garvatro.components.core.ui.FlowComponentFactory
import com.garvatro.components.core.usecase.GetPaymentSessionUseCase
import com.garvatro.components.core.usecase.PayPaymentSessionUseCase
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.redirecthandler.RedirectDelegate
import com.garvatro.components.rememberme.CheckoutRememberMeFactory
import com.garvatro.components.wallet.WalletComponentFactory
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient

/**
 * Builds the components of [config]. Without a payment session (or with a blank one) only the
 * standalone components can be created; with one, the session is loaded from the API first, so a
 * session the API refuses makes [create] throw.
 */
class CheckoutComponentsFactory(private val config: CheckoutComponentConfiguration) {

    @Throws(CheckoutError::class)
    suspend fun create(): CheckoutComponents {
        val logger: Logger = LogcatLogger(mobileSessionId = UUID.randomUUID().toString())
        val standaloneCheckoutComponents = StandaloneCheckoutComponents(logger, config)
        val paymentSessionResponse = config.paymentSession?.takeIf { it.id.isNotBlank() }
            ?: return standaloneCheckoutComponents

        val moshi = buildMoshi()
        val errorResponseAdapter = moshi.adapter(ErrorResponse::class.java)
        val repository = PaymentRepositoryImpl(OkHttpClient(), moshi, config.environment.apiUrl, config.publicKey)
        val paymentSession = GetPaymentSessionUseCase(errorResponseAdapter, repository)(paymentSessionResponse)
        val cardSchemePolicy = CardSchemePolicy_Factory.newInstance(JaywanSchemeEnabledGuard())
        val cardComponentFactory: CardComponentFactory = DefaultCardComponentFactory(cardSchemePolicy)
        return InternalCheckoutComponents_Factory.newInstance(
            CheckoutComponentConfiguration.Payment(config, paymentSessionResponse),
            paymentSession,
            PayPaymentSessionUseCase(errorResponseAdapter, repository),
            moshi,
            DesignTokensToCoreComposeStyleMapper(),
            logger,
            FlowComponentFactory(),
            WalletComponentFactory(),
            cardSchemePolicy,
            cardComponentFactory,
            RedirectDelegate.Factory.INSTANCE,
            CustomTabsEnabledGuard(),
            ForwardingEmailsDisabledGuard(),
            standaloneCheckoutComponents,
            RiskManager(),
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
            CheckoutRememberMeFactory(),
            PayRequestBuilder(),
            PaymentSessionSubmissionResultToResponseMapper(),
            DynamicComponentFactoriesProvider(),
        )
    }
}

/** Writes the components' errors to logcat. */
private class LogcatLogger(override val mobileSessionId: String) : Logger {
    override fun logError(error: CheckoutError) {
        Log.e("CheckoutComponents", "${error.code}: ${error.message}")
    }
}
