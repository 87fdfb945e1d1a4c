package com.zalmeza.android.fpjs_pro_internal

// Singleton states. Each one keeps a pair of int counters that are mixed
// together when the object is initialised.
internal sealed class StateSlots {

    /**
     * Every slot adds an odd constant, and each guard is set up to pass because of that. Slots
     * that start at 1 fail on an odd sum, and slots that start at 0 fail on an even one. Changing
     * a constant or a starting value by an odd amount flips the parity, and the object's
     * initialiser then throws.
     */
    object StateSlot01 : StateSlots() {
        /**
         * Value is private and nothing in this file assigns it after construction, so holder keeps
         * its initialisation result.
         */
        private var value = 1
        /**
         * Properties initialise in declaration order, so value is already 1 here, giving (1 + 93)
         * % 128 = 94. Every sum in this file is at most 126, so the modulo never changes the
         * result with the starting values.
         */
        private var holder = (value + 93) % 128
    }

    object StateSlot02 : StateSlots() {
        private var value = 1
        private var holder = (value + 81) % 128
    }

    object StateSlot03 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 91
            holder = sum % 128
            // 1 + 91 = 92 is even, so this branch is skipped with the starting value and holder
            // ends as 92.
            if (sum % 2 != 0) {
                // If an object initialiser throws, the first access on the JVM fails with
                // ExceptionInInitializerError and every later access fails with
                // NoClassDefFoundError. The slot can never be initialised again in that process.
                throw NullPointerException()
            }
        }
    }

    object StateSlot04 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 125
            holder = sum % 128
            // 1 + 125 = 126 is even, so the division is not reached. An odd sum would raise
            // ArithmeticException during initialisation.
            if (sum % 2 != 0) {
                val quotient = 14 / 0
            }
        }
    }

    object StateSlot05 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            // The initial holder of 1 is overwritten here with (0 + 111) % 128 = 111. The
            // assignment order matters: value must be declared above this block, or it would still
            // read as 0 by default.
            holder = (value + 111) % 128
        }
    }

    object StateSlot06 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 117) % 128
        }
    }

    object StateSlot07 : StateSlots() {
        private var value = 1
        private var holder = (value + 113) % 128
    }

    object StateSlot08 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            val sum = value + 3
            holder = sum % 128
            // 0 + 3 = 3 is odd, so the throw is skipped and holder is 3.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object StateSlot09 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 53) % 128
        }
    }

    object StateSlot10 : StateSlots() {
        private var value = 1
        private var holder = (value + 67) % 128
    }

    object StateSlot11 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            val sum = value + 91
            holder = sum % 128
            // 0 + 91 = 91 is odd, so the guard passes and holder is 91.
            if (sum % 2 == 0) {
                val quotient = 25 / 0
            }
        }
    }

    object StateSlot12 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            val sum = value + 3
            holder = sum % 128
            if (sum % 2 == 0) {
                val quotient = 44 / 0
            }
        }
    }

    object StateSlot13 : StateSlots() {
        private var value = 1
        private var holder = (value + 63) % 128
    }

    object StateSlot14 : StateSlots() {
        private var value = 1
        private var holder = (value + 67) % 128
    }

    object StateSlot15 : StateSlots() {
        private var value = 1
        private var holder = (value + 63) % 128
    }

    object StateSlot16 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 59
            holder = sum % 128
            // 1 + 59 = 60 is even, so initialisation completes with holder set to 60.
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object StateSlot17 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            val sum = value + 65
            holder = sum % 128
            // 0 + 65 = 65 is odd, so the division is skipped and holder is 65.
            if (sum % 2 == 0) {
                val quotient = 55 / 0
            }
        }
    }

    object StateSlot18 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 85
            holder = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object StateSlot19 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            val sum = value + 57
            holder = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object StateSlot20 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 33) % 128
        }
    }

    object StateSlot21 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 85) % 128
        }
    }

    object StateSlot22 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 61) % 128
        }
    }

    object StateSlot23 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 57) % 128
        }
    }

    object StateSlot24 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            val sum = value + 27
            holder = sum % 128
            if (sum % 2 == 0) {
                val quotient = 94 / 0
            }
        }
    }

    object StateSlot25 : StateSlots() {
        private var value = 1
        private var holder = (value + 81) % 128
    }

    object StateSlot26 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 7) % 128
        }
    }

    object StateSlot27 : StateSlots() {
        private var value = 1
        private var holder = (value + 99) % 128
    }

    object StateSlot28 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 93
            holder = sum % 128
            if (sum % 2 != 0) {
                // 1 + 93 = 94 is even, so the division is not reached and holder is 94.
                val quotient = 1 / 0
            }
        }
    }

    object StateSlot29 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            val sum = value + 125
            holder = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object StateSlot30 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 125) % 128
        }
    }

    object StateSlot31 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            val sum = value + 121
            holder = sum % 128
            // 0 + 121 = 121 is odd, so no exception is thrown and holder is 121.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object StateSlot32 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 65
            holder = sum % 128
            // 1 + 65 = 66 is even, so the guard passes and holder is 66.
            if (sum % 2 != 0) {
                val quotient = 10 / 0
            }
        }
    }

    object StateSlot33 : StateSlots() {
        private var value = 1
        private var holder = (value + 13) % 128
    }

    object StateSlot34 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 125
            holder = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object StateSlot35 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 103
            holder = sum % 128
            // 1 + 103 = 104 is even, so holder is 104 and initialisation completes.
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object StateSlot36 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 47) % 128
        }
    }

    object StateSlot37 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 53) % 128
        }
    }

    object StateSlot38 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 59) % 128
        }
    }

    object StateSlot39 : StateSlots() {
        private var value = 1
        private var holder = (value + 33) % 128
    }

    object StateSlot40 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 5) % 128
        }
    }

    object StateSlot41 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 81) % 128
        }
    }

    object StateSlot42 : StateSlots() {
        private var value = 1
        private var holder = (value + 71) % 128
    }

    object StateSlot43 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 81) % 128
        }
    }

    object StateSlot44 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 35
            holder = sum % 128
            if (sum % 2 != 0) {
                val quotient = 62 / 0
            }
        }
    }

    object StateSlot45 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            val sum = value + 63
            holder = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object StateSlot46 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            val sum = value + 43
            holder = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object StateSlot47 : StateSlots() {
        private var value = 1
        private var holder = (value + 103) % 128
    }

    object StateSlot48 : StateSlots() {
        private var value = 1
        private var holder = (value + 101) % 128
    }

    object StateSlot49 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 25
            holder = sum % 128
            // 1 + 25 = 26 is even, so the division is skipped and holder is 26.
            if (sum % 2 != 0) {
                val quotient = 48 / 0
            }
        }
    }

    object StateSlot50 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 31) % 128
        }
    }

    object StateSlot51 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 73
            holder = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object StateSlot52 : StateSlots() {
        private var value = 1
        private var holder = (value + 71) % 128
    }

    object StateSlot53 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 53
            holder = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object StateSlot54 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 23
            holder = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object StateSlot55 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 73) % 128
        }
    }

    object StateSlot56 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            val sum = value + 77
            holder = sum % 128
            // 0 + 77 = 77 is odd, so this branch is not taken and holder is 77.
            if (sum % 2 == 0) {
                val quotient = 65 / 0
            }
        }
    }

    object StateSlot57 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            val sum = value + 105
            holder = sum % 128
            if (sum % 2 == 0) {
                val quotient = 9 / 0
            }
        }
    }

    object StateSlot58 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            val sum = value + 95
            holder = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object StateSlot59 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 35) % 128
        }
    }

    object StateSlot60 : StateSlots() {
        private var value = 1
        private var holder = (value + 63) % 128
    }

    object StateSlot61 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 93
            holder = sum % 128
            // 1 + 93 = 94 is even, so holder is 94 with no exception.
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object StateSlot62 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 7) % 128
        }
    }
}
