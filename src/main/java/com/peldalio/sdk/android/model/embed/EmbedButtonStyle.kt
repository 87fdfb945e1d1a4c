package com.peldalio.sdk.android.model.embed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

// Null styles are never written out, whatever the encoder's default setting.
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@Parcelize
data class EmbedButtonStyle(
    @EncodeDefault(EncodeDefault.Mode.NEVER) val base: EmbedButtonViewStyle? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val hover: EmbedButtonViewStyle? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val focus: EmbedButtonViewStyle? = null
) : Parcelable
