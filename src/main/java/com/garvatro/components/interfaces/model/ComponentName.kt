package com.garvatro.components.interfaces.model

/** Names of the components that can be created; payment methods are [PaymentMethodName]s. */
sealed class ComponentName(val value: String) {
    object Address : ComponentName("address"), StandaloneComponentName

    object Flow : ComponentName("flow")
}

/** Components that need no payment session. */
sealed interface StandaloneComponentName
