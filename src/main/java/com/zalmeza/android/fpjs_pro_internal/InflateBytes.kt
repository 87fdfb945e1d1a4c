/*
 * Decompresses raw deflate data, with no zlib header expected, each time the instance is invoked;
 * it reverses DeflateBytes.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.ByteArrayInputStream
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream
import kotlin.io.readBytes
import kotlin.io.use

internal class InflateBytes(private val bytes: ByteArray) : () -> ByteArray {
    override fun invoke(): ByteArray = Inflater(
        /* nowrap = */ true
    ).let { inflater ->
        try {
            InflaterInputStream(
                /* in = */ ByteArrayInputStream(bytes),
                /* inf = */ inflater
            ).use { it.readBytes() }
        } finally {
            // Frees the inflater's native memory even when reading throws.
            inflater.end()
        }
    }
}
