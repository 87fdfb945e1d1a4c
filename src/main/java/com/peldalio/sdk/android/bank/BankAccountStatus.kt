package com.peldalio.sdk.android.bank

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The outcome of the bank account page, as its status address names it (`status=<value>`). */
@Parcelize
enum class BankAccountStatus(val value: String) : Parcelable {
    SUCCESSFUL("successful"),
    PENDING_APPROVAL("pending_approval"),
    FAILED("failed");

    companion object {
        fun from(value: String): BankAccountStatus? = entries.firstOrNull { it.value == value }
    }
}
