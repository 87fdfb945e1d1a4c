package com.zalmeza.android.fpjs_pro_internal

import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.security.MessageDigest
import kotlin.jvm.functions.Function0

object StringBucketPicker {
    @JvmStatic
    fun bucketFor(range: IntRange, seedString: String): Int {
        fun compute(): Int {
            require(!range.isEmpty())
            val digest = MessageDigest.getInstance(StringTable.DigestAlgorithm.value())
                .digest(seedString.toByteArray(Charsets.UTF_8))
            val hash = digest.sum()
            // Signed bytes can make the sum negative; floorMod keeps the offset non-negative.
            val offset = Math.floorMod(hash, if (range.isEmpty()) 0 else range.last - range.first + 1)
            return range.first + offset
        }

        // The target method is looked up reflectively and invoked with the bucket computation.
        val result = try {
            val cached = MethodRegistry.lookup(853678683)
            val method = (cached ?: MethodRegistry.resolve(
                (40619 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                View.MeasureSpec.getSize(0) + 52,
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 222,
                991024125,
                false,
                "component5",
                arrayOf<Class<*>>(java.lang.Long.TYPE, Function0::class.java, Integer.TYPE, Any::class.java)
            )) as Method
            method.invoke(null, 0L, ::compute, 1, null) as Outcome<*, *>
        } catch (e: Throwable) {
            // Unwraps the cause, such as from InvocationTargetException, so callers see the
            // underlying exception.
            throw e.cause ?: e
        }

        // range.first is the default.
        return (OutcomeUtils.getOrDefault(result, range.first) as Number).toInt()
    }
}
