package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The method the customer used last (key last_used_method), passed on to the SDK's IntentDetails.
 */
@Serializable
@Parcelize
data class LastUsedMethod(
    val id: String? = null,
    val type: LastUsedMethodType? = null,
) : Parcelable

@Serializable
@Parcelize
enum class LastUsedMethodType : Parcelable {
    PAYMENT_METHOD,
    SAVED_CARD,
    SAVED_BANK_ACCOUNT,
}
