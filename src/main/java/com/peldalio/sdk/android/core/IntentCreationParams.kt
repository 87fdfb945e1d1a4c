package com.peldalio.sdk.android.core

import android.os.Parcelable
import com.peldalio.sdk.android.common.IntentType
import com.peldalio.sdk.android.model.embed.EmbedStyle
import kotlinx.parcelize.Parcelize

/**
 * What the render calls hand to IntentContract: the intent to show, and either the embed page built
 * from it (renderIntentByUrl false) or the given url (renderIntentByUrl true).
 */
@Parcelize
data class IntentCreationParams(
    val intentId: String,
    val intentType: IntentType,
    val embedStyle: EmbedStyle?,
    val url: String?,
    val renderIntentByUrl: Boolean,
    val isSubscriptionFlow: Boolean,
) : Parcelable
