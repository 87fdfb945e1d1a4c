package com.zalmeza.android.fpjs_pro_internal

/** A yes/no signal whose collection can fail in the ways [BooleanOutcomeMapper] reports. */
interface BooleanSignalSource {
    enum class ErrorKind { Unknown, Other }
}
