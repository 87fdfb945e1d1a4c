package com.peldalio.shared.datasource.network.model.vault

import android.os.Parcelable
import com.peldalio.shared.securevault.fields.FieldType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The whole card form: valid only when every field is, with each field's own state.
 */
@Serializable
@Parcelize
data class CardFormState(
    val isValid: Boolean,
    val fieldsState: Map<FieldType, CardFieldState>,
) : Parcelable
