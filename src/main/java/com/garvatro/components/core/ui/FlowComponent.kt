package com.garvatro.components.core.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.garvatro.components.interfaces.api.PaymentMethodComponent

/** The payment methods of a session, one under the other: those that are available. */
internal class FlowComponent(private val components: List<PaymentMethodComponent>) : PaymentMethodComponent {
    private var available: List<PaymentMethodComponent> = emptyList()

    override suspend fun isAvailable(): Boolean {
        available = components.filter { it.isAvailable() }
        return available.isNotEmpty()
    }

    @Composable
    override fun Render() {
        Column { available.forEach { it.Render() } }
    }
}
