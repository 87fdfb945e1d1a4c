/*
 * Names three bank account states, each tied to a lowercase code that from() maps back to a state.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class BankAccountStatus(val status: String):Parcelable{
    PENDING("pending"),
    ACTIVE("active"),
    INACTIVE("inactive");

    companion object{
        fun from(status: String?): BankAccountStatus?{
            // Case-sensitive exact match; null or unknown codes such as "Active" return null, not
            // an exception.
            return BankAccountStatus.entries.find { it.status == status }
        }
    }
}
