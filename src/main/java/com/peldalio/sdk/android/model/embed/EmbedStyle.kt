package com.peldalio.sdk.android.model.embed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

// Null styles are left out of the serialized form entirely.
@OptIn(ExperimentalSerializationApi::class)
@Parcelize
@Serializable
data class EmbedStyle(
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val submitButton: EmbedButtonStyle? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val loader: EmbedLoaderStyle? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val input: EmbedInputStyle? = null,
) : Parcelable
