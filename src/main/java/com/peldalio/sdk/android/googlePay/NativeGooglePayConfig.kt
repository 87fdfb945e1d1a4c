package com.peldalio.sdk.android.googlePay

import android.os.Parcelable
import com.peldalio.sdk.android.model.billingData.CollectibleBillingData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both Serializable and Parcelable, so one config can be encoded as JSON or put in a Bundle. A
 * null billing list means email is not requested.
 */
@Serializable
@Parcelize
data class NativeGooglePayConfig(
    val environment: GooglePayEnvironment,
    val collectibleBillingData: List<CollectibleBillingData>? = null
) : Parcelable {

    companion object {
        /**
         * Returns a default configuration for Google Pay in production mode,
         * requesting only the email address from the user.
         */
        fun default(): NativeGooglePayConfig = NativeGooglePayConfig(
            environment = GooglePayEnvironment.PRODUCTION,
            collectibleBillingData = listOf(CollectibleBillingData.EMAIL)
        )
    }
}
