/*
 * Produces a device identifier string for callers of deviceId or deviceIdOf. Both pass a new args
 * array holding the provider to dispatch. dispatch mixes four NoiseSource draws with a fixed
 * selector pair and, depending on a CommonUtils check, either hashes the MediaDrm unique-device
 * property with SHA-256 or re-enters dispatch through currentDeviceId. deviceId runs the work
 * inside safeWithTimeout and returns null when that reports a Failure. The companion counters are
 * shared by every instance and are updated on each call.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.media.MediaDrm
import com.zalmeza.android.fpjs_pro.tools.threading.safeWithTimeout
import java.security.MessageDigest
import java.util.UUID
import util.CommonUtils

class DeviceIdProvider {
    fun deviceId(): String? {
        // The lambda does the real work so safeWithTimeout can run it. (a and 0x3f) + (a or 0x3f)
        // equals a + 63, so with blockPhase at its starting 0, next is 63, which is odd, and the
        // plain path is taken.
        val block: () -> String? = {
            val step = blockPhase
            val next = (step and 0x3f) + (step or 0x3f)
            blockCycle = next % 128
            if (next % 2 == 0) {
                dispatchedDeviceId()
                throw NullPointerException()
            }
            val id = dispatchedDeviceId()
            blockCycle = (blockPhase + 13) % 128
            id
        }
        // Stays null when the block fails, and deviceId then returns that null.
        var value: Any? = null
        // The result is treated as either a Failure or, by the cast below, a Success whose value
        // is the lambda's string.
        val raw = safeWithTimeout { block() }
        if (raw is Failure) {
            val step = cycle + 117
            phase = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            cycle = (phase + 1) % 128
            value = (raw as Success).value
        }
        val deviceId = value as String?
        val current = phase
        // (a and 0x77) + (a or 0x77) is a + 119, so cycle becomes (phase + 119) % 128; the id
        // itself is returned unchanged.
        cycle = ((current and 0x77) + (current or 0x77)) % 128
        return deviceId
    }

    /**
     * Instance-side route into dispatch; putting this into args lets currentDeviceId recover the
     * provider from args[0].
     */
    private fun dispatchedDeviceId(): String? {
        blockPhase = (blockCycle + 101) % 128
        val args = arrayOf<Any?>(this)
        val first = NoiseSource.next()
        val second = NoiseSource.next()
        val third = NoiseSource.next()
        // The fourth draw is made while the first argument is evaluated, so it comes after the
        // other three. The selector pair 1947440971 and -1947440970 sums to 1, while the pair used
        // with empty args sums to 0.
        val deviceId = dispatch(NoiseSource.next(), second, first, 1947440971, third, -1947440970, args) as String?
        val step = blockPhase
        // ((a or 0x15) shl 1) - (a xor 0x15) is a + 21, so blockCycle becomes (blockPhase + 21) %
        // 128.
        blockCycle = (((step or 0x15) shl 1) - (step xor 0x15)) % 128
        return deviceId
    }

    companion object {
        /**
         * Scheme UUID handed to the MediaDrm constructor, built from its most and least
         * significant 64-bit halves.
         */
        private val WIDEVINE_UUID = UUID(-1301668207276963122L, -6645017420763422227L)

        // Counters that steer the parity checks below.
        private var cycle = 1
        private var phase = 0
        private var blockCycle = 1
        private var blockPhase = 0

        /**
         * Routes to one of the private implementations depending on an opaque predicate.
         */
        @JvmStatic
        fun dispatch(
            primary: Int,
            secondary: Int,
            tertiary: Int,
            selector: Int,
            quaternary: Int,
            complement: Int,
            args: Array<Any?>
        ): Any? {
            // firstMix, secondMix and thirdMix are bitwise combinations of selector, complement
            // and tertiary. They enter the second CommonUtils argument with weights -877, -1754
            // and 877, and scaled weights in the fourth.
            val notSelector = selector.inv()
            val notComplement = complement.inv()
            val firstMix = (notSelector or notComplement or tertiary).inv() or (selector or complement or tertiary).inv()
            val notTertiary = tertiary.inv()
            val secondMix = (notComplement or selector).inv() or (notComplement or notTertiary).inv()
            val thirdMix = (tertiary or complement).inv() or (notSelector or notTertiary).inv()
            // combined comes from CommonUtils.squareOfLinear over primary, a constant and a linear
            // sum in which selector and complement appear only as their total.
            val combined = CommonUtils.squareOfLinear(primary, 483938512, -564018846 * quaternary + (selector + complement + secondary))
            // A result other than 1 from CommonUtils.squareLinearScaled sends the call to the
            // MediaDrm hash; exactly 1 sends it to currentDeviceId.
            if (CommonUtils.squareLinearScaled(
                    combined, 1868693504,
                    primary * 1098359728 + (quaternary * 578355822 + (secondary * 1456093799
                            + (thirdMix * 877 + (secondMix * -1754 + (firstMix * -877 + (complement * 1456095553
                            + (selector * 1456092922 - 824780772))))))),
                    2110914560,
                    -1135738880 * combined + (452984832 * primary + (1390411776 * quaternary + (477102080 * secondary
                            + (-996813045 * thirdMix + (1993626090 * secondMix + (996813045 * firstMix
                            + (-1516524009 * complement + (1473915126 * selector + 752877568))))))))
                ) != 1
            ) {
                return mediaDrmDeviceId(args)
            }
            return currentDeviceId(args)
        }

        /**
         * (a xor 0x31) + ((a and 0x31) shl 1) is a + 49, so cycle becomes (phase + 49) % 128
         * before the MediaDrm is closed.
         */
        private fun releaseDrm(mediaDrm: MediaDrm) {
            phase = (cycle + 83) % 128
            val current = phase
            cycle = ((current xor 0x31) + ((current and 0x31) shl 1)) % 128
            mediaDrm.close()
        }

        private fun mediaDrmDeviceId(args: Array<Any?>): Any? {
            val mediaDrm = MediaDrm(WIDEVINE_UUID)
            // The property bytes are read before releaseDrm closes the MediaDrm, since only the
            // bytes are needed afterwards.
            val drmPropertyByteArray = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            releaseDrm(mediaDrm)
            // A SHA-256 digest is always 32 bytes, so toHex gets a fixed-length input whatever the
            // property's size.
            val deviceId = toHex(MessageDigest.getInstance("SHA-256").let {
                it.update(drmPropertyByteArray)
                it
            }.digest())
            val step = cycle + 19
            phase = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return deviceId
        }

        /**
         * Static counterpart of dispatchedDeviceId: it takes the provider explicitly and leaves
         * blockPhase and blockCycle untouched.
         */
        @JvmStatic
        fun deviceIdOf(provider: DeviceIdProvider): String? {
            val args = arrayOf<Any?>(provider)
            val first = NoiseSource.next()
            val second = NoiseSource.next()
            val third = NoiseSource.next()
            return dispatch(NoiseSource.next(), second, first, 1947440971, third, -1947440970, args) as String?
        }

        /**
         * Makes a new dispatch call with an empty args array and the selector pair 59694023 and
         * -59694023. phase is set to (cycle + 109) % 128 on either branch.
         */
        private fun currentDeviceId(args: Array<Any?>): Any? {
            val provider = args[0] as DeviceIdProvider
            val step = cycle + 109
            phase = step % 128
            if (step % 2 != 0) {
                val noArgs = arrayOfNulls<Any>(0)
                val first = NoiseSource.next()
                val second = NoiseSource.next()
                val third = NoiseSource.next()
                val deviceId = dispatch(NoiseSource.next(), second, first, 59694023, third, -59694023, noArgs) as String?
                val trap = 26 / 0
                return deviceId
            }
            val noArgs = arrayOfNulls<Any>(0)
            val first = NoiseSource.next()
            val second = NoiseSource.next()
            val third = NoiseSource.next()
            return dispatch(NoiseSource.next(), second, first, 59694023, third, -59694023, noArgs) as String?
        }

        /**
         * Makes the same empty-args dispatch call as currentDeviceId without touching any counter.
         */
        private fun fallbackDeviceId(): String? {
            val noArgs = arrayOfNulls<Any>(0)
            val first = NoiseSource.next()
            val second = NoiseSource.next()
            val third = NoiseSource.next()
            return dispatch(NoiseSource.next(), second, first, 59694023, third, -59694023, noArgs) as String?
        }
    }
}
