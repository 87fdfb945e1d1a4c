/*
 * Offers Google Pay as one payment method of a session: it reports whether it can be offered and
 * draws a button that starts the payment. Pressing the button asks the mediator for payment data
 * and hands the pending task to the coordinator. The coordinator completes it directly or through
 * the Google Pay sheet, then reports the result to the host.
 */
package com.garvatro.components.wallet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession
import com.garvatro.components.ui.model.CardScheme
import com.garvatro.components.wallet.wrapper.GooglePayFlowCoordinator

/**
 * Google Pay: available when the session accepts card schemes for it and Google Pay is ready to
 * pay with them; its button opens the Google Pay sheet through the host's [coordinator].
 */
internal class WalletComponent(
    private val coordinator: GooglePayFlowCoordinator,
    private val mediator: GooglePayMediator,
    private val paymentSession: PaymentSession,
    private val schemes: List<CardScheme>,
    private val publicKey: String,
) : PaymentMethodComponent {

    /**
     * Short-circuits: with no schemes, Google Pay is never asked and the component reports itself
     * unavailable.
     */
    override suspend fun isAvailable(): Boolean = schemes.isNotEmpty() && mediator.isReadyToPay(schemes)

    @Composable
    override fun Render() {
        // Each click builds a fresh request and a new task.
        Button(
            onClick = { coordinator.launch(mediator.loadPaymentData(paymentSession, schemes, publicKey)) },
            colors = ButtonDefaults.buttonColors(containerColor = Color.Black),
            modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("google_pay_button"),
        ) {
            Text("Google Pay", color = Color.White)
        }
    }
}
