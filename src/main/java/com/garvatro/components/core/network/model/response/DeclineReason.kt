package com.garvatro.components.core.network.model.response

/** Why the API declined a payment, by its API value. */
internal enum class DeclineReason(val value: String) {
    CARD_DECLINED("card_declined"),
}
