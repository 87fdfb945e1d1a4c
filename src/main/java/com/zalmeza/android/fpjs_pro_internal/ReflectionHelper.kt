/*
 * Encodes a long with a key and stores the result in the LongValueCache map, resolving the method
 * names it needs at run time. publishValue and recordValue each box the encoded long through a
 * Long static method, reach the map through LongValueCache by reflection, and call a two-argument
 * Map method with a resolved key. Names come from resolveName, which steps a CipherState through
 * two methods fetched from MethodLoader and XORs each result with xorKey. The static init runs
 * initKeyBytes and initXorKey first, because decodeString reads keyBytes and resolveName reads
 * xorKey.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class ReflectionHelper {
    companion object {
        /**
         * Byte table read by decodeString; initKeyBytes replaces it with an empty array and sets
         * keyOffset.
         */
        private var keyBytes: ByteArray? = null
        private var keyOffset = 0
        private var xorKey = 0L

        // Counters that steer the obfuscated control flow.
        private var nameStep = 0
        private var nameTick = 0
        private var valueStep = 0
        private var valueTick = 0
        private var loadStep = 0
        private var loadTick = 0

        init {
            initKeyBytes()
            nameStep = 0
            nameTick = 1
            valueStep = 0
            valueTick = 1
            loadStep = 0
            loadTick = 1
            initXorKey()
            loadStep = (loadTick + 41) % 128
        }

        /**
         * Fills 1 - 2 * length bytes, so a length of 0 gives one byte. The first byte is offset *
         * 2 + 116, and each later one subtracts the keyBytes entry at the next index from the
         * running value.
         */
        private fun decodeString(base: Byte, offset: Int, length: Int): String {
            val size = 1 - length * 2
            var index = base + 4
            val bytes = keyBytes
            var value = offset * 2 + 116
            val buf = ByteArray(size)
            var position: Int
            if (bytes == null) {
                value = index + -value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                buf[position] = value.toByte()
                if (next == size) {
                    // Each byte becomes the low half of a char.
                    return String(CharArray(size) { (buf[it].toInt() and 0xff).toChar() })
                }
                value += -bytes!![index]
                position = next
            }
        }

        /**
         * Decodes a name character by character through reflected cipher steps and stores it in [out].
         */
        private fun resolveName(name: String, seed: Int, out: Array<Any?>) {
            val chars = name.toCharArray()
            val state = CipherState()
            state.seed = seed
            val length = chars.size
            // Holds one 64-bit result per input char; the second loop narrows these to chars.
            val codes = LongArray(length)
            state.position = 0
            // state.position is never advanced in this loop itself, so the loop ends only because
            // the second reflected method moves it forward.
            while (state.position < chars.size) {
                val position = state.position
                val c = chars[position]
                val code: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // MethodLoader.cached is tried first. Only on a miss is the method loaded,
                    // with arguments built from the signs of live system values; for example, a
                    // positive elapsedRealtime gives 63 + 1 = 64.
                    var method = MethodLoader.cached(1142442855)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = MethodLoader.load(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 63,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 463,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 29264).toChar(),
                            -1683756622, false, "",
                            arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    // The loaded method receives the char code and the CipherState twice, and must
                    // return a Long or the cast throws.
                    code = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // invoke wraps the target's exception in an InvocationTargetException, so the
                    // cause is rethrown to surface the real error; a throwable with no cause is
                    // rethrown as is.
                    throw e.cause ?: e
                }
                // Each code is unmasked with xorKey XORed with a second 64-bit constant before it
                // is stored.
                codes[position] = code xor (xorKey xor 0xf999f228db536e0eUL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Takes the state twice and returns nothing that is used; this call is what
                    // moves the cipher on between chars.
                    var method = MethodLoader.cached(495480529)
                    if (method == null) {
                        // On a miss, the loader's first three arguments again come from platform
                        // calls, and its name argument comes from decodeString.
                        val first = 60 - KeyEvent.getDeadChar(0, 0)
                        val second = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1734
                        val third = (android.os.Process.myPid() shr 22).toChar()
                        val marker: Byte = -1
                        val zero = (marker + 1).toByte()
                        method = MethodLoader.load(
                            first, second, third, -1036792828, false,
                            decodeString(marker, zero.toInt(), zero.toInt()),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val resolved = CharArray(length)
            // position is reset so the same stepping method walks the string a second time.
            state.position = 0
            nameTick = (nameStep + 97) % 128
            while (state.position < chars.size) {
                val position = state.position
                // toInt().toChar() keeps only the low 16 bits of each code, so any higher bits
                // left by the XOR are dropped.
                resolved[position] = codes[position].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = MethodLoader.cached(495480529)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val first = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 61
                        val second = 1734 - (android.os.Process.myPid() shr 22)
                        val third = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                        val marker: Byte = -1
                        val zero = (marker + 1).toByte()
                        method = MethodLoader.load(
                            first, second, third, -1036792828, false,
                            decodeString(marker, zero.toInt(), zero.toInt()),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                nameTick = (nameStep + 95) % 128
            }
            // The result goes out through out[0] rather than a return value, so callers pass a
            // one-element array and cast the element to String.
            out[0] = String(resolved)
        }

        @JvmStatic
        fun initKeyBytes() {
            // decodeString indexes this array from base + 5 onward, since index starts at base + 4
            // and is incremented before each read.
            keyBytes = ByteArray(0)
            keyOffset = 211
        }

        @JvmStatic
        fun initXorKey() {
            // Fixed 64-bit mask that resolveName folds into every char code.
            xorKey = 3732891823389886949L
        }

        private fun publishValue(value: Long, key: Long) {
            // Shifting key left by 32 puts its low 32 bits in the high half, so value's low 32
            // bits pass unchanged. For example, value 5 with key 1 gives 5 xor 4294967296 =
            // 4294967301.
            val encoded = value xor (key shl 32)
            valueStep = (valueTick + 123) % 128
            val boxed: Any?
            try {
                val args = arrayOf<Any?>(encoded)
                val nameSeed = TextUtils.indexOf("", '0', 0) + 8838
                val nameOut = arrayOfNulls<Any>(1)
                resolveName("", nameSeed, nameOut)
                val methodName = nameOut[0] as String?
                val method = Long::class.javaObjectType.getMethod(methodName, Long::class.javaPrimitiveType)
                method.isAccessible = true
                boxed = method.invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // LongValueCache is an object, so a static field holds its single instance, which then
            // receives the getter call that returns the map.
            val instance = LongValueCache::class.java.getField("").get(null)
            val cache: Any?
            try {
                val method = LongValueCache::class.java.getMethod("")
                method.isAccessible = true
                cache = method.invoke(instance)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val group = ExpandableListView.getPackedPositionForGroup(0)
            // The key name's seed is 46381 minus the sign of the packed ExpandableListView
            // position for group 0.
            val keySeed = 46381 - (if (group < 0L) -1 else if (group == 0L) 0 else 1)
            val keyOut = arrayOfNulls<Any>(1)
            resolveName("", keySeed, keyOut)
            val cacheKey = keyOut[0] as String?
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = boxed
                args[0] = cacheKey
                val packed = ExpandableListView.getPackedPositionForGroup(0)
                val putSeed = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 30323
                val putOut = arrayOfNulls<Any>(1)
                resolveName("", putSeed, putOut)
                val putName = putOut[0] as String?
                val method = Map::class.java.getMethod(putName, Any::class.java, Any::class.java)
                method.isAccessible = true
                method.invoke(cache, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Same encode, box and store sequence as publishValue, but its resolveName seeds come from
         * TextUtils and uptimeMillis, and valueTick is set both before and after.
         */
        private fun recordValue(value: Long, key: Long) {
            val encoded = value xor (key shl 32)
            valueTick = (valueStep + 41) % 128
            val boxed: Any?
            try {
                val args = arrayOf<Any?>(encoded)
                val nameSeed = TextUtils.getTrimmedLength("") + 8837
                val nameOut = arrayOfNulls<Any>(1)
                resolveName("", nameSeed, nameOut)
                val methodName = nameOut[0] as String?
                val method = Long::class.javaObjectType.getMethod(methodName, Long::class.javaPrimitiveType)
                method.isAccessible = true
                boxed = method.invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val instance = LongValueCache::class.java.getField("").get(null)
            val cache: Any?
            try {
                val method = LongValueCache::class.java.getMethod("")
                method.isAccessible = true
                cache = method.invoke(instance)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val uptimeMillis = SystemClock.uptimeMillis()
            // A positive uptimeMillis gives 18398 - 1 = 18397 as the key seed.
            val keySeed = 18398 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            val keyOut = arrayOfNulls<Any>(1)
            resolveName("", keySeed, keyOut)
            val cacheKey = keyOut[0] as String?
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = boxed
                args[0] = cacheKey
                val putSeed = 30322 - TextUtils.indexOf("", '0', 0)
                val putOut = arrayOfNulls<Any>(1)
                resolveName("", putSeed, putOut)
                val putName = putOut[0] as String?
                val method = Map::class.java.getMethod(putName, Any::class.java, Any::class.java)
                method.isAccessible = true
                method.invoke(cache, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Reached only after the map call returns, so an exception anywhere above leaves
            // valueTick at its earlier value.
            valueTick = (valueStep + 121) % 128
        }
    }
}
