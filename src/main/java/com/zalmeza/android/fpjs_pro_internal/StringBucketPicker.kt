/*
 * Maps a string to a repeatable value inside range by summing the signed bytes of its digest and
 * wrapping that sum into the range. The Outcome is unwrapped with range.first as the default.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.tools.threading.safeWithTimeout
import java.security.MessageDigest

object StringBucketPicker {
    @JvmStatic
    fun bucketFor(range: IntRange, seedString: String): Int {
        fun compute(): Int {
            require(!range.isEmpty())
            val digest = MessageDigest.getInstance(StateSlots.DigestAlgorithm.lookupString())
                .digest(seedString.toByteArray(Charsets.UTF_8))
            val hash = digest.sum()
            // Example: range 0..9 and a byte sum of -7 give floorMod(-7, 10) = 3, so the result is
            // 0 + 3 = 3.
            val offset = Math.floorMod(hash, if (range.isEmpty()) 0 else range.last - range.first + 1)
            return range.first + offset
        }

        // The bucket computation runs through safeWithTimeout.
        val result = safeWithTimeout { compute() }

        return OutcomeUtils.getOrDefault(result, range.first)
    }
}
