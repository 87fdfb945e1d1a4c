/*
 * Compresses the held bytes into raw deflate data, at default level and with no zlib header, each
 * time the instance is invoked.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.ByteArrayInputStream
import java.util.zip.Deflater
import java.util.zip.DeflaterInputStream
import kotlin.io.readBytes
import kotlin.io.use

internal class DeflateBytes(private val bytes: ByteArray) : () -> ByteArray {
    override fun invoke(): ByteArray = Deflater(
        /* level = */ -1,
        /* nowrap = */ true
    ).let { deflater ->
        try {
            DeflaterInputStream(
                /* in = */ ByteArrayInputStream(bytes),
                /* defl = */ deflater
            ).use { it.readBytes() }
        } finally {
            // Frees the deflater's native memory even when reading throws.
            deflater.end()
        }
    }
}
