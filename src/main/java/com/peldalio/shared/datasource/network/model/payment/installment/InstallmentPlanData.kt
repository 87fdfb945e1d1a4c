/*
 * Carries an installment plan's id and issuer code, decoded from JSON and passable as a
 * Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so absent keys decode without error.
 */
@Serializable
@Parcelize
data class InstallmentPlanData(
    val id: String? = null,
    @SerialName("issuer_code")
    val issuerCode: String? = null,
) : Parcelable
