/*
 * Serializes a certificate chain into one Base64 string in which each certificate's encoded bytes
 * follow its four-byte length. The outcome, success or failure, is returned as a ResultHolder
 * under one shared label.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.util.Base64
import java.nio.ByteBuffer
import java.nio.ByteOrder

object CertificateEncoder {
    private val label = StateSlots.ProbeMatrix.lookupString()

    @JvmStatic
    fun encodeCertificates(
        certificateChain: CertificateChain,
        config: ProbeSettings
    ): ResultHolder<String> {
        // When fallback is off, nothing is read and a Disabled failure is returned.
        if (!config.fallbackEnabled) {
            return ResultHolder.Failure(label, null, ErrorFactory.Common.Disabled)
        }

        // Any exception, including a null chain or a null certificate hitting the `!!`, becomes a
        // Generic failure rather than propagating.
        return runCatching {
            val certificates = requireNotNull(certificateChain.certificates)
            val encodedPayloads = certificates.map { it!!.encoded }
            // Each certificate is prefixed by its length as a little-endian 32-bit integer.
            val lengthFrames = encodedPayloads.map { payload ->
                val length = ByteBuffer
                    .allocate(Integer.BYTES)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .putInt(payload.size)
                    .array()
                listOf(length, payload)
            }
            val allBytes = lengthFrames.flatten()
            // For example, certificates of 300 and 500 bytes give 4+300+4+500 = 808 bytes.
            val buffer = ByteBuffer.allocate(allBytes.sumOf { it.size })
            allBytes.forEach(buffer::put)
            // NO_WRAP keeps the result on one line, with no line breaks.
            Base64.encodeToString(buffer.array(), Base64.NO_WRAP)
        }.fold(
            onSuccess = {
                ResultHolder.Success(label, it)
            },
            onFailure = {
                ResultHolder.Failure(label, null, ErrorFactory.Common.Generic)
            }
        )
    }
}
