package com.zalmeza.android.fpjs_pro_internal

/** Frames the bytes of a request body and reads the frame of a response. */
interface ByteCodec {
    fun encode(bytes: ByteArray): ByteArray

    fun decode(bytes: ByteArray): ByteArray
}
