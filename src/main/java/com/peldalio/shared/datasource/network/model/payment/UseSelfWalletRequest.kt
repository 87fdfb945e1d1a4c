package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether payment has to go through wallet or not
 *
 * @property useWallet Whether payment has to go through wallet or not
 */
@Parcelize
@Serializable
data class UseSelfWalletRequest(
    @SerialName("use_wallet")
    val useWallet: Boolean
) : Parcelable
