package com.zalmeza.android.fpjs_pro_internal

// Singleton states, each keeping two counters that are computed when the object is loaded.
sealed class StateSlots {

    /**
     * Each object runs its initializers once, on first access, under the JVM class-initialization
     * lock. If an initializer throws, the object never finishes loading and every later access
     * fails too, so the parity checks below decide whether a holder can be used at all.
     */
    object CounterHolder : StateSlots() {
        private var seedValue = 0
        private var offset = 0
        init {
            offset = 1
        }
        /**
         * Initializer blocks run top to bottom, so this block overwrites the offset of 1 set
         * above: (0 + 111) % 128 = 111. Swapping the two blocks would leave offset at 1.
         */
        init {
            offset = seedValue + 111
            offset = offset % 128
        }
    }

    object CycleStateHolder03 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            // With seedValue 1 the sum is 92, which is even, so the check passes and cycleValue is
            // 92. A seedValue of 0 would make the sum odd and loading would throw.
            val sum = seedValue + 91
            cycleValue = sum % 128
            if (sum % 2 != 0) throw NullPointerException()
        }
    }

    object CycleStateHolder06 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            // 1 + 35 = 36, even, so loading completes with cycleValue 36.
            val sum = seedValue + 35
            cycleValue = sum % 128
            if (sum % 2 != 0) throw NullPointerException()
        }
    }

    object CycleStateHolder07 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            // With seedValue 0 the sum is 73, odd, so the check passes and cycleValue is 73.
            // Holders seeded with 0 need an odd sum to load, and holders seeded with 1 need an
            // even one.
            cycleValue = 1
            val sum = seedValue + 73
            // Because 128 is even, sum % 128 has the same parity as a non-negative sum. Testing
            // either one gives the same result.
            cycleValue = sum % 128
            if (sum % 2 == 0) throw NullPointerException()
        }
    }

    object CycleStateHolder08 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 71
            cycleValue = sum % 128
            if (sum % 2 == 0) throw NullPointerException()
        }
    }

    object CycleStateHolder09 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 11
            cycleValue = sum % 128
            if (sum % 2 == 0) throw NullPointerException()
        }
    }

    object CycleStateHolder10 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 97
            cycleValue = sum % 128
            if (sum % 2 == 0) throw NullPointerException()
        }
    }

    object CycleStateHolder11 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            // (0 + 55) % 128 = 55. Holders without a parity check always load. Kotlin's remainder
            // keeps the dividend's sign, so a negative seedValue would give a negative counter.
            cycleValue = (seedValue + 55) % 128
        }
    }

    object CycleStateHolder12 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 117) % 128
        }
    }

    object CycleStateHolder13 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 93
            cycleValue = sum % 128
            if (sum % 2 == 0) throw NullPointerException()
        }
    }

    object CycleStateHolder14 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 45) % 128
        }
    }

    object CycleStateHolder15 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 25
            cycleValue = sum % 128
            if (sum % 2 == 0) {
                // Integer division by zero throws ArithmeticException, so an even sum fails
                // loading just as the NullPointerException checks do. Here 0 + 25 = 25 is odd, so
                // the division is not reached.
                val quotient = 45 / 0
            }
        }
    }

    object CycleStateHolder16 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            // 1 + 35 = 36, even, so the division below is skipped and cycleValue is 36.
            val sum = seedValue + 35
            cycleValue = sum % 128
            if (sum % 2 != 0) {
                val quotient = 91 / 0
            }
        }
    }

    object CycleStateHolder17 : StateSlots() {
        private var seedValue = 1
        /**
         * Property initializers run before the init block, so cycleValue already holds 88 when the
         * block reduces it, and 88 % 128 stays 88.
         */
        private var cycleValue = seedValue + 87
        init { cycleValue = cycleValue % 128 }
    }

    object CycleStateHolder18 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 45
            cycleValue = sum % 128
            if (sum % 2 == 0) throw NullPointerException()
        }
    }

    object CycleStateHolder19 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 23) % 128
        }
    }

    object CycleStateHolder20 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 101) % 128
        }
    }

    object CycleStateHolder21 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 63
            cycleValue = sum % 128
            if (sum % 2 == 0) {
                val quotient = 66 / 0
            }
        }
    }

    object CycleStateHolder22 : StateSlots() {
        private var seedValue = 1
        /**
         * 1 + 59 = 60 is stored first, then reduced to 60 in the block.
         */
        private var cycleValue = seedValue + 59
        init { cycleValue = cycleValue % 128 }
    }

    object CycleStateHolder23 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 27
            cycleValue = sum % 128
            if (sum % 2 == 0) throw NullPointerException()
        }
    }

    object CycleStateHolder24 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 59
        init { cycleValue = cycleValue % 128 }
    }

    object CycleStateHolder25 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 73
        init { cycleValue = cycleValue % 128 }
    }

    object CycleStateHolder26 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 75
            cycleValue = sum % 128
            if (sum % 2 == 0) throw NullPointerException()
        }
    }

    object CycleStateHolder27 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            // 1 + 83 = 84, even, so loading completes with cycleValue 84.
            val sum = seedValue + 83
            cycleValue = sum % 128
            if (sum % 2 != 0) {
                val quotient = 96 / 0
            }
        }
    }

    object CycleStateHolder28 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 55
            cycleValue = sum % 128
            if (sum % 2 == 0) throw NullPointerException()
        }
    }

    object CycleStateHolder29 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 11
        init { cycleValue = cycleValue % 128 }
    }

    object CycleStateHolder30 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 113) % 128
        }
    }

    object CycleStateHolder31 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 49
        init { cycleValue = cycleValue % 128 }
    }

    object CycleStateHolder32 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 113
        init { cycleValue = cycleValue % 128 }
    }

    object CycleStateHolder33 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 89
            cycleValue = sum % 128
            if (sum % 2 == 0) throw NullPointerException()
        }
    }

    object CycleStateHolder34 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 7
        init { cycleValue = cycleValue % 128 }
    }

    object CycleStateHolder35 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 103) % 128
        }
    }

    object CycleStateHolder36 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 49
        init { cycleValue = cycleValue % 128 }
    }

    object CycleStateHolder37 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 45) % 128
        }
    }

    object CycleStateHolder38 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 51
        init { cycleValue = cycleValue % 128 }
    }

    object CycleStateHolder39 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            // 0 + 111 = 111, odd, so the division is skipped. A seedValue of 1 would give 112 and
            // fail loading.
            val sum = seedValue + 111
            cycleValue = sum % 128
            if (sum % 2 == 0) {
                val quotient = 23 / 0
            }
        }
    }

    object CycleStateHolder40 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            // 1 + 69 = 70, even, so no exception and cycleValue is 70.
            val sum = seedValue + 69
            cycleValue = sum % 128
            if (sum % 2 != 0) throw NullPointerException()
        }
    }

    object CycleStateHolder41 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 71
            cycleValue = sum % 128
            if (sum % 2 == 0) throw NullPointerException()
        }
    }

    object CycleStateHolder42 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 91
        init { cycleValue = cycleValue % 128 }
    }

    object CycleStateHolder43 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 65) % 128
        }
    }

    object CycleStateHolder44 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 39
        init { cycleValue = cycleValue % 128 }
    }

    object CycleStateHolder45 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            // 1 + 37 = 38, even, so the division is skipped.
            val sum = seedValue + 37
            cycleValue = sum % 128
            if (sum % 2 != 0) {
                val quotient = 91 / 0
            }
        }
    }

    object CycleStateHolder46 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 7
        init { cycleValue = cycleValue % 128 }
    }

    object CycleStateHolder47 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            // 1 + 5 = 6, even, so loading completes with cycleValue 6.
            val sum = seedValue + 5
            cycleValue = sum % 128
            if (sum % 2 != 0) throw NullPointerException()
        }
    }

    object CycleStateHolder48 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 35
            cycleValue = sum % 128
            if (sum % 2 == 0) throw NullPointerException()
        }
    }

    object CycleStateHolder49 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            val sum = seedValue + 21
            cycleValue = sum % 128
            if (sum % 2 != 0) throw NullPointerException()
        }
    }

    object CycleStateHolder50 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 27) % 128
        }
    }

    object CycleStateHolder51 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 77
        init { cycleValue = cycleValue % 128 }
    }

    object CycleStateHolder52 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 35
        init { cycleValue = cycleValue % 128 }
    }

    object CycleStateHolder53 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 59
            cycleValue = sum % 128
            if (sum % 2 == 0) throw NullPointerException()
        }
    }

    object CycleStateHolder54 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            val sum = seedValue + 59
            cycleValue = sum % 128
            if (sum % 2 != 0) throw NullPointerException()
        }
    }

    object CycleStateHolder55 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 11) % 128
        }
    }

    object CycleStateHolder56 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 89
        init { cycleValue = cycleValue % 128 }
    }

    object CycleStateHolder57 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            // 0 + 119 = 119 is odd and loads. Raising seedValue by 9 would give 128, stored as 0,
            // and that even sum would fail loading.
            val sum = seedValue + 119
            cycleValue = sum % 128
            if (sum % 2 == 0) {
                val quotient = 21 / 0
            }
        }
    }

    object CycleStateHolder58 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 33
            cycleValue = sum % 128
            if (sum % 2 == 0) throw NullPointerException()
        }
    }

    object CycleStateHolder59 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 93
        init { cycleValue = cycleValue % 128 }
    }

    object CycleStateHolder60 : StateSlots() {
        private var seedValue = 1
        /**
         * This holder names its counter offset. It is 1 + 81 = 82 before the block and still 82
         * after it.
         */
        private var offset = seedValue + 81
        init {
            offset = offset % 128
        }
    }

    object CycleStateHolder61 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            // 1 + 125 = 126, even, so the division is skipped and cycleValue is 126. A seedValue
            // of 3 would give 128, stored as 0, and loading would still complete because 128 is
            // even.
            val sum = seedValue + 125
            cycleValue = sum % 128
            if (sum % 2 != 0) {
                val quotient = 14 / 0
            }
        }
    }
}
