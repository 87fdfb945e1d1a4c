/*
 * Maps a text type name to its enum entry, which carries its result path suffix.
 */
package com.peldalio.shared.util

enum class Type(val type: String, val resultSuffix: String) {
    PAYMENT("payment", "client/payments/intents/"),
    PAYOUT("payout", "client/payout/intents/"),
    CARDS("card", "client/tokens/intents/"),
    VAULT("vault", "tokens/");

    companion object {
        fun from(type: String): Type {
            // The match is exact and case-sensitive, so an unknown value such as "Card" falls back
            // to PAYMENT.
            val type = entries.find { it.type == type }
            return type ?: PAYMENT
        }
    }
}
