/*
 * Supplies time zone data by handing callbacks to reflectively invoked static methods. The ID
 * comes from TimeZoneIdFunction, and the automatic time zone flag comes from an IdGenerator that
 * reads this provider's content resolver. Methods are looked up by numeric id in a cache and
 * resolved on a miss, and reflective failures are unwrapped to their cause before being rethrown.
 * The companion sets up a decoder table in its static initializer and offers a character decoder
 * whose per-character steps are reflective calls. It also stores an XOR-combined long in a shared
 * map.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class TimeZoneInfoProvider(
    private val contentResolver: ContentResolver?
) : TimeZoneSource {

    @Suppress("UNCHECKED_CAST")
    override fun getTimeZoneId(): String {
        // The resolved method is called statically with TimeZoneIdFunction as its Function1
        // argument, and its result is cast to an Outcome without checking the type parameters.
        val outcome = try {
            val method = ReflectionHelper.cachedMethod(-1815327613)
                ?: ReflectionHelper.resolveMethod(
                    40619.toChar(), 52, 222, -1707113179, false, "setPivotYN16904",
                    arrayOf<Class<*>>(
                        Long::class.java, Boolean::class.java, Boolean::class.java,
                        Function1::class.java, Int::class.java, Any::class.java
                    )
                )
            (method as Method).invoke(null, 0L, false, false, TimeZoneIdFunction, 7, null) as Outcome<String, Throwable>
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target in an InvocationTargetException, so
            // the underlying cause is rethrown when present.
            throw e.cause ?: e
        }
        return ResultGetter.getOrDefault(
            outcome,
            ""
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun getAutoTimeZoneOutcome(): Outcome<Int, Throwable> {
        // The reader is passed uninvoked as the Function0 argument, so the settings read happens
        // inside the resolved method.
        val autoTimeZoneReader = IdGenerator(this)
        return try {
            val method = ReflectionHelper.cachedMethod(853678683)
                ?: ReflectionHelper.resolveMethod(
                    40619.toChar(), 52, 222, 991024125, false, "component5",
                    arrayOf<Class<*>>(Long::class.java, Function0::class.java, Int::class.java, Any::class.java)
                )
            (method as Method).invoke(null, 0L, autoTimeZoneReader, 1, null) as Outcome<Int, Throwable>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    companion object {
        /**
         * This is the lookup table read by decodeName, and the static initializer sets it to an
         * empty array.
         */
        private var decoderBytes: ByteArray? = null
        private var decoderSeed = 0
        /**
         * Passed as the second argument to every per-character transform in decode.
         */
        private var cipherKey = -98253901

        init {
            // Runs once when the companion class is initialized, before any decode call can read
            // the table.
            initDecoderTable()
        }

        @JvmStatic
        fun contentResolverOf(provider: TimeZoneInfoProvider): ContentResolver? {
            return provider.contentResolver
        }

        // Stores the combined value, boxed through a reflectively resolved Long method, in the shared map.
        @JvmStatic
        fun callLongMethod(value: Long, mask: Long) {
            // The mask is shifted into the upper 32 bits before the XOR. For example, value 5 and
            // mask 1 give 5 xor 4294967296 = 4294967301.
            val lobyte = ((value xor (mask shl 32)) )

            // Reading this static field forces InitTrigger's class initialization before the rest
            // runs, and the value read is discarded.
            InitTrigger::class.java.getField("component5").get(null)

            val lob = try {
                val nameOut = arrayOfNulls<Any>(1)
                decode(6, 229, 7, "", false, nameOut)
                // The method name is decoded at run time and resolved as a static java.lang.Long
                // method that takes a primitive long.
                val method = Long::class.javaObjectType.getMethod(nameOut[0] as String, Long::class.java)
                method.isAccessible = true
                method.invoke(null, lobyte)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val holder = HashMapHolder::class.java.getField("INSTANCE").get(null)
            val map = try {
                // The map comes from a no-argument method called on the HashMapHolder singleton.
                val method = HashMapHolder::class.java.getMethod("")
                method.isAccessible = true
                method.invoke(holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val keyOut = arrayOfNulls<Any>(1)
            decode(2, 177, 3, "", false, keyOut)
            val key = keyOut[0] as String
            try {
                val nameOut = arrayOfNulls<Any>(1)
                decode(2, 241, 3, "", true, nameOut)
                // A two-argument Map method with a decoded name is called with the decoded key and
                // the Long result.
                val method = Map::class.java.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                method.isAccessible = true
                method.invoke(map, key, lob)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        @JvmStatic
        fun initDecoderTable() {
            decoderBytes = byteArrayOf()
            decoderSeed = 205
        }

        // Builds a short name from the decoder table.
        private fun decodeName(b: Byte, s: Short, s1: Short): String {
            // count = 1 - b * 4, and index starts at s1 + 4. In the only call shown, b = 0, so
            // count is 1 and the loop returns after one byte without reading the table.
            val table = decoderBytes
            var index = s1 + 4
            val count = 1 - b * 4
            var value = 108 - s * 2
            val bytes = ByteArray(count)
            var position = 0
            if (table == null) {
                value += index
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (++position == count) {
                    // Each byte is read as unsigned, so the values 128 to 255 become chars U+0080
                    // to U+00FF rather than negative codes.
                    return String(CharArray(count) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Each later byte is a table entry added to the previous value, truncated to a
                // byte when it is stored.
                value = table!![index] + value
            }
        }

        // Decodes an encoded string into out[0]: per-char transform, optional rotation by shift, optional reversal.
        private fun decode(shift: Int, offset: Int, length: Int, encoded: String?, reverse: Boolean, out: Array<Any?>) {
            // encoded must hold at least length characters, because every position below length is
            // read.
            val chars = encoded?.toCharArray()
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                state.current = chars!![position]
                // The first stage adds offset to the character code, and the reflective transform
                // then replaces that char using cipherKey.
                val shifted = (offset + state.current.code).toChar()
                result[position] = shifted
                try {
                    val method = DecoderMethods.cachedMethod(2017305099)
                        ?: DecoderMethods.resolveMethod(
                            52, 1415, 3047.toChar(), -1484390178, false, decodeName(0, 0, -1),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    result[position] = (method as Method).invoke(null, shifted.code, cipherKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The loop only ends if this call advances state.index, since nothing else in the
                // loop changes it.
                try {
                    val method = DecoderMethods.cachedMethod(-1152546338)
                        ?: DecoderMethods.resolveMethod(
                            68, 395, 0.toChar(), 1693854475, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, which must not exceed length. With length 3 and shift 2, abc
            // becomes cab, because the first shift chars move to the end.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    reversed[position] = result[length - position - 1]
                    // As in the first loop, this call must advance state.index for the loop to
                    // end.
                    try {
                        val method = DecoderMethods.cachedMethod(-1152546338)
                            ?: DecoderMethods.resolveMethod(
                                68, 395, 0.toChar(), 1693854475, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }
    }

}
