/*
 * Assembles a WalletComponent: builds the mediator, fills in its repository and mapper, reads the
 * Google Pay schemes from the session, and wires everything to the host's coordinator.
 */
package com.garvatro.components.wallet

import android.content.Context
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession
import com.garvatro.components.wallet.common.GooglePayMapper
import com.garvatro.components.wallet.di.GooglePayModule
import com.garvatro.components.wallet.di.GooglePayModule_ProvideGooglePayRepositoryImplFactory
import com.garvatro.components.wallet.wrapper.GooglePayFlowCoordinator
import dagger.internal.Provider

/** Builds the wallet (Google Pay) component of a session, with the card schemes it accepts for Google Pay. */
class WalletComponentFactory {
    internal fun create(
        coordinator: GooglePayFlowCoordinator,
        context: Context,
        environment: Environment,
        paymentSession: PaymentSession,
        publicKey: String,
    ): WalletComponent {
        val mediator = GooglePayMediator(context, environment)
        // The mediator's lateinit repository and mapper are set here, before the component can
        // call either of them.
        GooglePayMediator_MembersInjector.create(
            GooglePayModule_ProvideGooglePayRepositoryImplFactory.create(GooglePayModule()),
            Provider { GooglePayMapper() },
        ).injectMembers(mediator)
        // Schemes come from the session's first googlePay method. If there is none, the list is
        // empty and the component then reports itself unavailable.
        val schemes = paymentSession.paymentMethods.firstOrNull { it.type == PaymentMethodName.googlePay }?.cardSchemes.orEmpty()
        return WalletComponent(coordinator, mediator, paymentSession, schemes, publicKey)
    }
}
