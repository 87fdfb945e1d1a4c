package com.peldalio.sdk.android.model.embed

import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys

/** The style as the embed pages read it in their `style` query: JSON, null styles left out. */
fun EmbedStyle.getEmbedString(): String = jsonWithIgnoredUnknownKeys.encodeToString(EmbedStyle.serializer(), this)
