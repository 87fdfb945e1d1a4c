package com.zalmeza.android.fpjs_pro_internal

// Singleton markers; each one derives a small counter once when its class is loaded.
sealed class StateSlots {

    object SlotHolderOne : StateSlots() {
        /**
         * This is private and read only by the initializer below, so later writes could not change
         * derivedValue.
         */
        private var cycleValue: Int = 1
        /**
         * The result always falls in 0..127. With cycleValue 1 this gives 94. The modulo only
         * wraps once the sum reaches 128; for example, 1 + 127 would give 0.
         */
        private var derivedValue: Int = (cycleValue + 93) % 128
    }

    object SlotHolderTwo : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 81) % 128
    }

    object CedarToken : StateSlots() {
        private var cycleValue: Int = 1
        /**
         * There is no initializer here; the init block assigns it before the check. It is
         * therefore set on every path that lets the object finish loading.
         */
        private var derivedValue: Int

        /**
         * Initializers run top to bottom, so cycleValue already holds 1 when the sum is taken.
         * This block runs once, on first access of CedarToken, and its outcome stays fixed for the
         * life of the class loader.
         */
        init {
            val sum = cycleValue + 91
            derivedValue = sum % 128
            // 1 + 91 = 92 is even, so this guard does not throw with the current start value. If
            // cycleValue became 0, the sum would be 91 and the object would fail to initialize.
            // First access would raise ExceptionInInitializerError, and every later access would
            // raise NoClassDefFoundError.
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object SlotHolderThree : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 125
            derivedValue = sum % 128
            // 1 + 125 = 126 is even, so there is no throw and derivedValue ends up 126. The
            // ArithmeticException differs from the NullPointerException guards only in type;
            // either one aborts initialization the same way.
            if (sum % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object CounterHolder : StateSlots() {
        private var cycleValue: Int = 0
        /**
         * cycleValue starts at 0 here, so derivedValue is 111 rather than 112.
         */
        private var derivedValue: Int = (cycleValue + 111) % 128
    }

    object FjordToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 73) % 128
    }

    object GaleToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 49
            derivedValue = sum % 128
            // The guard is inverted here: it throws on an even sum. A start value of 0 therefore
            // needs an odd addend, and 0 + 49 = 49 passes. Changing either number's parity alone
            // breaks initialization.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object HarborToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 73
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object IrisToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 111) % 128
    }

    object JuniperToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 21) % 128
    }

    object KestrelToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 109
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object LumenToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 53) % 128
    }

    object MapleToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 45
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object NimbusToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 103) % 128
    }

    object OnyxToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 75) % 128
    }

    object PineToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 11) % 128
    }

    object QuartzToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 75
            derivedValue = sum % 128
            // 1 + 75 = 76 is even and passes. The pairing rule is start value 1 with an odd
            // addend, so that the sum is even.
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object RavenToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 65) % 128
    }

    object SableToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 121
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object TundraToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 41
            derivedValue = sum % 128
            // 0 + 41 = 41 is odd and passes. The pairing rule is start value 0 with an odd addend,
            // so that the sum stays odd.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object UmberToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 103
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object ValeToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 61) % 128
    }

    object WillowToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 99) % 128
    }

    object XenonToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 43
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object YarrowToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 15) % 128
    }

    object ZephyrToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 123) % 128
    }

    object AspenToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 57) % 128
    }

    object BasaltToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 79
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object CobaltToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 7
            derivedValue = sum % 128
            // 1 + 7 = 8 is the smallest guarded sum in this class, and it passes the even check.
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object DunesToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 95
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object EskerToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 79
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object FernToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 35
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                // 0 + 35 = 35 is odd and passes. GraniteToken repeats the same numbers and so must
                // keep the same parity.
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object GraniteToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 35
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object HazelToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 5) % 128
    }

    object IndigoToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 47
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object JadeToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 39
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object KelpToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 27) % 128
    }

    object LichenToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 115
            derivedValue = sum % 128
            // 1 + 115 = 116 is even and passes. As in SlotHolderThree, the ArithmeticException
            // guard follows the same parity rule as the NullPointerException ones.
            if (sum % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object MarbleToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 113
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object NutmegToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 59) % 128
    }

    object OpalToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 123
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object PebbleToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 43
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object QuillToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 103) % 128
    }

    object RidgeToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 109) % 128
    }

    object SorrelToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 111) % 128
    }

    object ThistleToken : StateSlots() {
        private var cycleValue: Int = 1
        /**
         * 1 + 125 = 126 is the largest sum here, two below the point where the modulo would wrap.
         */
        private var derivedValue: Int = (cycleValue + 125) % 128
    }

    object UlmToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 59
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                // 0 + 59 = 59 is odd and passes the even-sum guard; derivedValue is 59.
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object VelvetToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 65
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object WhirlToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 37) % 128
    }

    object ZinniaToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 35) % 128
    }

    object AlderToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 37
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object BrambleToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 65) % 128
    }

    object CirrusToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 113) % 128
    }

    object DriftToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 65) % 128
    }

    object FableToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 103
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                // 0 + 103 = 103 is odd and passes. QuillToken uses the same numbers without a
                // guard and also yields 103.
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object GlenToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 3
            derivedValue = sum % 128
            // 0 + 3 = 3 is odd and passes. A start value of 1 here would give 4 and throw.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object HeathToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 49
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object IvyToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 109) % 128
    }

    object JasperToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 95) % 128
    }

    object KnollToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 117) % 128
    }

    object LarkToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 117
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object MistToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 73) % 128
    }

    object NovaToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 79
            derivedValue = sum % 128
            // 1 + 79 = 80 is even and passes. BasaltToken and EskerToken use the same addend with
            // start value 0 and the opposite guard, so both forms hold.
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
