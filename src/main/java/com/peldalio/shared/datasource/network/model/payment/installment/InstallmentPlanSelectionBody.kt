/*
 * Request body that names the chosen installment plan and, optionally, its issuer, using
 * snake_case field names on the wire.
 */
package com.peldalio.shared.datasource.network.model.payment.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The opt-in is needed because EncodeDefault is an experimental serialization API.
 */
@OptIn(ExperimentalSerializationApi::class)
@Parcelize
@Serializable
data class InstallmentPlanSelectionBody(
    @SerialName("installment_id")
    val installmentId: String? = null,
    // Omitted from the encoded output when it has no value
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("issuer_code")
    val issuerCode: String? = null
): Parcelable
