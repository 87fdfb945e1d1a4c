/*
 * Turns encoded data into strings for the companion's callers. Two helpers rebuild a byte array
 * into text, one by a running sum and one by a running difference. A third maps each char of a
 * string through methods looked up at runtime. A fourth decrypts int pairs as 16-round Feistel
 * blocks keyed from intKeyTable. Every runtime lookup first asks MethodCache.getCachedMethod for
 * an id and calls MethodCache.resolveMethod only on a miss; the shared counters stateA and stateB
 * are rewritten modulo 128 along the way, and any failure is unwrapped to its cause and passed to
 * rethrow.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.graphics.ImageFormat
import android.location.Location
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class AutofillTypeLambda(completable: Completable<Location>) : Lambda<Any?>(1), Function1<Any?, Any?> {
  /**
   * Holds the Completable given to the constructor; it is a var, so it can be reassigned after
   * construction.
   */
  private var completable: Completable<Location> = completable

  companion object {
    /**
     * Source bytes for decodeStringInto, which reads them from index charCode * 3 + 4 onward.
     */
    private val encodedBytesA: ByteArray? =
        null

    private const val encodedOffsetB: Int =
        0

    /**
     * Source bytes for decodeString, which reads them from index 4 - rotation * 4 onward.
     */
    private val encodedBytesC: ByteArray? =
        null

    private const val encodedOffsetD: Int =
        0

    /**
     * Counter shared by every helper; each update takes the new value modulo 128, so it stays in
     * 0..127 after any update.
     */
    private var stateA: Int =
      0

    /**
     * Partner counter to stateA, also set modulo 128; decodeAndInvoke and decodeBlocks read the
     * sum of stateA and a constant to pick a branch or derive the next value.
     */
    private var stateB: Int =
      0

    private var seedValue: Int =
      0

    private var iterationCount: Int =
      0

    /**
     * Mixed with a different constant in each branch of decodeAndInvoke to mask the long returned
     * for each character.
     */
    private var xorKey: Long =
      0L

    /**
     * Holds 18 entries: indices 0..15 are the Feistel round keys and 16..17 the output keys in
     * decodeBlocks; each entry is passed through a looked-up method before use.
     */
    private var intKeyTable: IntArray? =
      null

    /**
     * initKeyB and initKeyA run before the assignments below, so any value they leave in stateA,
     * stateB, seedValue or iterationCount is overwritten here.
     */
    init {
      initKeyB()
      stateA = 0
      stateB = 1

      initKeyA()
      seedValue = 0
      iterationCount = 1
      xorKey = -2043448727501799209L
      intKeyTable =
          intArrayOf(
              914259427,
              660851722,
              7502161,
              -1083918481,
              -1488680143,
              1218196700,
              -1983226266,
              -741229644,
              -925004626,
              -557078012,
              -90327543,
              2113391910,
              1534466017,
              -623858513,
              -197996144,
              -653433896,
              1843452613,
              -1239960414
          )
    }

    // Builds a string from the running sum over encodedBytesC.
    private fun decodeString(
      startIndex: Int,
      packedLength: Int,
      rotation: Short
    ): String {
      // The first output byte comes from this start value; for example, packedLength 2 gives 116 -
      // 6 = 110 before any adjustment.
      var value =
          116 - packedLength * 3

      // Because cursor is incremented before each read, the first index read from source is 4 -
      // rotation * 4; rotation 1 gives index 0.
      var cursor =
          3 - rotation * 4

      val source =
          encodedBytesC

      // The output holds startIndex * 2 + 1 bytes; startIndex 2 gives 5 bytes, written at
      // positions 0 through 4.
      val lastIndex =
          startIndex * 2

      val bytes =
          ByteArray(lastIndex + 1)

      var position: Int
      // With no source array, the start value is shifted by the cursor instead, and the first byte
      // is written before any read.
      if (source == null) {
        value += cursor
        position = 0
      } else {
        position = 0
      }
      while (true) {
        bytes[position] = value.toByte()
        cursor++
        if (position == lastIndex) {
          // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char in
          // 0..255, so a negative byte such as -1 becomes char 255.
          return java.lang.String(bytes, 0).toString()
        }
        // Each following byte is the previous running value plus source[cursor], truncated to 8
        // bits when stored.
        position++
        value = source!![cursor] + value
      }
    }

    // Builds a string from the running difference over encodedBytesA and stores it in result[0].
    private fun decodeStringInto(
      charCode: Byte,
      xorValue: Byte,
      startIndex: Byte,
      result: Array<Any?>
    ) {
      // The first byte is 99 minus startIndex; for example, startIndex 9 gives 90.
      var value =
          99 - startIndex

      // The output length is 4 - xorValue * 3; xorValue 0 gives 4 bytes and xorValue 1 gives a
      // single byte, so only the first value is stored.
      val lengthFactor =
          xorValue * 3

      val source =
          encodedBytesA

      var cursor =
          charCode * 3 + 4

      val bytes =
          ByteArray(4 - lengthFactor)

      val lastIndex =
          3 - lengthFactor

      var position: Int
      // With no source array, the value is adjusted by the starting cursor plus 6, and the cursor
      // moves one place, as if that slot had been read.
      if (source == null) {
        var next = cursor
        next++
        value = value + -cursor + 6
        cursor = next
        position = 0
      } else {
        position = 0
      }
      while (true) {
        bytes[position] = value.toByte()
        if (position == lastIndex) {
          // Uses the same hibyte-0 String constructor as decodeString, so each byte maps to one
          // char in 0..255.
          result[0] = java.lang.String(bytes, 0).toString()
          return
        }
        // Each step subtracts the next source byte and adds 6 to the running value; with bytes 10
        // and 2 from a start of 90, the values are 90, 86 and 90.
        position++
        val current = source!![cursor]
        cursor++
        value = value + -current + 6
      }
    }

    // Decodes each character through reflectively resolved helpers and stores the text in result[0].
    private fun decodeAndInvoke(
      text: String?,
      seed: Int,
      result: Array<Any?>
    ) {
      try {
        // A null text makes the !! throw here; the outer catch then routes that
        // NullPointerException to rethrow like any other failure.
        val chars =
            text?.toCharArray()!!

        // One context carries the seed and the current index, and it is passed as both arguments
        // to the looked-up methods, which can read or change it.
        val context =
            CipherContext()

        context.seed =
            seed

        val length =
            chars.size

        val decodedChars =
            LongArray(length)

        // The loop never increments context.index itself; progress past each character relies on
        // the method invoked with the context moving it.
        context.index = 0

        lateinit var error: Throwable

        outer@ while (true) {
          val index = context.index
          // When the index reaches the end, a second pass turns the collected longs into chars,
          // calling the same advancing method after each one.
          if (index >= chars.size) {
            val actualResult =
                CharArray(length)

            context.index = 0

            while (true) {
              val outIndex = context.index
              if (outIndex >= chars.size) {
                val resultValue =
                    String(actualResult)

                stateB =
                    (stateA + 109) % 128

                result[0] =
                    resultValue
                return
              }
              // Converting the long to Int and then to Char keeps only its low 16 bits.
              actualResult[outIndex] = decodedChars[outIndex].toInt().toChar()
              try {
                val args = arrayOfNulls<Any>(2)
                args[1] = context
                args[0] = context
                // Ids are looked up in MethodCache first; only on a miss is the method resolved
                // from the numeric arguments, a decoded name and the parameter types.
                var method: Any? = MethodCache.getCachedMethod(495480529)
                if (method == null) {
                  val first = View.resolveSize(0, 0) + 60
                  val second = 1734 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                  val third = KeyEvent.getDeadChar(0, 0).toChar()
                  val zero: Byte = 0
                  val zeroCopy: Byte = zero
                  method =
                      MethodCache.resolveMethod(
                          first,
                          second,
                          third,
                          -1036792828,
                          false,
                          decodeString(zero.toInt(), zeroCopy.toInt(), zeroCopy.toShort()),
                          arrayOf<Class<*>>(Any::class.java, Any::class.java)
                      )
                }
                (method as Method).invoke(null, *args)
              } catch (exception: Throwable) {
                error = exception
                break@outer
              }
            }
          }

          // The parity of stateA + 105 chooses between two branches that do the same work but
          // resolve methods with different arguments and unmask with different constants.
          val step = stateA + 105
          stateB = step % 128
          val parity = step % 2
          val intType: Class<Int> = Int::class.java

          if (parity == 0) {
            val current = chars[index]
            val value =
                try {
                  val args = arrayOfNulls<Any>(3)
                  args[2] = context
                  args[1] = context
                  // The char code goes in boxed as an Int to match the int parameter type declared
                  // at resolution; the result must be a Long or the cast fails.
                  args[0] = current.code
                  var method: Any? = MethodCache.getCachedMethod(1142442855)
                  if (method == null) {
                    val first = View.combineMeasuredStates(0, 0) + 64
                    val second = 463 - View.MeasureSpec.getSize(0)
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method =
                        MethodCache.resolveMethod(
                            first,
                            second,
                            (29266 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            -1683756622,
                            false,
                            "s",
                            arrayOf<Class<*>>(intType, Any::class.java, Any::class.java)
                        )
                  }
                  (method as Method).invoke(null, *args) as Long
                } catch (exception: Throwable) {
                  error = exception
                  break@outer
                }

            // The mask is xorKey times a constant, and the Long multiplication wraps on overflow,
            // so the mask is the low 64 bits of the product.
            decodedChars[index] =
                value xor (xorKey * -461071229536473586L)

            try {
              val args = arrayOfNulls<Any>(2)
              args[1] = context
              args[0] = context
              var method: Any? = MethodCache.getCachedMethod(495480529)
              if (method == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val first = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 60
                val second = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1734
                val third = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                val zero: Byte = 0
                val zeroCopy: Byte = zero
                method =
                    MethodCache.resolveMethod(
                        first,
                        second,
                        third,
                        -1036792828,
                        false,
                        decodeString(zero.toInt(), zeroCopy.toInt(), zeroCopy.toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
              }
              (method as Method).invoke(null, *args)
              // A successful advance jumps straight to the next character; only a failure falls
              // through to the break below.
              continue@outer
            } catch (exception: Throwable) {
              error = exception
            }
          } else {
            val current = chars[index]
            val value =
                try {
                  val args = arrayOfNulls<Any>(3)
                  args[2] = context
                  args[1] = context
                  args[0] = current.code
                  var method: Any? = MethodCache.getCachedMethod(1142442855)
                  if (method == null) {
                    method =
                        MethodCache.resolveMethod(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 64,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 463,
                            (29265 - View.resolveSize(0, 0)).toChar(),
                            -1683756622,
                            false,
                            "s",
                            arrayOf<Class<*>>(intType, Any::class.java, Any::class.java)
                        )
                  }
                  (method as Method).invoke(null, *args) as Long
                } catch (exception: Throwable) {
                  error = exception
                  break@outer
                }

            // This branch masks with xorKey XOR a constant rather than a product, so the two
            // branches generally produce different masks for the same xorKey.
            decodedChars[index] =
                value xor (xorKey xor -0x6660dd724ac91f2L)

            try {
              val args = arrayOfNulls<Any>(2)
              args[1] = context
              args[0] = context
              var method: Any? = MethodCache.getCachedMethod(495480529)
              if (method == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val first = 60 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val second = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1734
                val cpuTime = android.os.Process.getElapsedCpuTime()
                val third = ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1).toChar()
                val zero: Byte = 0
                val zeroCopy: Byte = zero
                method =
                    MethodCache.resolveMethod(
                        first,
                        second,
                        third,
                        -1036792828,
                        false,
                        decodeString(zero.toInt(), zeroCopy.toInt(), zeroCopy.toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
              }
              (method as Method).invoke(null, *args)
              continue@outer
            } catch (exception: Throwable) {
              error = exception
            }
          }
          // Reached only after the advancing call has failed and error has been set.
          break@outer
        }

        // Reflective invoke wraps failures in an InvocationTargetException, so the underlying
        // cause is thrown when there is one.
        val cause = error.cause
        if (cause != null) {
          throw cause
        }
        throw error
      } catch (e: Throwable) {
        // Every throwable, including ones raised on purpose above, is passed to rethrow, and
        // whatever rethrow returns is thrown.
        throw rethrow<RuntimeException>(e)
      }
    }

    // Decrypts pairs of ints as 16-round Feistel blocks and stores the first expectedLength chars in result[0].
    private fun decodeBlocks(
      encodedBlocks: IntArray,
      expectedLength: Int,
      result: Array<Any?>
    ) {
      try {
        val state =
            TableMixer()

        val blockBuffer =
            CharArray(4)

        // Each input int yields two chars, so the buffer holds encodedBlocks.size * 2 chars;
        // expectedLength must not exceed that, or the final String constructor throws.
        val charBuffer =
            CharArray(encodedBlocks.size * 2)

        var keys =
            intKeyTable

        val intType: Class<Int> = Int::class.java

        lateinit var error: Throwable

        decode@ do {
          // Each table entry is passed through the method with id 886179121 before use; a failure
          // in any entry aborts the whole decode.
          if (keys != null) {
            val length = keys.size
            val decodedKeys = IntArray(length)
            var keyIndex = 0
            while (keyIndex < length) {
              val step = stateA + 115
              stateB = step % 128
              // Even values of stateA + 115 take this branch, which resolves the same method id
              // with different arguments from the one below.
              if (step % 2 == 0) {
                val encoded = keys[keyIndex]
                val decodedKey =
                    try {
                      val args = arrayOf<Any?>(encoded)
                      var method: Any? = MethodCache.getCachedMethod(886179121)
                      if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method =
                            MethodCache.resolveMethod(
                                53 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                588 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                -345397276,
                                false,
                                "f",
                                arrayOf<Class<*>>(intType)
                            )
                      }
                      (method as Method).invoke(null, *args) as Int
                    } catch (exception: Throwable) {
                      error = exception
                      break@decode
                    }
                decodedKeys[keyIndex] = decodedKey
                keyIndex /= 0
                continue
              }
              val encoded = keys[keyIndex]
              val decodedKey =
                  try {
                    val args = arrayOf<Any?>(encoded)
                    var method: Any? = MethodCache.getCachedMethod(886179121)
                    if (method == null) {
                      val first = KeyEvent.getDeadChar(0, 0) + 53
                      val second = -16776629 - Color.rgb(0, 0, 0)
                      val complexValue = TypedValue.complexToFloat(0)
                      method =
                          MethodCache.resolveMethod(
                              first,
                              second,
                              (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toChar(),
                              -345397276,
                              false,
                              "f",
                              arrayOf<Class<*>>(intType)
                          )
                    }
                    (method as Method).invoke(null, *args) as Int
                  } catch (exception: Throwable) {
                    error = exception
                    break@decode
                  }
              decodedKeys[keyIndex] = decodedKey
              keyIndex++
            }
            keys = decodedKeys
          }

          // After this point only the size of keys is used; a null intKeyTable makes the !! throw.
          val keyCount =
              keys!!.size

          val actualValues =
              IntArray(keyCount)

          // The table is put through the same per-entry method a second time, and the round keys
          // are copied from this result, not from keys.
          var tableCopy =
              intKeyTable

          if (tableCopy != null) {
            val copyLength = tableCopy.size
            val decodedCopy = IntArray(copyLength)
            for (copyIndex in 0 until copyLength) {
              val encoded = tableCopy[copyIndex]
              val decodedKey =
                  try {
                    val args = arrayOf<Any?>(encoded)
                    var method: Any? = MethodCache.getCachedMethod(886179121)
                    if (method == null) {
                      method =
                          MethodCache.resolveMethod(
                              53 - ExpandableListView.getPackedPositionType(0L),
                              Color.rgb(0, 0, 0) + 16777803,
                              (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                              -345397276,
                              false,
                              "f",
                              arrayOf<Class<*>>(intType)
                          )
                    }
                    (method as Method).invoke(null, *args) as Int
                  } catch (exception: Throwable) {
                    error = exception
                    break@decode
                  }
              decodedCopy[copyIndex] = decodedKey
            }
            tableCopy = decodedCopy
          }

          // Copies keyCount entries, which is 18 for the table set in init, so actualValues[16]
          // and actualValues[17] exist for the output step.
          System.arraycopy(
              tableCopy,
              0,
              actualValues,
              0,
              keyCount,
          )

          // state.end is the block cursor; this loop reads it but never advances it, so the call
          // at the end of each block must move it.
          state.end = 0

          rounds@ while (true) {
            val blockIndex = state.end
            // When the cursor passes the last int, only the first expectedLength chars are kept,
            // which drops padding in the final block.
            if (blockIndex >= encodedBlocks.size) {
              val resultValue =
                  String(charBuffer, 0, expectedLength)

              stateB =
                  (stateA + 11) % 128

              result[0] =
                  resultValue
              return
            }

            stateA =
                (stateB + 123) % 128

            // A block is two consecutive ints, so an odd-length input reads past the end on its
            // last block.
            val firstWord = encodedBlocks[blockIndex]
            val high1 = (firstWord shr 16).toChar()
            blockBuffer[0] = high1
            val low1 = firstWord.toChar()
            blockBuffer[1] = low1
            val high2 = (encodedBlocks[blockIndex + 1] shr 16).toChar()
            blockBuffer[2] = high2
            val low2 = encodedBlocks[blockIndex + 1].toChar()
            blockBuffer[3] = low2

            // Joining the high and low halves restores the original 32-bit word; for example,
            // 0x12345678 splits into 0x1234 and 0x5678 and joins back to 0x12345678.
            state.left =
                (high1.code shl 16) + low1.code

            state.right =
                (high2.code shl 16) + low2.code

            // The key array is passed to TableMixer.mix before and after each block's rounds.
            TableMixer.mix(
                actualValues
            )

            // Each of the 16 rounds XORs the left word with round key i, feeds the result through
            // TableMixer.transform and a looked-up method, then moves right to left and the
            // method's result to right.
            for (roundIndex in 0 until 16) {
              stateA =
                  (stateB + 85) % 128

              state.left =
                  state.left xor actualValues[roundIndex]

              val roundFactor =
                  TableMixer.transform(
                      state.left
                  )

              val roundValue =
                  try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = state
                    args[2] = state
                    args[1] = roundFactor
                    args[0] = state
                    var method: Any? = MethodCache.getCachedMethod(1897056276)
                    if (method == null) {
                      method =
                          MethodCache.resolveMethod(
                              MotionEvent.axisFromString("") + 53,
                              795 - ImageFormat.getBitsPerPixel(0),
                              (40769 - TextUtils.indexOf("", "", 0)).toChar(),
                              -1364628799,
                              false,
                              "i",
                              arrayOf<Class<*>>(Any::class.java, intType, Any::class.java, Any::class.java)
                          )
                    }
                    (method as Method).invoke(null, *args) as Int
                  } catch (exception: Throwable) {
                    error = exception
                    break@rounds
                  }

              state.left =
                  state.right

              state.right =
                  roundValue
            }

            // Undo the last swap and apply the two output whitening keys.
            val finalLeft =
                state.left

            state.left =
                state.right

            val swappedLeft =
                state.left

            state.right =
                finalLeft

            // Indices 16 and 17 are the last two of the 18 keys, past the round keys used at
            // indices 0..15.
            val newRight =
                finalLeft xor actualValues[16]

            state.right =
                newRight

            val newLeft =
                swappedLeft xor actualValues[17]

            state.left =
                newLeft

            // ushr splits each word back into two 16-bit chars, high half first, matching how the
            // block was read.
            blockBuffer[0] =
                (newLeft ushr 16).toChar()

            blockBuffer[1] =
                newLeft.toChar()

            blockBuffer[2] =
                (newRight ushr 16).toChar()

            blockBuffer[3] =
                newRight.toChar()

            TableMixer.mix(
                actualValues
            )

            val outIndex =
                state.end

            // Output lands at twice the block cursor; with a cursor step of two, a block at index
            // 2 fills chars 4 to 7 and does not overlap the block before it.
            charBuffer[outIndex * 2] =
                blockBuffer[0]

            charBuffer[outIndex * 2 + 1] =
                blockBuffer[1]

            charBuffer[outIndex * 2 + 2] =
                blockBuffer[2]

            charBuffer[outIndex * 2 + 3] =
                blockBuffer[3]

            // The method with id -917023077 receives the state after each block and is the only
            // step here that can move state.end on to the next block.
            try {
              val args = arrayOfNulls<Any>(2)
              args[1] = state
              args[0] = state
              var method: Any? = MethodCache.getCachedMethod(-917023077)
              if (method == null) {
                method =
                    MethodCache.resolveMethod(
                        (KeyEvent.getMaxKeyCode() shr 16) + 67,
                        Color.alpha(0) + 261,
                        (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        384627790,
                        false,
                        "o",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
              }
              (method as Method).invoke(null, *args)
            } catch (exception: Throwable) {
              error = exception
              break@rounds
            }

            stateA =
                (stateB + 53) % 128
          }
        } while (false)

        // As in decodeAndInvoke, the cause of a reflective failure is thrown when there is one,
        // and the catch below passes everything to rethrow.
        val cause = error.cause
        if (cause != null) {
          throw cause
        }
        throw error
      } catch (e: Throwable) {
        throw rethrow<RuntimeException>(e)
      }
    }
  }
}
