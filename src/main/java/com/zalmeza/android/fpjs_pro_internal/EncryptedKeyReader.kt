/*
 * Reads a key handle from an encrypted store, falling back to the configured secret key, and hands
 * a refresh task to a task runner. The task fetches new key bytes, checks that they decrypt to a
 * key from the remote source, and writes the still-encrypted bytes back. getKey and RefreshTask
 * share the reader's store, cipher, fallback key and slot-name provider, so the name read and the
 * name written come from the same lookup. Reflected methods come from cached method tables, and
 * any errors they throw are unwrapped before being rethrown. The companion also builds strings
 * from a byte table and stores a packed long into a shared map.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Lambda
import java.lang.reflect.Method

internal class EncryptedKeyReader(
    @JvmField val context: Any,
    @JvmField val encryptedStore: EncryptedStore,
    @JvmField val cipher: KeyCipher,
    @JvmField val secretKey: KeyHandle,
    @JvmField val keyNameProvider: StateSlots,
) : ConfigSource {

    /**
     * Three Success/Failure stages run in sequence: the stored bytes, then the cipher's decrypted
     * holder, then its handle. A Failure at any stage passes through the later checks untouched,
     * so result stays at the fallback key. A value of any other type throws
     * NoWhenBranchMatchedException.
     */
    override fun getKey(): KeyHandle {
        val name = keyNameProvider.lookupString()
        var outcome: Any? = encryptedStore.decrypt(name)
        val fallback = secretKey
        // the configured key is returned when the stored one can't be read
        var result: Any? = fallback
        if (outcome is Success<*>) {
            val bytes = outcome.value as ByteArray
            outcome = cipher.decrypt(bytes, fallback)
        } else if (outcome !is Failure<*>) {
            throw NoWhenBranchMatchedException()
        }
        if (outcome is Success<*>) {
            outcome = Success((outcome.value as KeyCipher.KeyHandleHolder).handle)
        } else if (outcome !is Failure<*>) {
            throw NoWhenBranchMatchedException()
        }
        if (outcome is Success<*>) {
            result = outcome.value
        } else if (outcome !is Failure<*>) {
            throw NoWhenBranchMatchedException()
        }
        val key = result as KeyHandle

        // the stored key is refreshed by a task handed to the task runner
        val task = RefreshTask(this)
        // The task is the single Function0 argument of a static reflected method. The key is
        // returned only if that call comes back without throwing.
        try {
            val cached = TaskMethodCache.get(438988851)
            ((cached ?: TaskMethodCache.load(
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                52 - (ViewConfiguration.getEdgeSlop() shr 16),
                Drawable.resolveOpacity(0, 0) + 584,
                333035925,
                false,
                "component9",
                arrayOf<Class<*>>(Function0::class.java),
            )) as Method).invoke(null, task)
            return key
        } catch (e: Throwable) {
            // Reflected calls wrap the errors they throw. Rethrowing the cause surfaces the
            // callee's own exception, or the wrapper itself when it has no cause.
            throw e.cause ?: e
        }
    }

    /**
     * Implements Function0 so that getKey can hand it to the runner. It keeps the reader to reach
     * its context, store, cipher, key and slot name.
     */
    private class RefreshTask(private val reader: EncryptedKeyReader) : Lambda<Unit>(0), () -> Unit {

        /**
         * Fetches fresh encrypted key bytes from the reader's context. It stores them only if they
         * decrypt and the resulting key came from the remote source. Any Failure along the way
         * skips the write with no error raised.
         */
        fun refresh() {
            runTick = (runTock + 63) % 128
            val owner = reader
            val source = owner.context
            var outcome: Any? = try {
                val cached = MethodCache.get(-1887110506)
                ((cached ?: MethodCache.load(
                    65 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    -1 - Process.getGidForName(""),
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    1346328643,
                    false,
                    "",
                    arrayOf<Class<*>>(),
                )) as Method).invoke(source)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (outcome is Success<*>) {
                val bytes = outcome.value as ByteArray
                // Decryption serves only as a check here. The pair keeps the original encrypted
                // bytes, so those bytes, not the plaintext key, are what gets written.
                var decrypted: Any? = owner.cipher.decrypt(bytes, owner.secretKey)
                if (decrypted is Success<*>) {
                    decrypted = Success((decrypted.value as KeyCipher.KeyHandleHolder) to bytes)
                } else {
                    if (decrypted !is Failure<*>) {
                        throw NoWhenBranchMatchedException()
                    }
                    runTick = (runTock + 65) % 128
                }
                outcome = decrypted
            } else {
                if (outcome !is Failure<*>) {
                    throw NoWhenBranchMatchedException()
                }
                runTick = (runTock + 37) % 128
            }
            if (outcome is Success<*>) {
                val step = runTock + 83
                runTick = step % 128
                if (step % 2 != 0) {
                    val isRemote = ((outcome.value as Pair<*, *>).first as KeyCipher.KeyHandleHolder).source is KeySource.RemoteKey
                    throw NullPointerException()
                }
                // only keys that came from the remote source are stored
                if (((outcome.value as Pair<*, *>).first as KeyCipher.KeyHandleHolder).source !is KeySource.RemoteKey) {
                    // A non-remote key becomes a Failure carrying the connectivity message, which
                    // makes the final step skip the store.
                    val failure = Failure(Exception(ConnectivityError.message()))
                    runTick = (runTock + 105) % 128
                    outcome = failure
                }
            } else {
                if (outcome !is Failure<*>) {
                    throw NoWhenBranchMatchedException()
                }
                runTick = (runTock + 37) % 128
            }
            if (outcome is Success<*>) {
                val encrypted = (outcome.value as Pair<*, *>).second as ByteArray
                // The slot name is looked up again at write time, through the same provider that
                // getKey reads from.
                val name = owner.keyNameProvider.lookupString()
                owner.encryptedStore.store(encrypted, name)
            }
        }

        override fun invoke() {
            val step = runTick + 115
            runTock = step % 128
            val parity = step % 2
            refresh()
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        companion object {
            private var keyBytes: ByteArray? = null

            private var stringOffset: Int = 0

            /**
             * initTables may only set fields declared above this block. Fields declared below are
             * initialized afterwards and would overwrite anything it assigned to them.
             */
            init {
                initTables()
            }

            private var decodeTick = 0
            private var decodeTock = 1
            /**
             * runTick and runTock are shared by every RefreshTask. Each update is taken modulo 128
             * from a value already in range, so they always stay between 0 and 127.
             */
            private var runTick = 0
            private var runTock = 1
            private var decodeSeed = -3146634995635898145L

            /**
             * Each output byte is a running sum. It starts at 113 minus base and adds the next
             * keyBytes entry, reading from index*4+4 onward. The result has length*3+1 chars, so
             * length 2 gives 7 chars and reads 6 table bytes.
             */
            private fun decodeName(index: Int, length: Byte, base: Short): String {
                var position = index * 4 + 4
                var value = 113 - base
                val source = keyBytes
                val last = length * 3
                val out = ByteArray(last + 1)
                var written = 0
                if (source == null) {
                    value = position++ + value
                }
                while (true) {
                    out[written] = value.toByte()
                    if (written == last) {
                        // each byte becomes the char with the same low byte
                        return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    }
                    written++
                    val next = source!![position]
                    position++
                    value += next
                }
            }

            /**
             * The result is returned through out[0]. The first four decoded chars serve only as a
             * key. Each later char is XORed with the char at index % 4 and passed, with its offset
             * and decodeSeed, to a reflected method. The returned char replaces it, and the string
             * built from index 4 onward is the result.
             */
            private fun decodeString(encoded: String?, key: Int, out: Array<Any?>) {
                val chars: CharArray?
                if (encoded != null) {
                    chars = encoded.toCharArray()
                    decodeTock = (decodeTick + 19) % 128
                } else {
                    chars = null
                }
                val cursor = CharCursor()
                val decoded = CharCursor.decode(decodeSeed xor -0x2c9f5e8a3637bcc8L, chars, key)
                cursor.index = 4
                // Only the second reflected call receives cursor, so the loop relies on it to move
                // cursor.index forward. Without that, the loop never ends.
                while (true) {
                    val index = cursor.index
                    if (index >= decoded.size) {
                        break
                    }
                    decodeTock = (decodeTick + 125) % 128
                    val offset = index - 4
                    cursor.offset = offset
                    val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                    val seed = decodeSeed
                    val charValue = try {
                        // Each reflected method is loaded only when MethodCache has no entry for
                        // its id.
                        var method: Any? = MethodCache.get(-1822649204)
                        if (method == null) {
                            val first = 52 - Color.argb(0, 0, 0, 0)
                            val second = 2227 - Color.alpha(0)
                            val marker = (ExpandableListView.getPackedPositionChild(0L) + 16953).toChar()
                            val zero: Byte = 0
                            val name = decodeName(zero.toInt(), zero, zero.toShort())
                            method = MethodCache.load(
                                first,
                                second,
                                marker,
                                1290221145,
                                false,
                                name,
                                arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE),
                            )
                        }
                        (method as Method).invoke(null, mixed, offset.toLong(), seed) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    try {
                        var method: Any? = MethodCache.get(-773060065)
                        if (method == null) {
                            val first = View.combineMeasuredStates(0, 0) + 52
                            val second = 2951 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val marker = View.combineMeasuredStates(0, 0).toChar()
                            val zero: Byte = 0
                            method = MethodCache.load(
                                first,
                                second,
                                marker,
                                240625866,
                                false,
                                decodeName(zero.toInt(), zero, (zero + 1).toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val result = String(decoded, 4, decoded.size - 4)
                decodeTick = (decodeTock + 45) % 128
                out[0] = result
            }

            @JvmStatic
            fun initTables() {
                keyBytes = byteArrayOf()
                stringOffset = 35
            }

            @JvmStatic
            fun storePacked(low: Long, high: Long) {
                // The high word is shifted into bits 32 to 63 and XORed with low, so low=5 and
                // high=1 give 0x100000005. A negative low sign-extends and flips the upper bits
                // that high set.
                val packed = low xor (high shl 32)
                InitMarker::class.java.getField("component5").get(null)
                runTick = (runTock + 69) % 128
                runTock = (runTick + 107) % 128
                val boxed = try {
                    val args = arrayOf<Any?>(packed)
                    val friction = ViewConfiguration.getScrollFriction()
                    // The sign of the scroll friction (1, 0 or -1) is the key for decoding the
                    // method name.
                    val sign = if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeString("", sign, nameOut)
                    val name = nameOut[0] as String
                    // The packed value goes to a static java.lang.Long method that takes one long.
                    // That method's result is the value stored in the map.
                    val method = Long::class.javaObjectType.getMethod(name, java.lang.Long.TYPE)
                    method.isAccessible = true
                    method.invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The map comes from a no-argument method called on MapProvider's singleton
                // INSTANCE.
                val instance = MapProvider::class.java.getField("INSTANCE").get(null)
                val map = try {
                    val method = MapProvider::class.java.getMethod("")
                    method.isAccessible = true
                    method.invoke(instance)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyOut = arrayOfNulls<Any>(1)
                decodeString("", View.MeasureSpec.makeMeasureSpec(0, 0) + 1, keyOut)
                val key = keyOut[0] as String
                // The decoded key and the boxed value are passed to a Map method that takes two
                // objects, named by a string decoded at run time.
                try {
                    val args = arrayOf<Any?>(key, boxed)
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeString("", 1 - (ViewConfiguration.getLongPressTimeout() shr 16), nameOut)
                    val name = nameOut[0] as String
                    val method = Map::class.java.getMethod(name, Any::class.java, Any::class.java)
                    method.isAccessible = true
                    method.invoke(map, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

}
