/*
 * Maps a test or production choice to the matching WalletConstants environment code in value; the
 * enum is Parcelable and serializable.
 */
package com.peldalio.sdk.android.googlePay

import android.os.Parcelable
import com.google.android.gms.wallet.WalletConstants
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class GooglePayEnvironment(val value: Int) : Parcelable {
    TEST(WalletConstants.ENVIRONMENT_TEST), PRODUCTION(WalletConstants.ENVIRONMENT_PRODUCTION)
}
