package com.zalmeza.android.fpjs_pro_internal

/** A yes/no signal whose collection can fail in the ways [BooleanSignalMapper] reports. */
interface BooleanSource {
    enum class Error { Unsupported, Other }
}
