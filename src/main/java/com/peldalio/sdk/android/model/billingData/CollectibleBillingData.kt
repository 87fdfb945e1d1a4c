/*
 * Lists collectible billing data fields; email is the only one.
 */
package com.peldalio.sdk.android.model.billingData

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CollectibleBillingData {
    /**
     * Serialized as lowercase "email", not the constant name.
     */
    @SerialName("email")
    EMAIL,
}
