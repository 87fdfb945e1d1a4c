/*
 * Holds a saved bank account that kotlinx.serialization decodes from JSON and Android passes
 * between components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON lacking any key still decodes; the JSON key
 * bank_identifier fills bankIdentifier.
 */
@Parcelize
@Serializable
data class SavedBankAccount(
    val accounts: List<Account>? = null,
    @SerialName("bank_identifier")
    val bankIdentifier: String? = null,
    val id: String? = null,
    val logo: String? = null,
    val status: BankAccountStatus? = null
) : Parcelable
