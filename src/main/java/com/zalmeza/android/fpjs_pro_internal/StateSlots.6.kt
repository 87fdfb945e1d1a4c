package com.zalmeza.android.fpjs_pro_internal

/**
 * Singleton state slots.
 *
 * Each slot is an independent Kotlin object holding a seed and a state
 * that is derived from the seed while the object is initialized.
 */
sealed class StateSlots {
    /**
     * Initializers run top to bottom, so seed is already 1 when state is derived: (1 + 93) % 128 =
     * 94. State is a val, so later writes to seed leave it unchanged. With a non-negative sum it
     * stays in 0..127.
     */
    object Slot01 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 93) % 128
    }

    object Slot02 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 81) % 128
    }

    object Slot03 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 125) % 128
            // This check passes only while seed + 125 is even: 1 + 125 = 126, so nothing is thrown
            // and state is 126. If seed or the offset makes the sum odd, the throw runs during
            // object initialization. The first access to Slot03 then fails with
            // ExceptionInInitializerError, and later accesses fail with NoClassDefFoundError.
            if ((seed + 125) % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object CounterHolder : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            // Only this assignment survives init: (0 + 111) % 128 = 111. With seed 0 and an offset
            // below 128, state equals the offset.
            state = (seed + 111) % 128
        }
    }

    object Slot05 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 27) % 128
            // 1 + 27 = 28 is even, so there is no throw; state is 28.
            if ((seed + 27) % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Slot06 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 87) % 128
        }
    }

    object Slot07 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 107) % 128
            // Same parity rule with a different exception type: 1 + 107 = 108 is even, so state is
            // 108.
            if ((seed + 107) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot08 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 41) % 128
            // With seed 0 the check is reversed and passes only while the sum is odd: 0 + 41 = 41,
            // so state is 41.
            if ((seed + 41) % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Slot09 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 79) % 128
            // 1 + 79 = 80 is even; state 80.
            if ((seed + 79) % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Slot10 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 49) % 128
            // 1 + 49 = 50 is even; state 50.
            if ((seed + 49) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot11 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 97) % 128
            // 0 + 97 = 97 is odd; state 97.
            if ((seed + 97) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot12 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 73) % 128
            // 0 + 73 = 73 is odd; state 73.
            if ((seed + 73) % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Slot13 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 27) % 128
            // 1 + 27 = 28 is even; state 28.
            if ((seed + 27) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot14 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 7) % 128
            // 0 + 7 = 7 is odd; state 7.
            if ((seed + 7) % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Slot15 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 115) % 128
            // 1 + 115 = 116 is even; state 116.
            if ((seed + 115) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot16 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 51) % 128
            // 0 + 51 = 51 is odd; state 51.
            if ((seed + 51) % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Slot17 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 125) % 128
            // 0 + 125 = 125 is odd; state 125.
            if ((seed + 125) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot18 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 35) % 128
        }
    }

    object Slot19 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 43) % 128
            // 1 + 43 = 44 is even; state 44.
            if ((seed + 43) % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Slot20 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 23) % 128
            // 1 + 23 = 24 is even; state 24.
            if ((seed + 23) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot21 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 107) % 128
    }

    object Slot22 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 65) % 128
    }

    object Slot23 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 69) % 128
            // 0 + 69 = 69 is odd; state 69.
            if ((seed + 69) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot24 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 63) % 128
            // 0 + 63 = 63 is odd; state 63.
            if ((seed + 63) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot25 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 17) % 128
            // 0 + 17 = 17 is odd; state 17.
            if ((seed + 17) % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Slot26 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 79) % 128
            // 1 + 79 = 80 is even; state 80.
            if ((seed + 79) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot27 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 9) % 128
    }

    object Slot28 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 57) % 128
    }

    object Slot29 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 33) % 128
    }

    object Slot30 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 87) % 128
    }

    object Slot31 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 93) % 128
        }
    }

    object Slot32 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 15) % 128
        }
    }

    object Slot33 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 123) % 128
        }
    }

    object Slot34 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 43) % 128
    }

    object Slot35 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 3) % 128
            // 1 + 3 = 4 is even; state 4.
            if ((seed + 3) % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Slot36 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 65) % 128
    }

    object Slot37 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 55) % 128
            // 0 + 55 = 55 is odd; state 55.
            if ((seed + 55) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot38 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 75) % 128
        }
    }

    object Slot39 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 49) % 128
        }
    }

    object Slot40 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 3) % 128
    }

    object Slot41 : StateSlots() {
        private var seed: Int = 1
        private val state: Int
        init {
            state = (seed + 19) % 128
            // 1 + 19 = 20 is even; state 20.
            if ((seed + 19) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot42 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 47) % 128
        }
    }

    object Slot43 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 11) % 128
            // 0 + 11 = 11 is odd; state 11.
            if ((seed + 11) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot44 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 63) % 128
            // 0 + 63 = 63 is odd; state 63.
            if ((seed + 63) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot45 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 71) % 128
        }
    }

    object Slot46 : StateSlots() {
        private var seed: Int = 1
        private val state: Int
        init {
            state = (seed + 51) % 128
            // 1 + 51 = 52 is even; state 52.
            if ((seed + 51) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot47 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 13) % 128
            // 0 + 13 = 13 is odd; state 13.
            if ((seed + 13) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot48 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 25) % 128
            // 0 + 25 = 25 is odd; state 25.
            if ((seed + 25) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot49 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 59) % 128
        }
    }

    object Slot50 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 93) % 128
        }
    }

    object Slot51 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 61) % 128
            // 0 + 61 = 61 is odd; state 61.
            if ((seed + 61) % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Slot52 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 69) % 128
            // 0 + 69 = 69 is odd; state 69.
            if ((seed + 69) % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Slot53 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 73) % 128
            // 0 + 73 = 73 is odd; state 73.
            if ((seed + 73) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot54 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 39) % 128
            // 0 + 39 = 39 is odd; state 39.
            if ((seed + 39) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot55 : StateSlots() {
        private var seed: Int = 1
        private val state: Int
        init {
            state = (seed + 5) % 128
            // 1 + 5 = 6 is even; state 6.
            if ((seed + 5) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot56 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 11) % 128
            // 1 + 11 = 12 is even; state 12.
            if ((seed + 11) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot57 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 95) % 128
        }
    }

    object Slot58 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 89) % 128
    }

    object Slot59 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 117) % 128
            // 1 + 117 = 118 is even; state 118.
            if ((seed + 117) % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Slot60 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 91) % 128
    }
}
