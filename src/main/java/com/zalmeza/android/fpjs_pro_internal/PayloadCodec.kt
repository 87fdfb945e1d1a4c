/*
 * Frames a payload so that it is masked and, if the flag is set, compressed, and reverses that
 * framing. encode writes a random first byte, then three bytes offset from it (a constant 3, the
 * package type and the padding length), then random padding, a random seven-byte mask and the
 * payload XORed with the mask. decode reads these offsets back and unmasks the payload, inflating
 * it when the type says so.
 */
package com.zalmeza.android.fpjs_pro_internal

import kotlin.experimental.xor
import kotlin.random.Random
import kotlin.random.nextUInt

internal class PayloadCodec(
    private val useAltMarker: Boolean,
) : ByteCodec {
    companion object {
        /**
         * Unsigned difference wrapped to 0..255, so header offsets survive byte overflow: first
         * 125 plus 3 is stored as -128, and -128 minus 125 gives back 3.
         */
        private fun Byte.diffMod256(other: Byte): Int {
            val a = this.toUByte().toInt()
            val b = other.toUByte().toInt()
            return ((a - b) and 0xFF)
        }

        private fun Byte.addMod256(delta: Int): Byte {
            val a = this.toUByte().toInt()
            val b = delta.toUByte().toInt()
            val result = (a + b) and 0xFF
            return result.toByte()
        }
    }

    override fun encode(bytes: ByteArray): ByteArray {
        // Deflating goes with marker 10, which tells decode to inflate; plain payloads get 7.
        val finalBytes = if (useAltMarker) DeflateBytes(bytes)() else bytes
        val useAltMarker = this.useAltMarker

        val rnd = Random.Default
        val first = rnd.nextUInt(127u).toByte()
        // Padding length is 0..126; the 11 is 4 header bytes plus 7 mask bytes.
        val paddingSize = rnd.nextUInt(127u).toByte() % 128
        val markedSize = paddingSize + 11 + finalBytes.size
        val ret = ByteArray(markedSize)
        var currentByteIdx = 0
        ret[currentByteIdx] = first
        currentByteIdx += 1
        ret[currentByteIdx] = first.addMod256(3)
        currentByteIdx += 1
        ret[currentByteIdx] = if (useAltMarker) first.addMod256(10) else first.addMod256(7)
        currentByteIdx += 1
        // Example: first 5 and padding 2 give the header 5, 8, 12 (or 15), 7; the mask sits at
        // 6..12 and the payload starts at 13.
        ret[currentByteIdx] = first.addMod256(paddingSize)
        currentByteIdx += 1
        val padding = rnd.nextBytes(paddingSize)
        for (c in padding.indices) {
            ret[currentByteIdx + c] = padding[c]
        }
        currentByteIdx += padding.size
        val mask = Random.Default.nextBytes(7)
        for (c in mask.indices) {
            ret[currentByteIdx + c] = mask[c]
        }
        currentByteIdx += mask.size
        for (c in finalBytes.indices) {
            // The mask repeats every seven bytes.
            val combined = finalBytes[c].toInt() xor mask[c % mask.size].toInt()
            ret[c + currentByteIdx] = combined.toByte()
        }
        return ret
    }

    override fun decode(bytes: ByteArray): ByteArray {
        val first = bytes[0]
        val marker = bytes[1].diffMod256(first)
        val packageType = bytes[2].diffMod256(first)
        val useDeflate: Boolean
        val ret: ByteArray
        // An unknown header gives an empty array rather than an error.
        if (marker == 3 && packageType in listOf(7, 10)) {
            val paddingSize = bytes[3].diffMod256(first)
            val maskStart = 4 + paddingSize
            val maskEnd = maskStart + 7
            val mask = bytes.copyOfRange(maskStart, maskEnd)
            ret = ByteArray(bytes.size - maskEnd)
            for (i in ret.indices) {
                ret[i] = bytes[maskEnd + i] xor mask[i % mask.size]
            }
            useDeflate = packageType == 10
        } else {
            ret = ByteArray(0)
            useDeflate = false
        }
        // An empty payload is returned as is, without inflating.
        if (ret.isEmpty()) {
            return ret
        }
        return if (useDeflate) {
            InflateBytes(ret)()
        } else {
            ret
        }
    }
}
