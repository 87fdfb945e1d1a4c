package com.peldalio.sdk.android.common.locale

import com.peldalio.shared.localization.Locale

/** The languages the SDK's screens and messages come in. */
enum class SDKLocale {
    ENGLISH,
    ARABIC,
    FRENCH,
}

fun SDKLocale.toLocale(): Locale = when (this) {
    SDKLocale.ENGLISH -> Locale.En
    SDKLocale.ARABIC -> Locale.Ar
    SDKLocale.FRENCH -> Locale.Fr
}
