package com.garvatro.components.interfaces.api

import androidx.compose.runtime.Composable

/** A payment method's component: its availability for the session and its Compose UI. */
interface PaymentMethodComponent {
    suspend fun isAvailable(): Boolean

    @Composable
    fun Render()
}
