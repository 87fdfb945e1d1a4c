/*
 * Wraps a native form request with optional installment and issuer codes, using the same JSON keys
 * as the CVV model.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only native_form must be present when decoding; the other two keys default to null.
 */
@Serializable
@Parcelize
data class SubmitFormRequest(
    @SerialName("native_form")
    val nativeForm: NativeFormRequest,
    @SerialName("installment_id")
    val installmentPlanID: String? = null,
    @SerialName("issuer_code")
    val issuerCode: String? = null,
) : Parcelable
