package com.peldalio.shared.securevault.collectors

/**
 * A card field's text as shown (formattedValue) and without separators (unformattedValue).
 */
internal data class FieldValue(
    val formattedValue: String,
    val unformattedValue: String,
)
