package com.zalmeza.android.fpjs_pro_internal

/** Reads the remote settings: the probe settings and the source they name. */
internal interface SettingsParser {
    fun parse(data: ByteArray, currentSettings: ProbeSettings): Outcome<ParsedSettings, Throwable>

    class ParsedSettings(val settings: ProbeSettings, val urlSource: UrlSource)
}
