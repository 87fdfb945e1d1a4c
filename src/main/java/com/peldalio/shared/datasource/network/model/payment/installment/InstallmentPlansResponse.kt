/*
 * Pairs an installment-plans payload with its Status, both null when the JSON omits them.
 */
package com.peldalio.shared.datasource.network.model.payment.installment

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.payment.Status
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcelable code so this can travel in a Bundle.
 */
@Parcelize
@Serializable
data class InstallmentPlansResponse(
    val data: InstallmentPlansResponseData? = null,
    val status: Status? = null,
) : Parcelable
