/*
 * Holds one named signal result and turns it into JSON, with Success and Failure as its only
 * subtypes. The base keeps the name, kind and a JSON-wrapped value; toJson reads the kind getter,
 * so an override in a subtype decides what is written. Each getter and each equals, hashCode and
 * toString first advances small counters in a companion object, and several paths throw when a
 * counter step has a given parity. Those counters are shared by every instance, so whether a call
 * throws depends on the order of all earlier calls. Success and Failure send equals, toString,
 * hashCode and kind through a static dispatch that picks a route from values mixed from its
 * arguments.
 */
package com.zalmeza.android.fpjs_pro_internal

import org.json.JSONObject
import util.CommonUtils

/**
 * The covariant T lets a holder of a subtype be used where a holder of a supertype is expected;
 * value may be null even when T is not nullable.
 */
sealed class ResultHolder<out T>(name: String, value: T?, kind: Kind) {

    companion object {
        /**
         * Shared by all instances and both subtypes; only the base name getter, the base kind
         * getter and toJson read or write them, and every write keeps them in 0..127.
         */
        private var phaseA = 1
        private var phaseB = 0
    }

    private val nameField = name
    private val kindField = kind
    /**
     * JSONObject.wrap turns collections, maps and primitives into JSON-ready values; when it
     * yields null, JSONObject.NULL is stored, so toJson never puts a Kotlin null under the value
     * key.
     */
    private val valueField: Any = JSONObject.wrap(value) ?: JSONObject.NULL

    /**
     * With phaseB at its start value 0, step is 59, which is odd, so the name is returned and
     * phaseA becomes 59; an even step throws instead.
     */
    open val name: String get() {
        val step = phaseB + 59
        phaseA = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return nameField
    }

    open val kind: Kind get() {
        // Written before the guard runs, so phaseB changes even when the guard then throws.
        phaseB = (phaseA + 123) % 128
        val result = kindField
        // Guard mixing a sampled value with the identity hash; throws when it trips
        val sample = NoiseSource.next()
        val notSample = sample.inv()
        val mixA = ((notSample xor 0xf469bba6.toInt()) or (notSample and 0xf469bba6.toInt())).inv()
        val termA = ((mixA and 0x5f79bd9b) or (0x5f79bd9b xor mixA)) * -1042 + 930575582
        val termB = ((0xf469bba6.toInt() xor sample) or (0xf469bba6.toInt() and sample)) * 521
        val mixB = ((sample and 0xa0864264.toInt()) or (0xa0864264.toInt() xor sample)).inv()
        val mixC = (mixB and 0x5469b982) or (0x5469b982 xor mixB)
        val mixD = (notSample and 0x5f79bd9b) or (notSample xor 0x5f79bd9b)
        val mixE = ((mixD and 0xf469bba6.toInt()) or (mixD xor 0xf469bba6.toInt())).inv()
        // The identity hash differs per instance, so whether the guard below throws can differ
        // between two holders with equal fields.
        val identity = System.identityHashCode(this)
        val termC = (((0x1c108727 xor identity) or (0x1c108727 and identity)).inv() or 0x18108300) * -502 + 1539164333
        val notIdentity = identity.inv()
        val mixF = (notIdentity and 0x1c108727) or (0x1c108727 xor notIdentity)
        val termD = ((mixF and 0x66304ef) or (mixF xor 0x66304ef)).inv() * -502
        val sumCD = (termC and termD) + (termC or termD)
        val termE = (((identity and 0xf99cfb10.toInt()) or (0xf99cfb10.toInt() xor identity)).inv() or 0x1c108727) * 502
        if (((mixC and mixE) or (mixC xor mixE)) * 521 + ((termA and termB) + (termA or termB)) <=
            (sumCD xor termE) + ((termE and sumCD) shl 1)) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Success always hands Kind.AbortSignal to the base, so the base kind getter reports that kind
     * for every Success.
     */
    class Success<out T>(private val successName: String, private val successValue: T) :
        ResultHolder<T>(successName, successValue, Kind.AbortSignal) {

        companion object {
            /**
             * Shared by every Success instance, and never by Failure, which has its own pair; all
             * writes reduce modulo 128.
             */
            private var counterA = 0
            private var counterB = 1

            /**
             * Takes this and the other object from os. step equals counterB + 111: from counterB =
             * 1 it is 112, which is even, so the comparison goes ahead. Checks run in order: same
             * reference, then type, then successName, then successValue with ==. A null value
             * equals only another null.
             */
            private fun successEquals(os: Array<Any?>): Any {
                val self = os[0] as Success<*>
                val other = os[1]
                val current = counterB
                val step = ((current or 111) shl 1) - (current xor 111)
                counterA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                if (self === other) {
                    counterB = (step % 128 + 85) % 128
                    return true
                }
                if (other !is Success<*>) {
                    counterA = ((current xor 107) + ((current and 107) shl 1)) % 128
                    return false
                }
                if (self.successName != other.successName) {
                    val temp = counterB
                    counterA = ((temp and 15) + (temp or 15)) % 128
                    return false
                }
                if (self.successValue == other.successValue) {
                    return true
                }
                run {
                    val temp = counterA
                    counterB = (((temp or 23) shl 1) - (temp xor 23)) % 128
                }
                return false
            }

            // Routes to equality (result 1) or to the text form, chosen by a value mixed from the arguments
            @JvmStatic
            fun dispatch(first: Int, os: Array<Any?>, selectorLow: Int, second: Int, third: Int, fourth: Int, selectorHigh: Int): Any {
                val notHigh = selectorHigh.inv()
                val mixA = (third or notHigh).inv()
                val mixB = (selectorLow.inv() or notHigh).inv() or mixA
                val mixC = mixA or selectorLow
                val mixD = (notHigh or selectorLow).inv()
                // CommonUtils produces the route from these mixed terms; each fixed selector pair
                // passed in by a caller is meant to lead to one route.
                val square = CommonUtils.squareOfLinear(second, 977123338, 1577873432 * first + (selectorHigh + selectorLow + fourth))
                val route = CommonUtils.squareLinearScaled(
                    square,
                    70909952,
                    second * -1884272278 + (first * 1546282648 + (fourth * -1177406223 +
                        (mixD * 503 + (mixC * -503 + (mixB * 503 + (selectorLow * -1177405720 +
                        (selectorHigh * -1177406726 + 1326046462))))))),
                    451280896,
                    -539361280 * square + (1290797056 * second + (-767557632 * first + (-837287936 * fourth +
                        (189531495 * mixD + (-189531495 * mixC + (mixB * 189531495 + (-647756440 * selectorLow +
                        (-1026819430 * selectorHigh - 865599488))))))))
                )
                // Only route 1 compares for equality; every other route builds the text form, so a
                // caller that casts the result must pass a selector pair leading to the matching
                // route.
                when (route) {
                    1 -> {
                        return successEquals(os)
                    }

                    else -> {
                        val temp = os[0] as Success<*>
                        run {
                            val temp3 = counterB
                            counterA = ((temp3 and 9) + (temp3 or 9)) % 128
                        }
                        // Gives, for example, SignalSuccess(name=a, value=5); a null value prints
                        // as null.
                        val text = "SignalSuccess(name=" + temp.successName + ", value=" + temp.successValue + ")"
                        counterB = (counterA + 111) % 128
                        return text
                    }
                }
            }
        }

        override val name: String get() {
            val current = counterB
            // Same as counterB + 59, kept in 0..127; from counterB = 1 this gives 60, and counterB
            // then becomes 60 + 29 = 89.
            val step = (((current or 59) shl 1) - (current xor 59)) % 128
            counterA = step
            counterB = ((step and 29) + (step or 29)) % 128
            return successName
        }

        override fun equals(other: Any?): Boolean {
            // Slot 0 holds this and slot 1 the compared object, the layout successEquals reads.
            val os = arrayOf<Any?>(this, other)
            val third = ProcessInfo.next()
            val fourth = ProcessInfo.next()
            // The result is cast to Boolean, so this selector pair must lead dispatch to route 1;
            // the text route returns a String and the cast would throw.
            return dispatch(ProcessInfo.next(), os, -1643864655, ProcessInfo.next(), third, fourth, 1643864656) as Boolean
        }

        override fun hashCode(): Int {
            val current = counterA
            // Same as counterA + 13; from counterA = 0 it is 13, which is odd, so the name hash is
            // multiplied by 31 instead of shifted left by 12.
            val step = ((current or 13) shl 1) - (current xor 13)
            counterB = step % 128
            val nameHash = successName.hashCode()
            val scaled = if (step % 2 == 0) nameHash shl 12 else nameHash * 31
            if (successValue != null) {
                val valueHash = successValue.hashCode()
                val temp = counterA
                counterB = ((temp and 69) + (temp or 69)) % 128
                // The xor-plus-shifted-and form equals scaled + valueHash with Int overflow.
                val result = (scaled xor valueHash) + ((valueHash and scaled) shl 1)
                counterA = (counterB + 77) % 128
                return result
            }
            val temp = counterB
            val nullStep = (temp and 107) + (temp or 107)
            counterA = nullStep % 128
            // With a null value the value hash is 1 or 0, depending on the parity of counterB +
            // 107.
            val valueHash = if (nullStep % 2 != 0) 1 else 0
            val result = (scaled xor valueHash) + ((valueHash and scaled) shl 1)
            counterA = (counterB + 77) % 128
            return result
        }

        override fun toString(): String {
            val os = arrayOf<Any?>(this)
            val third = ProcessInfo.next()
            val fourth = ProcessInfo.next()
            // Here the selector pair must lead away from route 1, since the result is cast to
            // String.
            return dispatch(ProcessInfo.next(), os, -790822268, ProcessInfo.next(), third, fourth, 790822268) as String
        }
    }

    /**
     * kind is limited to Kind.Failed and also goes to the base, where toJson reads it back through
     * the overridden kind getter.
     */
    class Failure<out T>(name: String, value: T?, kind: Kind.Failed) : ResultHolder<T>(name, value, kind) {

        private val failureName = name
        private val failureValue = value
        private val failureKind = kind

        /**
         * step is counterA + 43: from counterA = 0 it is 43, which is odd, so the kind is
         * returned; an even step throws. counterA then becomes reduced + 25.
         */
        private fun takeKind(): Kind.Failed {
            val step = counterA + 43
            val reduced = step % 128
            counterB = reduced
            val result = this.failureKind
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            counterA = (((reduced or 25) shl 1) - (reduced xor 25)) % 128
            return result
        }

        override val name: String get() {
            // Equals counterB + 61; from counterB = 1 it is 62, which is even, so the name is
            // returned, while an odd step throws.
            val step = (counterB xor 61) + ((counterB and 61) shl 1)
            counterA = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return failureName
        }

        /**
         * Compares in this order: reference, type, failureName, failureValue, failureKind. Each
         * branch advances the shared counters, and some branches throw or pick their result from
         * the parity of the counter step instead of from the fields alone.
         */
        override fun equals(other: Any?): Boolean {
            val current = counterA
            counterB = ((current xor 101) + ((current and 101) shl 1)) % 128
            if (this === other) {
                return true
            }
            if (other !is Failure<*>) {
                val temp3 = (((current or 101) shl 1) - (current xor 101)) % 128
                counterB = temp3
                run {
                    val temp2 = ((temp3 or 73) shl 1) - (temp3 xor 73)
                    counterA = temp2 % 128
                    if (temp2 % 2 != 0) {
                        throw NullPointerException()
                    }
                }
                return false
            }
            if (this.failureName != other.failureName) {
                val step = counterA + 117
                counterB = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            if (this.failureValue != other.failureValue) {
                val step = counterB + 83
                counterA = step % 128
                return step % 2 != 0
            }
            if (this.failureKind != other.failureKind) {
                val temp = counterA
                val step = (temp xor 85) + ((temp and 85) shl 1)
                counterB = step % 128
                return step % 2 == 0
            }
            val step = counterB + 121
            counterA = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }

        override fun hashCode(): Int {
            val os = arrayOf<Any?>(this)
            val first = RandomSource.next()
            val third = RandomSource.next()
            // The Int cast needs this selector pair to reach the hash route, the else branch of
            // dispatch.
            return dispatch(first, RandomSource.next(), 756233077, third, -756233077, RandomSource.next(), os) as Int
        }

        override fun toString(): String {
            val os = arrayOf<Any?>(this)
            val first = RandomSource.next()
            val third = RandomSource.next()
            // The String cast needs this selector pair to reach route 2, describe.
            return dispatch(first, RandomSource.next(), 420464181, third, -420464179, RandomSource.next(), os) as String
        }

        companion object {
            private var counterA = 0
            private var counterB = 1

            private fun describe(os: Array<Any?>): Any {
                val self = os[0] as Failure<*>
                // Gives, for example, SignalFailure(name=a, value=null, s=k), where k is the text
                // of failureKind; the step after it throws when counterB + 71 is odd.
                counterA = (counterB + 89) % 128
                val str = self.failureName
                val t = self.failureValue
                val text = "SignalFailure(name=" + str + ", value=" + t + ", s=" + self.failureKind + ")"
                val step = counterB + 71
                counterA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return text
            }

            // Routes to the kind (result 1), the text form (result 2) or the hash code, chosen by a value mixed from the arguments
            @JvmStatic
            fun dispatch(first: Int, second: Int, selectorLow: Int, third: Int, selectorHigh: Int, fourth: Int, os: Array<Any?>): Any {
                val orLowHigh = selectorLow or selectorHigh
                val notFirst = first.inv()
                val mixA = orLowHigh or notFirst
                val mixB = (notFirst or selectorLow).inv()
                val mixC = orLowHigh.inv() or mixB
                val mixD = mixB or (selectorLow.inv() or selectorHigh.inv()).inv()
                val square = CommonUtils.squareOfLinear(fourth, 2071835342, 1699743442 * second + (selectorLow + selectorHigh + third))
                val route = CommonUtils.squareLinearScaled(
                    square,
                    -597164032,
                    fourth * -943812730 + (second * 2119243930 + (third * -355763899 +
                        (mixD * 521 + (mixC * -521 + (mixA * 521 + (selectorHigh * -355764420 +
                        (selectorLow * -355764420 - 259725689))))))),
                    58195968,
                    1296564224 * square + (-1801453568 * fourth + (-648019968 * second + (1630535680 * third +
                        (-2106796043 * mixD + (2106796043 * mixC + (mixA * -2106796043 + (-557635572 * selectorHigh +
                        (selectorLow * -557635572 - 1375207424))))))))
                )
                // Route 1 returns failureKind through takeKind, route 2 the text form, and any
                // other value the hash code.
                when (route) {
                    1 -> {
                        val temp = os[0] as Failure<*>
                        counterA = (counterB + 51) % 128
                        val result = temp.takeKind()
                        counterA = (counterB + 55) % 128
                        return result
                    }
                    2 -> {
                        return describe(os)
                    }
                    else -> {
                        val temp2 = os[0] as Failure<*>
                        val step = counterA + 119
                        counterB = step % 128
                        // An even step adds 82 to the name hash, and an odd one multiplies it by
                        // 31.
                        val nameHash = if (step % 2 == 0) {
                            temp2.failureName.hashCode() + 82
                        } else {
                            temp2.failureName.hashCode() * 31
                        }
                        // With a null value the value hash stays 0 or becomes 1, depending on the
                        // parity of counterA + 111.
                        var valueHash = 0
                        if (temp2.failureValue != null) {
                            valueHash = temp2.failureValue.hashCode()
                            counterB = (counterA + 123) % 128
                        } else {
                            val nullStep = counterA + 111
                            counterB = nullStep % 128
                            if (nullStep % 2 == 0) {
                                valueHash = 1
                            }
                        }
                        // The instance's identity hash is folded into the hash along with the name
                        // and value hashes.
                        val identity = System.identityHashCode(temp2)
                        val notValue = valueHash.inv()
                        val nameOrId = (nameHash xor identity) or (nameHash and identity)
                        val notNameOrId = nameOrId.inv()
                        val partA = ((notValue and notNameOrId) or (notValue xor notNameOrId)) * -465 +
                            (nameHash * -929 + valueHash * -464)
                        val idMix = ((identity and notValue) or (notValue xor identity)).inv()
                        val partB = ((idMix and nameHash) or (nameHash xor idMix)) * 930
                        // The and-plus-or form adds partA and partB; the next line adds partC the
                        // same way and multiplies the sum by 31.
                        val sumAB = (partA and partB) + (partB or partA)
                        val partC = ((notValue and nameOrId) or (nameOrId xor notValue)) * 465
                        val mixed = ((sumAB and partC) + (partC or sumAB)) * 31
                        val kindHash = temp2.failureKind.hashCode()
                        val current = counterA
                        counterB = ((current xor 43) + ((current and 43) shl 1)) % 128
                        // This form equals mixed + kindHash, with Int overflow.
                        return ((mixed or kindHash) shl 1) - (kindHash xor mixed)
                    }
                }
            }
        }

        override val kind: Kind get() {
            val os = arrayOf<Any?>(this)
            val first = RandomSource.next()
            val third = RandomSource.next()
            // The Kind cast needs this selector pair to reach route 1, which returns failureKind
            // through takeKind.
            return dispatch(first, RandomSource.next(), -1419173069, third, 1419173070, RandomSource.next(), os) as Kind
        }
    }

    fun toJson(): JSONObject {
        // Two entries: one key maps to the code of the current kind, the other to the wrapped
        // value. Because kind is read through the getter, a Failure gets its kind from dispatch,
        // while a Success uses the base guard.
        val json = JSONObject(listOfNotNull(
            Pair(StateSlots.KindCode.lookupString(), kind.code()),
            Pair(Constants.AxleHolder.lookupString(), valueField)
        ).toMap())
        // With phaseA at its start value 1, step is 46, which is even, so the JSON is returned; an
        // odd step throws after the object is already built.
        val step = phaseA + 45
        phaseB = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return json
    }
}
