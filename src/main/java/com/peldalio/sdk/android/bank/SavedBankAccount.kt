/*
 * Describes a saved bank account that kotlinx.serialization can decode and that Android can pass
 * between components as a Parcelable.
 */
package com.peldalio.sdk.android.bank

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a key is absent from the serialized data, its field takes the default: null, or
 * "savedBankAccount" for type.
 */
@Parcelize
@Serializable
internal data class SavedBankAccount(
    val id: String? = null,
    @SerialName("bank_identifier")
    val bankIdentifier: String? = null,
    val logo: String? = null,
    val status: String? = null,
    val accounts: List<Account>? = null,
    val type: String = "savedBankAccount",
) : Parcelable
