/*
 * Lists the subscription states, each paired with its exact string. from maps a raw string back to
 * its entry.
 */
package com.peldalio.shared.datasource.network.model.subscription

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class SubscriptionStatus(val status: String) :Parcelable {
    NEW("NEW"),
    TRIAL("TRIAL"),
    INCOMPLETE("INCOMPLETE"),
    ACTIVE("ACTIVE"),
    PAST_DUE("PAST_DUE"),
    PENDING_CANCELLATION("PENDING_CANCELLATION"),
    CANCELLED("CANCELLED"),
    ENDED("ENDED"),
    TERMINATED("TERMINATED"),
    PAUSED("PAUSED")
    ;

    companion object {
        /**
         * The match is exact and case-sensitive, so an unknown or differently cased string such as
         * "active" returns null rather than throwing.
         */
        fun from(status: String): SubscriptionStatus? {
            return entries.firstOrNull { it.status == status }
        }
    }
}
