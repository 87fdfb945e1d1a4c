package com.garvatro.components.interfaces.model

/** A payment method by its API name; names the SDK does not know are kept as they come. */
class PaymentMethodName(value: String) : ComponentName(value) {

    override fun equals(other: Any?): Boolean = other is PaymentMethodName && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value

    companion object {
        val card = PaymentMethodName("card")
        val googlePay = PaymentMethodName("googlepay")
        val rememberMe = PaymentMethodName("remember_me")

        val entries: List<PaymentMethodName> = listOf(card, googlePay, rememberMe)
    }
}
