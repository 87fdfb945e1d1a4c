/*
 * Maps payment method names to and from plain JSON strings.
 */
package com.garvatro.components.core.network.adapter

import com.garvatro.components.interfaces.model.PaymentMethodName
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class PaymentMethodNameAdapter {

    @Suppress("UNUSED") // needed by moshi
    @FromJson
    fun fromJson(value: String): PaymentMethodName {
        // An unknown string is wrapped in a new PaymentMethodName instead of throwing, so
        // unrecognised names still parse.
        return PaymentMethodName.entries.firstOrNull { it.value == value } ?: PaymentMethodName(value)
    }

    @Suppress("UNUSED") // needed by moshi
    @ToJson
    fun toJson(name: PaymentMethodName): String {
        return name.value
    }
}
