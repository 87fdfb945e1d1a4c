/*
 * Defines a sealed set of singleton keys and turns one key into text. `index` maps a key to a
 * table position. `lookupString()` gets the decryptor, reads the element at that position from the
 * lazily built SlotRegistry, decrypts it and decodes the bytes as UTF-8. Most keys also hold two
 * private Int counters that their own initializers fill on first access: they add a constant to a
 * start of 0 or 1, reduce mod 128 and, in many keys, test the sum's parity before an exception
 * that the given numbers leave unreached. The companion holds counters shared by all keys;
 * `index`, `decryptor()` and `lookupString()` update them, and their parity keeps the alternative
 * branches in those members from running. Each key is initialized on its own when first touched,
 * but evaluating `index` touches every key listed above the matching branch.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Every subtype is an object with no constructor arguments, so each key exists once per class
 * loader and two references to the same key are identical; `index` and `lookupString()` are
 * inherited by all of them.
 */
sealed class StateSlots {

    /**
     * Initializers run top to bottom, so `phase` sees `seed` already set to 1: (1 + 93) % 128 =
     * 94. `index` places this key at position 244 even though it is declared first.
     */
    object SlotFive : StateSlots() {
        private var seed = 1
        private var phase = (seed + 93) % 128
    }

    /**
     * `phase` is (1 + 81) % 128 = 82, with no parity test. `index` gives this key position 0, the
     * first branch it checks.
     */
    object SlotPivot : StateSlots() {
        private var seed = 1
        private var phase = (seed + 81) % 128
    }

    /**
     * Position 1 in index. The field initializers give seed 1 and phase 0, then init replaces
     * phase with the sum 92. The sum is even, so the odd-only throw below is skipped and the
     * object finishes initializing normally.
     */
    object CedarToken : StateSlots() {
        private var seed = 1
        private var phase = 0

        init {
            val step = seed + 91
            phase = step % 128
            // If seed or the added constant ever made this sum odd, the exception would escape the
            // object's initializer. The JVM reports the first access as
            // ExceptionInInitializerError and every later access as NoClassDefFoundError, so the
            // key could not be used, not even by `index` branches that name it.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Position 2 in index. 1 + 125 = 126, which is below 128, so phase is 126 unchanged by the
     * modulo; the sum is even and the division below only runs for an odd one.
     */
    object SlotNine : StateSlots() {
        private var seed = 1
        private var phase = 0

        init {
            val step = seed + 125
            phase = step % 128
            if (step % 2 != 0) {
                // Integer division by the literal zero raises ArithmeticException on the JVM, so
                // reaching this line would fail the object's initialization exactly as a throw
                // statement would.
                val quotient = 14 / 0
            }
        }
    }

    /**
     * Position 3. The initializer first sets phase to 1, then the init block, which runs after
     * both field initializers, replaces it with (0 + 111) % 128 = 111. This key has no parity
     * test, so no start value can make it throw.
     */
    object CounterHolder : StateSlots() {
        private var seed = 0
        private var phase = 1

        init {
            phase = (seed + 111) % 128
        }
    }

    /**
     * Position 4; phase is (1 + 11) % 128 = 12.
     */
    object SlotTop : StateSlots() {
        private var seed = 1
        private var phase = (seed + 11) % 128
    }

    /**
     * Position 5. With seed 0 the sum is 83, which is odd, so the even-only throw is skipped. Keys
     * that start at 0 add an odd constant and test for an even sum; the seed-1 keys above test for
     * odd instead. Both reach the same result with opposite tests.
     */
    object ProbeEta : StateSlots() {
        private var seed = 0
        private var phase = 1

        init {
            val step = seed + 83
            phase = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Position 6. 1 + 23 = 24 gives phase 24, and the even sum skips the throw.
     */
    object SlotEight : StateSlots() {
        private var seed = 1
        private var phase = 0

        init {
            val step = seed + 23
            phase = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Position 7. 0 + 19 = 19 is odd, so the even-only throw is skipped and phase ends at 19.
     */
    object SlotThirteen : StateSlots() {
        private var seed = 0
        private var phase = 1

        init {
            val step = seed + 19
            phase = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Position 8. 1 + 93 = 94, even, so phase is 94 and init returns normally.
     */
    object NinthState : StateSlots() {
        private var seed = 1
        private var phase = 0

        init {
            val step = seed + 93
            phase = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Position 9. The sum 44 is even, so init finishes with phase 44.
     */
    object SlotTen : StateSlots() {
        private var seed = 1
        private var phase = 0

        init {
            val step = seed + 43
            phase = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Position 10. 1 + 13 = 14, an even sum, so phase is 14 and the division is not reached.
     */
    object EleventhState : StateSlots() {
        private var seed = 1
        private var phase = 0

        init {
            val step = seed + 13
            phase = step % 128
            if (step % 2 != 0) {
                val quotient = 27 / 0
            }
        }
    }

    /**
     * Position 284 in index, far from the other early keys. 0 + 27 = 27 is odd, so the even-only
     * division is skipped and phase is 27.
     */
    object ChannelState : StateSlots() {
        private var seed = 0
        private var phase = 1

        init {
            val step = seed + 27
            phase = step % 128
            if (step % 2 == 0) {
                val quotient = 94 / 0
            }
        }
    }

    /**
     * `index` has no branch for this key, so its position is -1. The field is named nextState but
     * still reads state after state's own initializer: (1 + 93) % 128 = 94.
     */
    object GateAlpha : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 93) % 128
    }


    /**
     * nextState is (1 + 81) % 128 = 82. Like GateAlpha, this key falls to the else branch of
     * `index`.
     */
    object GateBeta : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 81) % 128
    }

    /**
     * nextState has no initializer, so Kotlin requires init to assign it before anything reads it;
     * the assignment comes before the test. 1 + 125 = 126, even, so the division is skipped.
     */
    object GateGamma : StateSlots() {
        private var state: Int = 1
        private var nextState: Int
        init {
            val step = state + 125
            nextState = step % 128
            if (step % 2 != 0) {
                val trap = 14 / 0
            }
        }
    }

    /**
     * Here state is derived from nextState rather than the other way round: state starts at 1 and
     * init sets it to (0 + 7) % 128 = 7. There is no test, so no exception path exists.
     */
    object SlotHolderSix : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 7) % 128
        }
    }

    /**
     * 1 + 85 = 86, so nextState is 86, and the even sum leaves the division unreached.
     */
    object GateDelta : StateSlots() {
        private var state: Int = 1
        private var nextState: Int
        init {
            val step = state + 85
            nextState = step % 128
            if (step % 2 != 0) {
                val trap = 15 / 0
            }
        }
    }

    /**
     * Sum 26, even, so nextState becomes 26 and no exception is thrown.
     */
    object GateEpsilon : StateSlots() {
        private var state: Int = 1
        private var nextState: Int
        init {
            val step = state + 25
            nextState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Sum 18 gives nextState 18; the odd-only throw is skipped.
     */
    object GateZeta : StateSlots() {
        private var state: Int = 1
        private var nextState: Int
        init {
            val step = state + 17
            nextState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 83 = 84 sets nextState to 84. The sum is even, so init completes.
     */
    object GateEta : StateSlots() {
        private var state: Int = 1
        private var nextState: Int
        init {
            val step = state + 83
            nextState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * The roles swap: step comes from nextState (0) plus 67, so state becomes 67. The test is for
     * an even sum, so the odd 67 skips the division.
     */
    object GateTheta : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            val step = nextState + 67
            state = step % 128
            if (step % 2 == 0) {
                val trap = 34 / 0
            }
        }
    }

    /**
     * 0 + 3 = 3 makes state 3. That is odd, so the even-only division does not run.
     */
    object GateIota : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            val step = nextState + 3
            state = step % 128
            if (step % 2 == 0) {
                val trap = 86 / 0
            }
        }
    }

    /**
     * nextState is (1 + 87) % 128 = 88, with no parity test.
     */
    object GateKappa : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 87) % 128
    }

    /**
     * nextState is (1 + 3) % 128 = 4.
     */
    object GateLambda : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 3) % 128
    }

    /**
     * state goes from 1 to (0 + 37) % 128 = 37; nothing is tested.
     */
    object GateMu : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 37) % 128
        }
    }

    /**
     * nextState is (1 + 113) % 128 = 114. The sum stays below 128, so the modulo leaves it
     * unchanged.
     */
    object GateNu : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 113) % 128
    }

    /**
     * 1 + 31 = 32, so nextState is 32; the sum is even and the division is skipped.
     */
    object GateXi : StateSlots() {
        private var state: Int = 1
        private var nextState: Int
        init {
            val step = state + 31
            nextState = step % 128
            if (step % 2 != 0) {
                val trap = 34 / 0
            }
        }
    }

    /**
     * state moves from 1 to (0 + 27) % 128 = 27, untested.
     */
    object GateOmicron : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 27) % 128
        }
    }

    /**
     * nextState is (1 + 5) % 128 = 6.
     */
    object GatePi : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 5) % 128
    }

    /**
     * nextState is (1 + 115) % 128 = 116.
     */
    object GateRho : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 115) % 128
    }

    /**
     * 0 + 15 = 15 becomes state. That is odd, so the even-only throw is skipped.
     */
    object GateSigma : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            val step = nextState + 15
            state = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * nextState is (1 + 107) % 128 = 108.
     */
    object GateTau : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 107) % 128
    }

    /**
     * nextState is (1 + 25) % 128 = 26.
     */
    object GateUpsilon : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 25) % 128
    }

    /**
     * 0 + 7 = 7, so state is 7; the sum is odd and the division is skipped.
     */
    object GatePhi : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            val step = nextState + 7
            state = step % 128
            if (step % 2 == 0) {
                val trap = 55 / 0
            }
        }
    }

    /**
     * nextState is (1 + 99) % 128 = 100. `index` has no branch for this key, so its position is
     * -1.
     */
    object UserAgentValue : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 99) % 128
    }

    /**
     * state ends at (0 + 103) % 128 = 103.
     */
    object GateChi : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 103) % 128
        }
    }

    /**
     * state ends at (0 + 29) % 128 = 29.
     */
    object GatePsi : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 29) % 128
        }
    }

    /**
     * nextState is 100, the same value UserAgentValue computes from the same start and constant.
     */
    object GateOmega : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 99) % 128
    }

    /**
     * nextState is (1 + 47) % 128 = 48.
     */
    object GateBravo : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 47) % 128
    }

    /**
     * 1 + 19 = 20 is even, so nextState is 20 and init returns normally.
     */
    object GateCharlie : StateSlots() {
        private var state: Int = 1
        private var nextState: Int
        init {
            val step = state + 19
            nextState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * nextState is (1 + 1) % 128 = 2.
     */
    object GateDelta2 : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 1) % 128
    }

    /**
     * 1 + 123 = 124, below 128, so nextState is 124; the sum is even and the division is skipped.
     */
    object GateEcho : StateSlots() {
        private var state: Int = 1
        private var nextState: Int
        init {
            val step = state + 123
            nextState = step % 128
            if (step % 2 != 0) {
                val trap = 15 / 0
            }
        }
    }

    /**
     * nextState is (1 + 21) % 128 = 22.
     */
    object GateFoxtrot : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 21) % 128
    }

    /**
     * 0 + 113 = 113 sets state. The sum is odd, so the even-only throw is skipped.
     */
    object GateGolf : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            val step = nextState + 113
            state = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Sum 94, even, so nextState is 94.
     */
    object GateHotel : StateSlots() {
        private var state: Int = 1
        private var nextState: Int
        init {
            val step = state + 93
            nextState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 9 = 10, even, so nextState is 10.
     */
    object GateIndia : StateSlots() {
        private var state: Int = 1
        private var nextState: Int
        init {
            val step = state + 9
            nextState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * state becomes 0 + 27 = 27. The sum is odd, so the throw is skipped.
     */
    object GateJuliet : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            val step = nextState + 27
            state = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * nextState is (1 + 29) % 128 = 30.
     */
    object GateKilo : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 29) % 128
    }

    /**
     * state becomes (0 + 23) % 128 = 23.
     */
    object GateLima : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 23) % 128
        }
    }

    /**
     * 1 + 27 = 28, even, so nextState is 28.
     */
    object GateMike : StateSlots() {
        private var state: Int = 1
        private var nextState: Int
        init {
            val step = state + 27
            nextState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 49 = 49 is odd, so state is 49 and the even-only throw is skipped.
     */
    object GateNovember : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            val step = nextState + 49
            state = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 15 = 15 is odd, so state is 15 and the division is skipped.
     */
    object GateOscar : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            val step = nextState + 15
            state = step % 128
            if (step % 2 == 0) {
                val trap = 36 / 0
            }
        }
    }

    /**
     * state becomes (0 + 97) % 128 = 97.
     */
    object GatePapa : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 97) % 128
        }
    }

    /**
     * `index` has no branch for this key, so its position is -1. 1 + 17 = 18 is even, so nextState
     * is 18 and the division is skipped.
     */
    object ApiVersionKey : StateSlots() {
        private var state: Int = 1
        private var nextState: Int
        init {
            val step = state + 17
            nextState = step % 128
            if (step % 2 != 0) {
                val trap = 80 / 0
            }
        }
    }

    /**
     * nextState is (1 + 117) % 128 = 118.
     */
    object GateQuebec : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 117) % 128
    }

    /**
     * state becomes (0 + 111) % 128 = 111.
     */
    object GateRomeo : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 111) % 128
        }
    }

    /**
     * Sum 18, even, so nextState is 18 and no exception is raised.
     */
    object GateSierra : StateSlots() {
        private var state: Int = 1
        private var nextState: Int
        init {
            val step = state + 17
            nextState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * state moves from 1 to (0 + 105) % 128 = 105. This key also has position -1 in index.
     */
    object UserAgentKey : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 105) % 128
        }
    }

    /**
     * state becomes (0 + 99) % 128 = 99.
     */
    object GateTango : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 99) % 128
        }
    }

    /**
     * state becomes (0 + 11) % 128 = 11.
     */
    object GateVictor : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 11) % 128
        }
    }

    /**
     * state becomes 99, the same as GateTango.
     */
    object GateWhiskey : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 99) % 128
        }
    }

    /**
     * nextState is (1 + 33) % 128 = 34.
     */
    object GateXray : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 33) % 128
    }

    /**
     * 0 + 79 = 79 is odd, so state is 79 and the throw is skipped.
     */
    object GateYankee : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            val step = nextState + 79
            state = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * cycleValue becomes 1 + 91 = 92. The one-line check throws only for an odd sum, and 92 is
     * even.
     */
    object CycleStateHolder03 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            val sum = seedValue + 91
            cycleValue = sum % 128
            if (sum % 2 != 0) throw NullPointerException()
        }
    }

    /**
     * 1 + 35 = 36, even, so cycleValue is 36 and the throw is skipped.
     */
    object CycleStateHolder06 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            val sum = seedValue + 35
            cycleValue = sum % 128
            if (sum % 2 != 0) throw NullPointerException()
        }
    }

    /**
     * cycleValue takes three values in turn: 0 from its initializer, 1 at the top of init, then
     * 73. The sum 73 is odd, so the even-only throw is skipped.
     */
    object CycleStateHolder07 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 73
            cycleValue = sum % 128
            if (sum % 2 == 0) throw NullPointerException()
        }
    }

    /**
     * cycleValue ends at 0 + 71 = 71; the sum is odd, so the throw is skipped.
     */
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

    /**
     * cycleValue ends at 11; the sum is odd, so the throw is skipped.
     */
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

    /**
     * cycleValue ends at 97; the sum is odd, so the throw is skipped.
     */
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

    /**
     * No parity test here: cycleValue goes 0, then 1, then (0 + 55) % 128 = 55.
     */
    object CycleStateHolder11 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 55) % 128
        }
    }

    /**
     * cycleValue ends at (0 + 117) % 128 = 117, untested.
     */
    object CycleStateHolder12 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 117) % 128
        }
    }

    /**
     * Sum 93 is odd, so cycleValue is 93 and the even-only throw is skipped.
     */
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

    /**
     * cycleValue ends at 45, untested.
     */
    object CycleStateHolder14 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 45) % 128
        }
    }

    /**
     * 0 + 25 = 25 is odd, so the even-only division is skipped and cycleValue is 25.
     */
    object CycleStateHolder15 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 25
            cycleValue = sum % 128
            if (sum % 2 == 0) {
                val quotient = 45 / 0
            }
        }
    }

    /**
     * 1 + 35 = 36 is even, so cycleValue is 36 and the division is skipped.
     */
    object CycleStateHolder16 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            val sum = seedValue + 35
            cycleValue = sum % 128
            if (sum % 2 != 0) {
                val quotient = 91 / 0
            }
        }
    }

    /**
     * The sum is taken in the field initializer and reduced in init: 1 + 87 = 88, and 88 % 128
     * stays 88. The reduction works only because init runs after the initializer, which textual
     * order guarantees.
     */
    object CycleStateHolder17 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 87
        init { cycleValue = cycleValue % 128 }
    }

    /**
     * Sum 45 is odd, so cycleValue is 45 and the throw is skipped.
     */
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

    /**
     * cycleValue ends at (0 + 23) % 128 = 23.
     */
    object CycleStateHolder19 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 23) % 128
        }
    }

    /**
     * cycleValue ends at (0 + 101) % 128 = 101.
     */
    object CycleStateHolder20 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 101) % 128
        }
    }

    /**
     * 0 + 63 = 63 is odd, so the division is skipped and cycleValue is 63.
     */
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

    /**
     * 1 + 59 = 60, which the modulo in init leaves at 60.
     */
    object CycleStateHolder22 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 59
        init { cycleValue = cycleValue % 128 }
    }

    /**
     * Sum 27 is odd, so cycleValue is 27 and the throw is skipped.
     */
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

    /**
     * cycleValue is 60, the same arithmetic as CycleStateHolder22.
     */
    object CycleStateHolder24 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 59
        init { cycleValue = cycleValue % 128 }
    }

    /**
     * 1 + 73 = 74, unchanged by % 128.
     */
    object CycleStateHolder25 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 73
        init { cycleValue = cycleValue % 128 }
    }

    /**
     * Sum 75 is odd, so cycleValue is 75 and the throw is skipped.
     */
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

    /**
     * 1 + 83 = 84 is even, so cycleValue is 84 and the division is skipped.
     */
    object CycleStateHolder27 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            val sum = seedValue + 83
            cycleValue = sum % 128
            if (sum % 2 != 0) {
                val quotient = 96 / 0
            }
        }
    }

    /**
     * Sum 55 is odd, so cycleValue is 55 and the throw is skipped.
     */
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

    /**
     * 1 + 11 = 12, unchanged by % 128.
     */
    object CycleStateHolder29 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 11
        init { cycleValue = cycleValue % 128 }
    }

    /**
     * cycleValue ends at 113, with no parity test.
     */
    object CycleStateHolder30 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 113) % 128
        }
    }

    /**
     * 1 + 49 = 50.
     */
    object CycleStateHolder31 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 49
        init { cycleValue = cycleValue % 128 }
    }

    /**
     * 1 + 113 = 114, still below 128.
     */
    object CycleStateHolder32 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 113
        init { cycleValue = cycleValue % 128 }
    }

    /**
     * Sum 89 is odd, so cycleValue is 89.
     */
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

    /**
     * 1 + 7 = 8.
     */
    object CycleStateHolder34 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 7
        init { cycleValue = cycleValue % 128 }
    }

    /**
     * cycleValue ends at 103, untested.
     */
    object CycleStateHolder35 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 103) % 128
        }
    }

    /**
     * cycleValue is 50, as in CycleStateHolder31.
     */
    object CycleStateHolder36 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 49
        init { cycleValue = cycleValue % 128 }
    }

    /**
     * cycleValue ends at 45, untested.
     */
    object CycleStateHolder37 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 45) % 128
        }
    }

    /**
     * 1 + 51 = 52.
     */
    object CycleStateHolder38 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 51
        init { cycleValue = cycleValue % 128 }
    }

    /**
     * 0 + 111 = 111 is odd, so the division is skipped.
     */
    object CycleStateHolder39 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 111
            cycleValue = sum % 128
            if (sum % 2 == 0) {
                val quotient = 23 / 0
            }
        }
    }

    /**
     * 1 + 69 = 70 is even, so cycleValue is 70 and the throw is skipped.
     */
    object CycleStateHolder40 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            val sum = seedValue + 69
            cycleValue = sum % 128
            if (sum % 2 != 0) throw NullPointerException()
        }
    }

    /**
     * Sum 71 is odd, so cycleValue is 71.
     */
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

    /**
     * 1 + 91 = 92.
     */
    object CycleStateHolder42 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 91
        init { cycleValue = cycleValue % 128 }
    }

    /**
     * cycleValue ends at 65, untested.
     */
    object CycleStateHolder43 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 65) % 128
        }
    }

    /**
     * 1 + 39 = 40.
     */
    object CycleStateHolder44 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 39
        init { cycleValue = cycleValue % 128 }
    }

    /**
     * 1 + 37 = 38 is even, so the division is skipped.
     */
    object CycleStateHolder45 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            val sum = seedValue + 37
            cycleValue = sum % 128
            if (sum % 2 != 0) {
                val quotient = 91 / 0
            }
        }
    }

    /**
     * 1 + 7 = 8, as in CycleStateHolder34.
     */
    object CycleStateHolder46 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 7
        init { cycleValue = cycleValue % 128 }
    }

    /**
     * 1 + 5 = 6 is even, so cycleValue is 6.
     */
    object CycleStateHolder47 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            val sum = seedValue + 5
            cycleValue = sum % 128
            if (sum % 2 != 0) throw NullPointerException()
        }
    }

    /**
     * Sum 35 is odd, so cycleValue is 35.
     */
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

    /**
     * 1 + 21 = 22 is even, so cycleValue is 22.
     */
    object CycleStateHolder49 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            val sum = seedValue + 21
            cycleValue = sum % 128
            if (sum % 2 != 0) throw NullPointerException()
        }
    }

    /**
     * cycleValue ends at 27, untested.
     */
    object CycleStateHolder50 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 27) % 128
        }
    }

    /**
     * 1 + 77 = 78.
     */
    object CycleStateHolder51 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 77
        init { cycleValue = cycleValue % 128 }
    }

    /**
     * 1 + 35 = 36.
     */
    object CycleStateHolder52 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 35
        init { cycleValue = cycleValue % 128 }
    }

    /**
     * Sum 59 is odd, so cycleValue is 59.
     */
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

    /**
     * 1 + 59 = 60 is even, so cycleValue is 60.
     */
    object CycleStateHolder54 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            val sum = seedValue + 59
            cycleValue = sum % 128
            if (sum % 2 != 0) throw NullPointerException()
        }
    }

    /**
     * cycleValue ends at 11, untested.
     */
    object CycleStateHolder55 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            cycleValue = (seedValue + 11) % 128
        }
    }

    /**
     * 1 + 89 = 90.
     */
    object CycleStateHolder56 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 89
        init { cycleValue = cycleValue % 128 }
    }

    /**
     * 0 + 119 = 119 is odd, so the division is skipped.
     */
    object CycleStateHolder57 : StateSlots() {
        private var seedValue = 0
        private var cycleValue = 0
        init {
            cycleValue = 1
            val sum = seedValue + 119
            cycleValue = sum % 128
            if (sum % 2 == 0) {
                val quotient = 21 / 0
            }
        }
    }

    /**
     * Sum 33 is odd, so cycleValue is 33.
     */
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

    /**
     * 1 + 93 = 94.
     */
    object CycleStateHolder59 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = seedValue + 93
        init { cycleValue = cycleValue % 128 }
    }

    /**
     * The second field here is named offset: 1 + 81 = 82, which the modulo in init keeps at 82.
     */
    object CycleStateHolder60 : StateSlots() {
        private var seedValue = 1
        private var offset = seedValue + 81
        init {
            offset = offset % 128
        }
    }

    /**
     * 1 + 125 = 126 is even, so the division is skipped.
     */
    object CycleStateHolder61 : StateSlots() {
        private var seedValue = 1
        private var cycleValue = 0
        init {
            val sum = seedValue + 125
            cycleValue = sum % 128
            if (sum % 2 != 0) {
                val quotient = 14 / 0
            }
        }
    }

    /**
     * derivedValue is (1 + 93) % 128 = 94, the same arithmetic as SlotFive, GateAlpha and
     * StateSlot01.
     */
    object SlotHolderOne : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 93) % 128
    }

    /**
     * derivedValue is (1 + 81) % 128 = 82.
     */
    object SlotHolderTwo : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 81) % 128
    }

    /**
     * Throws an explicit ArithmeticException with the type and message the JVM uses for integer
     * division by zero, but only for an odd sum. 1 + 125 = 126 is even, so derivedValue is 126 and
     * nothing is thrown.
     */
    object SlotHolderThree : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 125
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * derivedValue is (1 + 73) % 128 = 74.
     */
    object FjordToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 73) % 128
    }

    /**
     * 0 + 49 = 49 is odd, so derivedValue is 49 and the even-only throw is skipped.
     */
    object GaleToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 49
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 73 = 73 is odd; the explicit ArithmeticException is raised only for even sums.
     */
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

    /**
     * derivedValue is (1 + 111) % 128 = 112.
     */
    object IrisToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 111) % 128
    }

    /**
     * derivedValue is (1 + 21) % 128 = 22.
     */
    object JuniperToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 21) % 128
    }

    /**
     * 0 + 109 = 109 is odd, so the throw is skipped.
     */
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

    /**
     * derivedValue is (0 + 53) % 128 = 53.
     */
    object LumenToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 53) % 128
    }

    /**
     * 1 + 45 = 46 is even, so the odd-only throw is skipped.
     */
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

    /**
     * derivedValue is (1 + 103) % 128 = 104.
     */
    object NimbusToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 103) % 128
    }

    /**
     * derivedValue is (1 + 75) % 128 = 76.
     */
    object OnyxToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 75) % 128
    }

    /**
     * derivedValue is (1 + 11) % 128 = 12.
     */
    object PineToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 11) % 128
    }

    /**
     * 1 + 75 = 76 is even, so derivedValue is 76 and init completes.
     */
    object QuartzToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 75
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * derivedValue is (0 + 65) % 128 = 65.
     */
    object RavenToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 65) % 128
    }

    /**
     * 0 + 121 = 121 is odd, so the throw is skipped.
     */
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

    /**
     * 0 + 41 = 41 is odd, so derivedValue is 41.
     */
    object TundraToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 41
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 103 = 104 is even, so derivedValue is 104.
     */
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

    /**
     * derivedValue is (1 + 61) % 128 = 62.
     */
    object ValeToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 61) % 128
    }

    /**
     * derivedValue is (1 + 99) % 128 = 100.
     */
    object WillowToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 99) % 128
    }

    /**
     * 1 + 43 = 44 is even, so the throw is skipped.
     */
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

    /**
     * derivedValue is (0 + 15) % 128 = 15.
     */
    object YarrowToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 15) % 128
    }

    /**
     * derivedValue is (1 + 123) % 128 = 124.
     */
    object ZephyrToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 123) % 128
    }

    /**
     * derivedValue is (1 + 57) % 128 = 58.
     */
    object AspenToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 57) % 128
    }

    /**
     * 0 + 79 = 79 is odd, so the throw is skipped.
     */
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

    /**
     * 1 + 7 = 8 is even, so derivedValue is 8.
     */
    object CobaltToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 7
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 95 = 96 is even, so derivedValue is 96.
     */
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

    /**
     * Same sum as BasaltToken: 79, odd, no throw.
     */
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

    /**
     * 0 + 35 = 35 is odd, so the explicit ArithmeticException is skipped.
     */
    object FernToken : StateSlots() {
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

    /**
     * Identical arithmetic to FernToken: 35, odd, no exception.
     */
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

    /**
     * derivedValue is (1 + 5) % 128 = 6.
     */
    object HazelToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 5) % 128
    }

    /**
     * 1 + 47 = 48 is even, so derivedValue is 48.
     */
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

    /**
     * 0 + 39 = 39 is odd, so the throw is skipped.
     */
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

    /**
     * derivedValue is (1 + 27) % 128 = 28.
     */
    object KelpToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 27) % 128
    }

    /**
     * 1 + 115 = 116 is even, so the ArithmeticException is skipped.
     */
    object LichenToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 115
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 0 + 113 = 113 is odd, so derivedValue is 113.
     */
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

    /**
     * derivedValue is (1 + 59) % 128 = 60.
     */
    object NutmegToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 59) % 128
    }

    /**
     * 1 + 123 = 124 is even, so no exception is thrown.
     */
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

    /**
     * 1 + 43 = 44 is even, so derivedValue is 44.
     */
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

    /**
     * derivedValue is (0 + 103) % 128 = 103.
     */
    object QuillToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 103) % 128
    }

    /**
     * derivedValue is (1 + 109) % 128 = 110.
     */
    object RidgeToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 109) % 128
    }

    /**
     * derivedValue is (1 + 111) % 128 = 112.
     */
    object SorrelToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 111) % 128
    }

    /**
     * derivedValue is (1 + 125) % 128 = 126, the largest value reached in this file without
     * wrapping.
     */
    object ThistleToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 125) % 128
    }

    /**
     * 0 + 59 = 59 is odd, so the ArithmeticException is skipped.
     */
    object UlmToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 59
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 1 + 65 = 66 is even, so derivedValue is 66.
     */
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

    /**
     * derivedValue is (0 + 37) % 128 = 37.
     */
    object WhirlToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 37) % 128
    }

    /**
     * derivedValue is (0 + 35) % 128 = 35.
     */
    object ZinniaToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 35) % 128
    }

    /**
     * 0 + 37 = 37 is odd, so the throw is skipped.
     */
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

    /**
     * derivedValue is (0 + 65) % 128 = 65.
     */
    object BrambleToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 65) % 128
    }

    /**
     * derivedValue is (0 + 113) % 128 = 113.
     */
    object CirrusToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 113) % 128
    }

    /**
     * derivedValue is (1 + 65) % 128 = 66.
     */
    object DriftToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 65) % 128
    }

    /**
     * 0 + 103 = 103 is odd, so the ArithmeticException is skipped.
     */
    object FableToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 103
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 0 + 3 = 3 is odd, so derivedValue is 3.
     */
    object GlenToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int

        init {
            val sum = cycleValue + 3
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 49 = 50 is even, so derivedValue is 50.
     */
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

    /**
     * derivedValue is (0 + 109) % 128 = 109.
     */
    object IvyToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 109) % 128
    }

    /**
     * derivedValue is (1 + 95) % 128 = 96.
     */
    object JasperToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int = (cycleValue + 95) % 128
    }

    /**
     * derivedValue is (0 + 117) % 128 = 117.
     */
    object KnollToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 117) % 128
    }

    /**
     * 0 + 117 = 117 is odd, so the throw is skipped.
     */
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

    /**
     * derivedValue is (0 + 73) % 128 = 73.
     */
    object MistToken : StateSlots() {
        private var cycleValue: Int = 0
        private var derivedValue: Int = (cycleValue + 73) % 128
    }

    /**
     * 1 + 79 = 80 is even, so derivedValue is 80 and init completes.
     */
    object NovaToken : StateSlots() {
        private var cycleValue: Int = 1
        private var derivedValue: Int

        init {
            val sum = cycleValue + 79
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * holder is (1 + 93) % 128 = 94.
     */
    object StateSlot01 : StateSlots() {
        private var value = 1
        private var holder = (value + 93) % 128
    }

    /**
     * holder is (1 + 81) % 128 = 82.
     */
    object StateSlot02 : StateSlots() {
        private var value = 1
        private var holder = (value + 81) % 128
    }

    /**
     * holder has no initializer and is assigned in init before the test. 1 + 91 = 92 is even, so
     * the throw is skipped.
     */
    object StateSlot03 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 91
            holder = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 125 = 126 is even, so the division is skipped.
     */
    object StateSlot04 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 125
            holder = sum % 128
            if (sum % 2 != 0) {
                val quotient = 14 / 0
            }
        }
    }

    /**
     * holder starts at 1 and init overwrites it with (0 + 111) % 128 = 111.
     */
    object StateSlot05 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 111) % 128
        }
    }

    /**
     * holder goes from 1 to 117.
     */
    object StateSlot06 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 117) % 128
        }
    }

    /**
     * holder is (1 + 113) % 128 = 114.
     */
    object StateSlot07 : StateSlots() {
        private var value = 1
        private var holder = (value + 113) % 128
    }

    /**
     * 0 + 3 = 3 is odd, so the even-only throw is skipped.
     */
    object StateSlot08 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            val sum = value + 3
            holder = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * holder goes from 1 to 53.
     */
    object StateSlot09 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 53) % 128
        }
    }

    /**
     * holder is (1 + 67) % 128 = 68.
     */
    object StateSlot10 : StateSlots() {
        private var value = 1
        private var holder = (value + 67) % 128
    }

    /**
     * 0 + 91 = 91 is odd, so the division is skipped.
     */
    object StateSlot11 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            val sum = value + 91
            holder = sum % 128
            if (sum % 2 == 0) {
                val quotient = 25 / 0
            }
        }
    }

    /**
     * 0 + 3 = 3 is odd, so the division is skipped, as in StateSlot08.
     */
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

    /**
     * holder is (1 + 63) % 128 = 64.
     */
    object StateSlot13 : StateSlots() {
        private var value = 1
        private var holder = (value + 63) % 128
    }

    /**
     * holder is 68, as in StateSlot10.
     */
    object StateSlot14 : StateSlots() {
        private var value = 1
        private var holder = (value + 67) % 128
    }

    /**
     * holder is 64, as in StateSlot13.
     */
    object StateSlot15 : StateSlots() {
        private var value = 1
        private var holder = (value + 63) % 128
    }

    /**
     * 1 + 59 = 60 is even, so the throw is skipped.
     */
    object StateSlot16 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 59
            holder = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 65 = 65 is odd, so the division is skipped.
     */
    object StateSlot17 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            val sum = value + 65
            holder = sum % 128
            if (sum % 2 == 0) {
                val quotient = 55 / 0
            }
        }
    }

    /**
     * 1 + 85 = 86 is even, so holder is 86.
     */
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

    /**
     * 0 + 57 = 57 is odd, so holder is 57.
     */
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

    /**
     * holder goes from 1 to 33.
     */
    object StateSlot20 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 33) % 128
        }
    }

    /**
     * holder goes from 1 to 85.
     */
    object StateSlot21 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 85) % 128
        }
    }

    /**
     * holder goes from 1 to 61.
     */
    object StateSlot22 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 61) % 128
        }
    }

    /**
     * holder goes from 1 to 57.
     */
    object StateSlot23 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 57) % 128
        }
    }

    /**
     * 0 + 27 = 27 is odd, so the division is skipped.
     */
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

    /**
     * holder is (1 + 81) % 128 = 82.
     */
    object StateSlot25 : StateSlots() {
        private var value = 1
        private var holder = (value + 81) % 128
    }

    /**
     * holder goes from 1 to 7.
     */
    object StateSlot26 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 7) % 128
        }
    }

    /**
     * holder is (1 + 99) % 128 = 100.
     */
    object StateSlot27 : StateSlots() {
        private var value = 1
        private var holder = (value + 99) % 128
    }

    /**
     * 1 + 93 = 94 is even, so the division is skipped.
     */
    object StateSlot28 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 93
            holder = sum % 128
            if (sum % 2 != 0) {
                val quotient = 1 / 0
            }
        }
    }

    /**
     * 0 + 125 = 125 is odd, so holder is 125.
     */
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

    /**
     * holder goes from 1 to 125, with no test.
     */
    object StateSlot30 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 125) % 128
        }
    }

    /**
     * 0 + 121 = 121 is odd, so the throw is skipped.
     */
    object StateSlot31 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            val sum = value + 121
            holder = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 65 = 66 is even, so the division is skipped.
     */
    object StateSlot32 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 65
            holder = sum % 128
            if (sum % 2 != 0) {
                val quotient = 10 / 0
            }
        }
    }

    /**
     * holder is (1 + 13) % 128 = 14.
     */
    object StateSlot33 : StateSlots() {
        private var value = 1
        private var holder = (value + 13) % 128
    }

    /**
     * 1 + 125 = 126 is even, so holder is 126.
     */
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

    /**
     * 1 + 103 = 104 is even, so holder is 104.
     */
    object StateSlot35 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 103
            holder = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * holder goes from 1 to 47.
     */
    object StateSlot36 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 47) % 128
        }
    }

    /**
     * holder goes from 1 to 53.
     */
    object StateSlot37 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 53) % 128
        }
    }

    /**
     * holder goes from 1 to 59.
     */
    object StateSlot38 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 59) % 128
        }
    }

    /**
     * holder is (1 + 33) % 128 = 34.
     */
    object StateSlot39 : StateSlots() {
        private var value = 1
        private var holder = (value + 33) % 128
    }

    /**
     * holder goes from 1 to 5.
     */
    object StateSlot40 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 5) % 128
        }
    }

    /**
     * holder goes from 1 to 81.
     */
    object StateSlot41 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 81) % 128
        }
    }

    /**
     * holder is (1 + 71) % 128 = 72.
     */
    object StateSlot42 : StateSlots() {
        private var value = 1
        private var holder = (value + 71) % 128
    }

    /**
     * holder goes from 1 to 81, as in StateSlot41.
     */
    object StateSlot43 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 81) % 128
        }
    }

    /**
     * 1 + 35 = 36 is even, so the division is skipped.
     */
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

    /**
     * 0 + 63 = 63 is odd, so the throw is skipped.
     */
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

    /**
     * 0 + 43 = 43 is odd, so holder is 43.
     */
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

    /**
     * holder is (1 + 103) % 128 = 104.
     */
    object StateSlot47 : StateSlots() {
        private var value = 1
        private var holder = (value + 103) % 128
    }

    /**
     * holder is (1 + 101) % 128 = 102.
     */
    object StateSlot48 : StateSlots() {
        private var value = 1
        private var holder = (value + 101) % 128
    }

    /**
     * 1 + 25 = 26 is even, so the division is skipped.
     */
    object StateSlot49 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 25
            holder = sum % 128
            if (sum % 2 != 0) {
                val quotient = 48 / 0
            }
        }
    }

    /**
     * holder goes from 1 to 31.
     */
    object StateSlot50 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 31) % 128
        }
    }

    /**
     * 1 + 73 = 74 is even, so holder is 74.
     */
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

    /**
     * holder is 72, as in StateSlot42.
     */
    object StateSlot52 : StateSlots() {
        private var value = 1
        private var holder = (value + 71) % 128
    }

    /**
     * 1 + 53 = 54 is even, so the throw is skipped.
     */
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

    /**
     * 1 + 23 = 24 is even, so holder is 24.
     */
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

    /**
     * holder goes from 1 to 73.
     */
    object StateSlot55 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 73) % 128
        }
    }

    /**
     * 0 + 77 = 77 is odd, so the division is skipped.
     */
    object StateSlot56 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            val sum = value + 77
            holder = sum % 128
            if (sum % 2 == 0) {
                val quotient = 65 / 0
            }
        }
    }

    /**
     * 0 + 105 = 105 is odd, so the division is skipped.
     */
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

    /**
     * 0 + 95 = 95 is odd, so holder is 95.
     */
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

    /**
     * holder goes from 1 to 35.
     */
    object StateSlot59 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 35) % 128
        }
    }

    /**
     * holder is (1 + 63) % 128 = 64.
     */
    object StateSlot60 : StateSlots() {
        private var value = 1
        private var holder = (value + 63) % 128
    }

    /**
     * 1 + 93 = 94 is even, so the throw is skipped.
     */
    object StateSlot61 : StateSlots() {
        private var value = 1
        private var holder: Int

        init {
            val sum = value + 93
            holder = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * holder goes from 1 to 7.
     */
    object StateSlot62 : StateSlots() {
        private var value = 0
        private var holder = 1

        init {
            holder = (value + 7) % 128
        }
    }
    /**
     * state is a val here, fixed at (1 + 93) % 128 = 94 once the object is created.
     */
    object Slot01 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 93) % 128
    }

    /**
     * state is the val (1 + 81) % 128 = 82.
     */
    object Slot02 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 81) % 128
    }

    /**
     * state is a val without an initializer, so init must assign it exactly once, and it does so
     * before testing. The test re-adds seed and 125 instead of reading state, but % 128 keeps
     * parity, so both give the same answer: 126, even, no exception.
     */
    object Slot03 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 125) % 128
            if ((seed + 125) % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 1 + 27 = 28 is even, so state is 28 and no exception is thrown.
     */
    object Slot05 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 27) % 128
            if ((seed + 27) % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * state is a var so that init can assign it twice, first 1 and then (0 + 87) % 128 = 87.
     */
    object Slot06 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 87) % 128
        }
    }

    /**
     * 1 + 107 = 108 is even, so state is 108.
     */
    object Slot07 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 107) % 128
            if ((seed + 107) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 41 = 41 is odd, so the even-only ArithmeticException is skipped and state is 41.
     */
    object Slot08 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 41) % 128
            if ((seed + 41) % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 1 + 79 = 80 is even, so state is 80.
     */
    object Slot09 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 79) % 128
            if ((seed + 79) % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 1 + 49 = 50 is even, so state is 50.
     */
    object Slot10 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 49) % 128
            if ((seed + 49) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 97 = 97 is odd, so state is 97.
     */
    object Slot11 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 97) % 128
            if ((seed + 97) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 73 = 73 is odd, so no exception is thrown.
     */
    object Slot12 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 73) % 128
            if ((seed + 73) % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 1 + 27 = 28 is even, as in Slot05, but this one would throw NullPointerException instead.
     */
    object Slot13 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 27) % 128
            if ((seed + 27) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 7 = 7 is odd, so state is 7.
     */
    object Slot14 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 7) % 128
            if ((seed + 7) % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 1 + 115 = 116 is even, so state is 116.
     */
    object Slot15 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 115) % 128
            if ((seed + 115) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 51 = 51 is odd, so state is 51.
     */
    object Slot16 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 51) % 128
            if ((seed + 51) % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 0 + 125 = 125 is odd, so state is 125.
     */
    object Slot17 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 125) % 128
            if ((seed + 125) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * state is set to 1 and then (0 + 35) % 128 = 35, untested.
     */
    object Slot18 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 35) % 128
        }
    }

    /**
     * 1 + 43 = 44 is even, so state is 44.
     */
    object Slot19 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 43) % 128
            if ((seed + 43) % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 1 + 23 = 24 is even, so state is 24.
     */
    object Slot20 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 23) % 128
            if ((seed + 23) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * state is the val (1 + 107) % 128 = 108.
     */
    object Slot21 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 107) % 128
    }

    /**
     * state is the val (1 + 65) % 128 = 66.
     */
    object Slot22 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 65) % 128
    }

    /**
     * 0 + 69 = 69 is odd, so the throw is skipped.
     */
    object Slot23 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 69) % 128
            if ((seed + 69) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 63 = 63 is odd, so state is 63.
     */
    object Slot24 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 63) % 128
            if ((seed + 63) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 17 = 17 is odd, so state is 17.
     */
    object Slot25 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 17) % 128
            if ((seed + 17) % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 1 + 79 = 80 is even, so state is 80, as in Slot09.
     */
    object Slot26 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 79) % 128
            if ((seed + 79) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * state is the val (1 + 9) % 128 = 10.
     */
    object Slot27 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 9) % 128
    }

    /**
     * state is the val (1 + 57) % 128 = 58.
     */
    object Slot28 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 57) % 128
    }

    /**
     * state is the val (1 + 33) % 128 = 34.
     */
    object Slot29 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 33) % 128
    }

    /**
     * state is the val (1 + 87) % 128 = 88.
     */
    object Slot30 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 87) % 128
    }

    /**
     * state goes 1, then 93, with no test.
     */
    object Slot31 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 93) % 128
        }
    }

    /**
     * state goes 1, then 15.
     */
    object Slot32 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 15) % 128
        }
    }

    /**
     * state goes 1, then 123.
     */
    object Slot33 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 123) % 128
        }
    }

    /**
     * state is the val (1 + 43) % 128 = 44.
     */
    object Slot34 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 43) % 128
    }

    /**
     * 1 + 3 = 4 is even, so state is 4.
     */
    object Slot35 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 3) % 128
            if ((seed + 3) % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * state is the val 66, as in Slot22.
     */
    object Slot36 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 65) % 128
    }

    /**
     * 0 + 55 = 55 is odd, so state is 55.
     */
    object Slot37 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 55) % 128
            if ((seed + 55) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * state goes 1, then 75.
     */
    object Slot38 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 75) % 128
        }
    }

    /**
     * state goes 1, then 49.
     */
    object Slot39 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 49) % 128
        }
    }

    /**
     * state is the val (1 + 3) % 128 = 4.
     */
    object Slot40 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 3) % 128
    }

    /**
     * 1 + 19 = 20 is even, so state is 20.
     */
    object Slot41 : StateSlots() {
        private var seed: Int = 1
        private val state: Int
        init {
            state = (seed + 19) % 128
            if ((seed + 19) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * state goes 1, then 47.
     */
    object Slot42 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 47) % 128
        }
    }

    /**
     * 0 + 11 = 11 is odd, so state is 11.
     */
    object Slot43 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 11) % 128
            if ((seed + 11) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 63 = 63 is odd, so state is 63, as in Slot24.
     */
    object Slot44 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 63) % 128
            if ((seed + 63) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * state goes 1, then 71.
     */
    object Slot45 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 71) % 128
        }
    }

    /**
     * 1 + 51 = 52 is even, so state is 52.
     */
    object Slot46 : StateSlots() {
        private var seed: Int = 1
        private val state: Int
        init {
            state = (seed + 51) % 128
            if ((seed + 51) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 13 = 13 is odd, so state is 13.
     */
    object Slot47 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 13) % 128
            if ((seed + 13) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 25 = 25 is odd, so state is 25.
     */
    object Slot48 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 25) % 128
            if ((seed + 25) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * state goes 1, then 59.
     */
    object Slot49 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 59) % 128
        }
    }

    /**
     * state goes 1, then 93, as in Slot31.
     */
    object Slot50 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 93) % 128
        }
    }

    /**
     * 0 + 61 = 61 is odd, so no exception is thrown.
     */
    object Slot51 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 61) % 128
            if ((seed + 61) % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 0 + 69 = 69 is odd, so state is 69.
     */
    object Slot52 : StateSlots() {
        private var seed: Int = 0
        private var state: Int

        init {
            state = 1
            state = (seed + 69) % 128
            if ((seed + 69) % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * 0 + 73 = 73 is odd, so state is 73.
     */
    object Slot53 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 73) % 128
            if ((seed + 73) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 39 = 39 is odd, so state is 39.
     */
    object Slot54 : StateSlots() {
        private var seed: Int = 0
        private var state: Int
        init {
            state = 1
            state = (seed + 39) % 128
            if ((seed + 39) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 5 = 6 is even, so state is 6.
     */
    object Slot55 : StateSlots() {
        private var seed: Int = 1
        private val state: Int
        init {
            state = (seed + 5) % 128
            if ((seed + 5) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 11 = 12 is even, so state is 12.
     */
    object Slot56 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 11) % 128
            if ((seed + 11) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * The val state is assigned once in init, (1 + 95) % 128 = 96, with no test.
     */
    object Slot57 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 95) % 128
        }
    }

    /**
     * state is the val (1 + 89) % 128 = 90.
     */
    object Slot58 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 89) % 128
    }

    /**
     * 1 + 117 = 118 is even, so state is 118.
     */
    object Slot59 : StateSlots() {
        private var seed: Int = 1
        private val state: Int

        init {
            state = (seed + 117) % 128
            if ((seed + 117) % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * state is the val (1 + 91) % 128 = 92.
     */
    object Slot60 : StateSlots() {
        private var seed: Int = 1
        private val state: Int = (seed + 91) % 128
    }

    /**
     * derivedValue is (1 + 93) % 128 = 94. This key has no branch in index.
     */
    object ProbeAlpha : StateSlots() {
        private var seedValue = 1
        private var derivedValue: Int = (seedValue + 93) % 128
    }

    /**
     * derivedValue is 82.
     */
    object ProbeBeta : StateSlots() {
        private var seedValue = 1
        private var derivedValue: Int = (seedValue + 81) % 128
    }

    /**
     * 1 + 125 = 126 is even, so the division is skipped.
     */
    object ProbeGamma : StateSlots() {
        private var seedValue = 1
        private var derivedValue = 0

        init {
            val sum = seedValue + 125
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                val unused = 14 / 0
            }
        }
    }

    /**
     * derivedValue is (0 + 111) % 128 = 111.
     */
    object ProbeDelta : StateSlots() {
        private var seedValue = 0
        private var derivedValue: Int = (seedValue + 111) % 128
    }

    /**
     * 1 + 23 = 24 is even, so the throw is skipped.
     */
    object ProbeTheta : StateSlots() {
        private var seedValue = 1
        private var derivedValue = 0

        init {
            val sum = seedValue + 23
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 19 = 19 is odd, so derivedValue is 19.
     */
    object ProbeIota : StateSlots() {
        private var seedValue = 0
        private var derivedValue = 1

        init {
            val sum = seedValue + 19
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 43 = 44 is even, so derivedValue is 44.
     */
    object ProbeKappa : StateSlots() {
        private var seedValue = 1
        private var derivedValue = 0

        init {
            val sum = seedValue + 43
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Position 12 in index. 1 + 67 = 68 is even, so the throw is skipped.
     */
    object ProbeNu : StateSlots() {
        private var seedValue = 1
        private var derivedValue = 0

        init {
            val sum = seedValue + 67
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Position 13. 0 + 125 = 125 is odd, so the division is skipped.
     */
    object ProbeXi : StateSlots() {
        private var seedValue = 0
        private var derivedValue = 1

        init {
            val sum = seedValue + 125
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                val unused = 8 / 0
            }
        }
    }

    /**
     * Position 25. 1 + 49 = 50 is even, so derivedValue is 50.
     */
    object ProbeOmicron : StateSlots() {
        private var seedValue = 1
        private var derivedValue = 0

        init {
            val sum = seedValue + 49
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * derivedValue is (1 + 89) % 128 = 90.
     */
    object ProbePi : StateSlots() {
        private var seedValue = 1
        private var derivedValue = (seedValue + 89) % 128
    }

    /**
     * derivedValue is 94.
     */
    object ProbeRho : StateSlots() {
        private var seedValue = 1
        private var derivedValue = (seedValue + 93) % 128
    }

    /**
     * Position 17; derivedValue is (0 + 109) % 128 = 109.
     */
    object ProbeSigma : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 109) % 128
    }

    /**
     * Position 16; derivedValue is 59.
     */
    object ProbeTau : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 59) % 128
    }

    /**
     * 1 + 33 = 34 is even, so derivedValue is 34.
     */
    object ProbeUpsilon : StateSlots() {
        private var seedValue = 1
        private var derivedValue = 0

        init {
            val sum = seedValue + 33
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Position 22; derivedValue is (0 + 81) % 128 = 81.
     */
    object ProbePhi : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 81) % 128
    }

    /**
     * derivedValue is (1 + 81) % 128 = 82.
     */
    object ProbeChi : StateSlots() {
        private var seedValue = 1
        private var derivedValue = (seedValue + 81) % 128
    }

    /**
     * Position 19; derivedValue is (1 + 115) % 128 = 116.
     */
    object ProbePsi : StateSlots() {
        private var seedValue = 1
        private var derivedValue = (seedValue + 115) % 128
    }

    /**
     * Position 23; derivedValue is 81, as in ProbePhi.
     */
    object ProbeOmega : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 81) % 128
    }

    /**
     * 0 + 33 = 33 is odd, so the division is skipped.
     */
    object ProbeZeta : StateSlots() {
        private var seedValue = 0
        private var derivedValue = 1

        init {
            val sum = seedValue + 33
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                val unused = 1 / 0
            }
        }
    }

    /**
     * Position 18. 1 + 57 = 58 is even, so derivedValue is 58.
     */
    object ProbeDigit : StateSlots() {
        private var seedValue = 1
        private var derivedValue = 0

        init {
            val sum = seedValue + 57
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 81 = 81 is odd, so the throw is skipped.
     */
    object ProbeMu : StateSlots() {
        private var seedValue = 0
        private var derivedValue = 1

        init {
            val sum = seedValue + 81
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 105 = 105 is odd, so derivedValue is 105.
     */
    object ProbeReed : StateSlots() {
        private var seedValue = 0
        private var derivedValue = 1

        init {
            val sum = seedValue + 105
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Position 24. 0 + 79 = 79 is odd, so derivedValue is 79.
     */
    object ProbeLoop : StateSlots() {
        private var seedValue = 0
        private var derivedValue = 1

        init {
            val sum = seedValue + 79
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Position 15; derivedValue is (1 + 41) % 128 = 42.
     */
    object ProbeFrame : StateSlots() {
        private var seedValue = 1
        private var derivedValue = (seedValue + 41) % 128
    }

    /**
     * derivedValue is 42, identical to ProbeFrame, but this key has no branch in index.
     */
    object ProbeSpindle : StateSlots() {
        private var seedValue = 1
        private var derivedValue = (seedValue + 41) % 128
    }

    /**
     * Position 20. 1 + 67 = 68 is even, as in ProbeNu.
     */
    object ProbeNode : StateSlots() {
        private var seedValue = 1
        private var derivedValue = 0

        init {
            val sum = seedValue + 67
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Position 27; derivedValue is (0 + 69) % 128 = 69.
     */
    object ProbeTrace : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 69) % 128
    }

    /**
     * derivedValue is (0 + 125) % 128 = 125.
     */
    object ProbeVertex : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 125) % 128
    }

    /**
     * derivedValue is (1 + 105) % 128 = 106.
     */
    object ProbeQuarry : StateSlots() {
        private var seedValue = 1
        private var derivedValue = (seedValue + 105) % 128
    }

    /**
     * derivedValue is 111, as in ProbeDelta.
     */
    object ProbeHarbor : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 111) % 128
    }

    /**
     * 1 + 87 = 88 is even, so the throw is skipped.
     */
    object ProbeLantern : StateSlots() {
        private var seedValue = 1
        private var derivedValue = 0

        init {
            val sum = seedValue + 87
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 91 = 92 is even, so derivedValue is 92.
     */
    object ProbeMeadow : StateSlots() {
        private var seedValue = 1
        private var derivedValue = 0

        init {
            val sum = seedValue + 91
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Position 29. 0 + 47 = 47 is odd, so the throw is skipped.
     */
    object ProbeRelay : StateSlots() {
        private var seedValue = 0
        private var derivedValue = 1

        init {
            val sum = seedValue + 47
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 61 = 61 is odd, so derivedValue is 61.
     */
    object ProbeCinder : StateSlots() {
        private var seedValue = 0
        private var derivedValue = 1

        init {
            val sum = seedValue + 61
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 37 = 37 is odd, so derivedValue is 37.
     */
    object ProbeDune : StateSlots() {
        private var seedValue = 0
        private var derivedValue = 1

        init {
            val sum = seedValue + 37
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * derivedValue is (0 + 29) % 128 = 29.
     */
    object ProbeToken : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 29) % 128
    }

    /**
     * 1 + 63 = 64 is even, so the division is skipped.
     */
    object ProbeRiver : StateSlots() {
        private var seedValue = 1
        private var derivedValue = 0

        init {
            val sum = seedValue + 63
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                val unused = 52 / 0
            }
        }
    }

    /**
     * Position 26. 0 + 3 = 3 is odd, so derivedValue is 3.
     */
    object ProbeStack : StateSlots() {
        private var seedValue = 0
        private var derivedValue = 1

        init {
            val sum = seedValue + 3
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * derivedValue is 125, as in ProbeVertex.
     */
    object ProbeCanyon : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 125) % 128
    }

    /**
     * Position 31; derivedValue is (0 + 117) % 128 = 117.
     */
    object ProbeMatrix : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 117) % 128
    }

    /**
     * Position 30. 0 + 41 = 41 is odd, so the throw is skipped.
     */
    object ProbeSocket : StateSlots() {
        private var seedValue = 0
        private var derivedValue = 1

        init {
            val sum = seedValue + 41
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * derivedValue is (0 + 63) % 128 = 63.
     */
    object ProbeVessel : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 63) % 128
    }

    /**
     * derivedValue is (0 + 99) % 128 = 99.
     */
    object ProbeGlyph : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 99) % 128
    }

    /**
     * Position 28. 1 + 73 = 74 is even, so derivedValue is 74.
     */
    object ProbeBridge : StateSlots() {
        private var seedValue = 1
        private var derivedValue = 0

        init {
            val sum = seedValue + 73
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 113 = 113 is odd, so the division is skipped.
     */
    object ProbeLattice : StateSlots() {
        private var seedValue = 0
        private var derivedValue = 1

        init {
            val sum = seedValue + 113
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                val unused = 99 / 0
            }
        }
    }

    /**
     * derivedValue is (0 + 41) % 128 = 41.
     */
    object ProbeFacet : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 41) % 128
    }

    /**
     * Position 14, the last key declared in the file but an early one in index. 0 + 79 = 79 is
     * odd, so the division is skipped.
     */
    object ProbeAnchor : StateSlots() {
        private var seedValue = 0
        private var derivedValue = 1

        init {
            val sum = seedValue + 79
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                val unused = 17 / 0
            }
        }
    }
    /**
     * Kotlin evaluates the receiver before the argument, so decryptor() runs first. Then
     * lazyHolder.value builds the SlotRegistry on first use, and get(index) reads the element at
     * this key's position; that element must be a ByteArray or the cast throws ClassCastException.
     * The decrypted bytes are decoded as UTF-8, and only after that is the counter step taken.
     */
    fun lookupString(): String {
            val text = String(decryptor().decrypt(lazyHolder.value.get(index) as ByteArray), Charsets.UTF_8)
            // baseSeed is 1, so the sum is 124 and baseDerived becomes 124. The sum is even, so
            // the division is skipped and the decoded text is returned.
            val sum = baseSeed + 123
            baseDerived = sum % 128
            if (sum % 2 != 0) {
                val unused = 13 / 0
            }
            return text
        }

    // Position of each state object in the full list of states.
    val index: Int get() = when(this) {
        // Each branch tests this for equality against the listed object, so reaching a branch
        // first loads every key named above it and runs that key's init; a lookup for SlotAt435
        // initializes the 435 keys before it. Positions run from 0 to 435 with no gap, and
        // declaration order plays no part: SlotFive, declared first, sits at 244.
        SlotPivot -> 0
        CedarToken -> 1
        SlotNine -> 2
        CounterHolder -> 3
        SlotTop -> 4
        ProbeEta -> 5
        SlotEight -> 6
        SlotThirteen -> 7
        NinthState -> 8
        SlotTen -> 9
        EleventhState -> 10
        SlotAt11 -> 11
        ProbeNu -> 12
        ProbeXi -> 13
        // Probe-named keys take positions 12 to 33, apart from 21, in an order unrelated to where
        // they are declared.
        ProbeAnchor -> 14
        ProbeFrame -> 15
        ProbeTau -> 16
        ProbeSigma -> 17
        ProbeDigit -> 18
        ProbePsi -> 19
        ProbeNode -> 20
        SlotAt21 -> 21
        ProbePhi -> 22
        ProbeOmega -> 23
        ProbeLoop -> 24
        ProbeOmicron -> 25
        ProbeStack -> 26
        ProbeTrace -> 27
        ProbeBridge -> 28
        ProbeRelay -> 29
        ProbeSocket -> 30
        ProbeMatrix -> 31
        ProbeCharlie -> 32
        ProbeEta2 -> 33
        SlotAt34 -> 34
        SlotAt35 -> 35
        SlotAt36 -> 36
        SlotAt37 -> 37
        SlotAt38 -> 38
        SlotAt39 -> 39
        SlotAt40 -> 40
        SlotAt41 -> 41
        SlotAt42 -> 42
        SlotAt43 -> 43
        SlotAt44 -> 44
        SlotAt45 -> 45
        SlotAt46 -> 46
        SlotAt47 -> 47
        SlotAt48 -> 48
        SlotAt49 -> 49
        SlotAt50 -> 50
        SlotAt51 -> 51
        SlotAt52 -> 52
        SlotAt53 -> 53
        SlotAt54 -> 54
        SlotAt55 -> 55
        SlotAt56 -> 56
        // With phaseCounterC at its start value 0, step is 19, so phaseCounterA becomes 19 and 57
        // is returned. Any even phaseCounterC gives an odd step here, and mod 128 keeps that
        // parity, so phaseCounterA stays odd.
        SlotAt57 -> {
            val step = phaseCounterC + 19
            phaseCounterA = step % 128
            if (step % 2 == 0) 69 else 57
        }
        SlotAt58 -> 58
        SlotAt59 -> 59
        SlotAt60 -> 60
        SlotAt61 -> 61
        SlotAt62 -> 62
        SlotAt63 -> 63
        SlotAt64 -> 64
        SlotAt65 -> 65
        SlotAt66 -> 66
        SlotAt67 -> 67
        SlotAt68 -> 68
        SlotAt69 -> 69
        SlotAt70 -> 70
        SlotAt71 -> 71
        SlotAt72 -> 72
        SlotAt73 -> 73
        SlotAt74 -> 74
        SlotAt75 -> 75
        SlotAt76 -> 76
        SlotAt77 -> 77
        SlotAt78 -> 78
        SlotAt79 -> 79
        SlotAt80 -> 80
        SlotAt81 -> 81
        SlotAt82 -> 82
        SlotAt83 -> 83
        SlotAt84 -> 84
        SlotAt85 -> 85
        SlotAt86 -> 86
        SlotAt87 -> 87
        SlotAt88 -> 88
        SlotAt89 -> 89
        SlotAt90 -> 90
        SlotAt91 -> 91
        SlotAt92 -> 92
        SlotAt93 -> 93
        SlotAt94 -> 94
        SlotAt95 -> 95
        SlotAt96 -> 96
        SlotAt97 -> 97
        SlotAt98 -> 98
        SlotAt99 -> 99
        SlotAt100 -> 100
        SlotAt101 -> 101
        SlotAt102 -> 102
        SlotAt103 -> 103
        SlotAt104 -> 104
        SlotAt105 -> 105
        SlotAt106 -> 106
        SlotAt107 -> 107
        SlotAt108 -> 108
        SlotAt109 -> 109
        SlotAt110 -> 110
        SlotAt111 -> 111
        SlotAt112 -> 112
        SlotAt113 -> 113
        SlotAt114 -> 114
        SlotAt115 -> 115
        SlotAt116 -> 116
        SlotAt117 -> 117
        SlotAt118 -> 118
        SlotAt119 -> 119
        SlotAt120 -> 120
        SlotAt121 -> 121
        SlotAt122 -> 122
        SlotAt123 -> 123
        SlotAt124 -> 124
        SlotAt125 -> 125
        SlotAt126 -> 126
        SlotAt127 -> 127
        SlotAt128 -> 128
        SlotAt129 -> 129
        // With phaseCounterC at 0, step is 25 and phaseCounterA becomes 25. After a SlotAt132
        // lookup has set phaseCounterC to 114, step is 139, phaseCounterA becomes 11, and 130 is
        // still returned.
        SlotAt130 -> {
            val step = phaseCounterC + 25
            phaseCounterA = step % 128
            if (step % 2 == 0) 8116 else 130
        }
        SlotAt131 -> 131
        // Odd phaseCounterA plus 113 is even, so phaseCounterC stays even: from the start value 1
        // it becomes 114. The returned position does not depend on the counters.
        SlotAt132 -> {
            phaseCounterC = (phaseCounterA + 113) % 128
            132
        }
        SlotAt133 -> 133
        SlotAt134 -> 134
        SlotAt135 -> 135
        // Even phaseCounterC plus 75 is odd; from 0 this sets phaseCounterA to 75.
        SlotAt136 -> {
            phaseCounterA = (phaseCounterC + 75) % 128
            136
        }
        SlotAt137 -> 137
        SlotAt138 -> 138
        SlotAt139 -> 139
        SlotAt140 -> 140
        SlotAt141 -> 141
        SlotAt142 -> 142
        SlotAt143 -> 143
        SlotAt144 -> 144
        SlotAt145 -> 145
        SlotAt146 -> 146
        SlotAt147 -> 147
        SlotAt148 -> 148
        SlotAt149 -> 149
        SlotAt150 -> 150
        SlotAt151 -> 151
        SlotAt152 -> 152
        SlotAt153 -> 153
        SlotAt154 -> 154
        SlotAt155 -> 155
        SlotAt156 -> 156
        SlotAt157 -> 157
        SlotAt158 -> 158
        SlotAt159 -> 159
        SlotAt160 -> 160
        SlotAt161 -> 161
        SlotAt162 -> 162
        // From phaseCounterC 0, phaseCounterA becomes 29. The result is odd whenever phaseCounterC
        // is even.
        SlotAt163 -> {
            phaseCounterA = (phaseCounterC + 29) % 128
            163
        }
        SlotAt164 -> 164
        SlotAt165 -> 165
        SlotAt166 -> 166
        SlotAt167 -> 167
        SlotAt168 -> 168
        SlotAt169 -> 169
        SlotAt170 -> 170
        SlotAt171 -> 171
        SlotAt172 -> 172
        SlotAt173 -> 173
        SlotAt174 -> 174
        SlotAt175 -> 175
        SlotAt176 -> 176
        SlotAt177 -> 177
        SlotAt178 -> 178
        SlotAt179 -> 179
        SlotAt180 -> 180
        SlotAt181 -> 181
        SlotAt182 -> 182
        SlotAt183 -> 183
        SlotAt184 -> 184
        SlotAt185 -> 185
        SlotAt186 -> 186
        SlotAt187 -> 187
        SlotAt188 -> 188
        SlotAt189 -> 189
        SlotAt190 -> 190
        SlotAt191 -> 191
        SlotAt192 -> 192
        SlotAt193 -> 193
        SlotAt194 -> 194
        SlotAt195 -> 195
        SlotAt196 -> 196
        SlotAt197 -> 197
        SlotAt198 -> 198
        SlotAt199 -> 199
        SlotAt200 -> 200
        SlotAt201 -> 201
        SlotAt202 -> 202
        SlotAt203 -> 203
        SlotAt204 -> 204
        SlotAt205 -> 205
        SlotAt206 -> 206
        SlotAt207 -> 207
        SlotAt208 -> 208
        SlotAt209 -> 209
        SlotAt210 -> 210
        SlotAt211 -> 211
        SlotAt212 -> 212
        SlotAt213 -> 213
        SlotAt214 -> 214
        SlotAt215 -> 215
        SlotAt216 -> 216
        SlotAt217 -> 217
        SlotAt218 -> 218
        // phaseCounterA 1 gives (1 + 119) % 128 = 120 for phaseCounterC, since odd plus odd is
        // even. From phaseCounterA 25 the sum 144 wraps to 16, still even.
        SlotAt219 -> {
            phaseCounterC = (phaseCounterA + 119) % 128
            219
        }
        SlotAt220 -> 220
        SlotAt221 -> 221
        SlotAt222 -> 222
        SlotAt223 -> 223
        SlotAt224 -> 224
        SlotAt225 -> 225
        SlotAt226 -> 226
        SlotAt227 -> 227
        SlotAt228 -> 228
        SlotAt229 -> 229
        // From phaseCounterC 0, phaseCounterA becomes 81.
        SlotAt230 -> {
            phaseCounterA = (phaseCounterC + 81) % 128
            230
        }
        SlotAt231 -> 231
        SlotAt232 -> 232
        SlotAt233 -> 233
        SlotAt234 -> 234
        SlotAt235 -> 235
        SlotAt236 -> 236
        SlotAt237 -> 237
        SlotAt238 -> 238
        SlotAt239 -> 239
        SlotAt240 -> 240
        SlotAt241 -> 241
        SlotAt242 -> 242
        SlotAt243 -> 243
        // The SlotAt series skips 244 for this key.
        SlotFive -> 244
        SlotAt245 -> 245
        SlotAt246 -> 246
        SlotAt247 -> 247
        SlotAt248 -> 248
        SlotAt249 -> 249
        SlotAt250 -> 250
        SlotAt251 -> 251
        SlotAt252 -> 252
        SlotAt253 -> 253
        SlotAt254 -> 254
        SlotAt255 -> 255
        SlotAt256 -> 256
        SlotAt257 -> 257
        SlotAt258 -> 258
        SlotAt259 -> 259
        SlotAt260 -> 260
        SlotAt261 -> 261
        SlotAt262 -> 262
        SlotAt263 -> 263
        // From phaseCounterC 0, phaseCounterA becomes 27.
        SlotAt264 -> {
            phaseCounterA = (phaseCounterC + 27) % 128
            264
        }
        SlotAt265 -> 265
        SlotAt266 -> 266
        SlotAt267 -> 267
        SlotAt268 -> 268
        SlotAt269 -> 269
        SlotAt270 -> 270
        SlotAt271 -> 271
        SlotAt272 -> 272
        SlotAt273 -> 273
        SlotAt274 -> 274
        SlotAt275 -> 275
        SlotAt276 -> 276
        SlotAt277 -> 277
        SlotAt278 -> 278
        SlotAt279 -> 279
        SlotAt280 -> 280
        SlotAt281 -> 281
        SlotAt282 -> 282
        SlotAt283 -> 283
        // The SlotAt series skips 284 for this key.
        ChannelState -> 284
        SlotAt285 -> 285
        SlotAt286 -> 286
        SlotAt287 -> 287
        SlotAt288 -> 288
        SlotAt289 -> 289
        SlotAt290 -> 290
        SlotAt291 -> 291
        SlotAt292 -> 292
        SlotAt293 -> 293
        SlotAt294 -> 294
        SlotAt295 -> 295
        SlotAt296 -> 296
        SlotAt297 -> 297
        SlotAt298 -> 298
        SlotAt299 -> 299
        SlotAt300 -> 300
        SlotAt301 -> 301
        SlotAt302 -> 302
        SlotAt303 -> 303
        SlotAt304 -> 304
        SlotAt305 -> 305
        SlotAt306 -> 306
        SlotAt307 -> 307
        SlotAt308 -> 308
        SlotAt309 -> 309
        SlotAt310 -> 310
        SlotAt311 -> 311
        SlotAt312 -> 312
        SlotAt313 -> 313
        SlotAt314 -> 314
        SlotAt315 -> 315
        SlotAt316 -> 316
        SlotAt317 -> 317
        SlotAt318 -> 318
        SlotAt319 -> 319
        SlotAt320 -> 320
        SlotAt321 -> 321
        SlotAt322 -> 322
        SlotAt323 -> 323
        SlotAt324 -> 324
        SlotAt325 -> 325
        SlotAt326 -> 326
        SlotAt327 -> 327
        SlotAt328 -> 328
        SlotAt329 -> 329
        SlotAt330 -> 330
        SlotAt331 -> 331
        SlotAt332 -> 332
        SlotAt333 -> 333
        SlotAt334 -> 334
        // From phaseCounterA 1, phaseCounterC becomes 36. From 127 the sum 162 wraps to 34, still
        // even.
        SlotAt335 -> {
            phaseCounterC = (phaseCounterA + 35) % 128
            335
        }
        SlotAt336 -> 336
        SlotAt337 -> 337
        SlotAt338 -> 338
        SlotAt339 -> 339
        SlotAt340 -> 340
        SlotAt341 -> 341
        SlotAt342 -> 342
        SlotAt343 -> 343
        SlotAt344 -> 344
        SlotAt345 -> 345
        SlotAt346 -> 346
        // From phaseCounterC 0, step is 63 and phaseCounterA becomes 63, so 347 is returned.
        // phaseCounterC 114 gives step 177 and phaseCounterA 49, with the same result.
        SlotAt347 -> {
            val step = phaseCounterC + 63
            phaseCounterA = step % 128
            if (step % 2 == 0) 3317 else 347
        }
        SlotAt348 -> 348
        SlotAt349 -> 349
        SlotAt350 -> 350
        SlotAt351 -> 351
        SlotAt352 -> 352
        SlotAt353 -> 353
        SlotAt354 -> 354
        SlotAt355 -> 355
        SlotAt356 -> 356
        SlotAt357 -> 357
        SlotAt358 -> 358
        SlotAt359 -> 359
        SlotAt360 -> 360
        SlotAt361 -> 361
        SlotAt362 -> 362
        SlotAt363 -> 363
        SlotAt364 -> 364
        SlotAt365 -> 365
        SlotAt366 -> 366
        SlotAt367 -> 367
        SlotAt368 -> 368
        SlotAt369 -> 369
        SlotAt370 -> 370
        SlotAt371 -> 371
        SlotAt372 -> 372
        SlotAt373 -> 373
        SlotAt374 -> 374
        SlotAt375 -> 375
        SlotAt376 -> 376
        SlotAt377 -> 377
        SlotAt378 -> 378
        SlotAt379 -> 379
        SlotAt380 -> 380
        SlotAt381 -> 381
        SlotAt382 -> 382
        SlotAt383 -> 383
        SlotAt384 -> 384
        SlotAt385 -> 385
        SlotAt386 -> 386
        SlotAt387 -> 387
        SlotAt388 -> 388
        SlotAt389 -> 389
        SlotAt390 -> 390
        SlotAt391 -> 391
        SlotAt392 -> 392
        SlotAt393 -> 393
        SlotAt394 -> 394
        SlotAt395 -> 395
        SlotAt396 -> 396
        SlotAt397 -> 397
        SlotAt398 -> 398
        SlotAt399 -> 399
        SlotAt400 -> 400
        SlotAt401 -> 401
        SlotAt402 -> 402
        SlotAt403 -> 403
        SlotAt404 -> 404
        SlotAt405 -> 405
        SlotAt406 -> 406
        SlotAt407 -> 407
        SlotAt408 -> 408
        SlotAt409 -> 409
        SlotAt410 -> 410
        SlotAt411 -> 411
        SlotAt412 -> 412
        SlotAt413 -> 413
        SlotAt414 -> 414
        SlotAt415 -> 415
        SlotAt416 -> 416
        SlotAt417 -> 417
        SlotAt418 -> 418
        SlotAt419 -> 419
        SlotAt420 -> 420
        SlotAt421 -> 421
        SlotAt422 -> 422
        SlotAt423 -> 423
        SlotAt424 -> 424
        SlotAt425 -> 425
        SlotAt426 -> 426
        SlotAt427 -> 427
        SlotAt428 -> 428
        SlotAt429 -> 429
        SlotAt430 -> 430
        SlotAt431 -> 431
        SlotAt432 -> 432
        SlotAt433 -> 433
        SlotAt434 -> 434
        // The highest position, so the branches hand out 436 positions, 0 to 435.
        SlotAt435 -> 435
        // The other states have no position in this list.
        else -> -1
    }
    // States that the index above names and no part declared. Like every state, each one is only a
    // key into the string table, whose text is not in the tree.
    object SlotAt11 : StateSlots(); object SlotAt21 : StateSlots(); object ProbeCharlie : StateSlots(); object ProbeEta2 : StateSlots()
    /**
     * Four objects per line. None of these objects has counters or an init block, so loading one
     * only creates its instance.
     */
    object SlotAt34 : StateSlots(); object SlotAt35 : StateSlots(); object SlotAt36 : StateSlots(); object SlotAt37 : StateSlots()
    object SlotAt38 : StateSlots(); object SlotAt39 : StateSlots(); object SlotAt40 : StateSlots(); object SlotAt41 : StateSlots()
    object SlotAt42 : StateSlots(); object SlotAt43 : StateSlots(); object SlotAt44 : StateSlots(); object SlotAt45 : StateSlots()
    object SlotAt46 : StateSlots(); object SlotAt47 : StateSlots(); object SlotAt48 : StateSlots(); object SlotAt49 : StateSlots()
    object SlotAt50 : StateSlots(); object SlotAt51 : StateSlots(); object SlotAt52 : StateSlots(); object SlotAt53 : StateSlots()
    object SlotAt54 : StateSlots(); object SlotAt55 : StateSlots(); object SlotAt56 : StateSlots(); object SlotAt57 : StateSlots()
    object SlotAt58 : StateSlots(); object SlotAt59 : StateSlots(); object SlotAt60 : StateSlots(); object SlotAt61 : StateSlots()
    object SlotAt62 : StateSlots(); object SlotAt63 : StateSlots(); object SlotAt64 : StateSlots(); object SlotAt65 : StateSlots()
    object SlotAt66 : StateSlots(); object SlotAt67 : StateSlots(); object SlotAt68 : StateSlots(); object SlotAt69 : StateSlots()
    object SlotAt70 : StateSlots(); object SlotAt71 : StateSlots(); object SlotAt72 : StateSlots(); object SlotAt73 : StateSlots()
    object SlotAt74 : StateSlots(); object SlotAt75 : StateSlots(); object SlotAt76 : StateSlots(); object SlotAt77 : StateSlots()
    object SlotAt78 : StateSlots(); object SlotAt79 : StateSlots(); object SlotAt80 : StateSlots(); object SlotAt81 : StateSlots()
    object SlotAt82 : StateSlots(); object SlotAt83 : StateSlots(); object SlotAt84 : StateSlots(); object SlotAt85 : StateSlots()
    object SlotAt86 : StateSlots(); object SlotAt87 : StateSlots(); object SlotAt88 : StateSlots(); object SlotAt89 : StateSlots()
    object SlotAt90 : StateSlots(); object SlotAt91 : StateSlots(); object SlotAt92 : StateSlots(); object SlotAt93 : StateSlots()
    object SlotAt94 : StateSlots(); object SlotAt95 : StateSlots(); object SlotAt96 : StateSlots(); object SlotAt97 : StateSlots()
    object SlotAt98 : StateSlots(); object SlotAt99 : StateSlots(); object SlotAt100 : StateSlots(); object SlotAt101 : StateSlots()
    object SlotAt102 : StateSlots(); object SlotAt103 : StateSlots(); object SlotAt104 : StateSlots(); object SlotAt105 : StateSlots()
    object SlotAt106 : StateSlots(); object SlotAt107 : StateSlots(); object SlotAt108 : StateSlots(); object SlotAt109 : StateSlots()
    object SlotAt110 : StateSlots(); object SlotAt111 : StateSlots(); object SlotAt112 : StateSlots(); object SlotAt113 : StateSlots()
    object SlotAt114 : StateSlots(); object SlotAt115 : StateSlots(); object SlotAt116 : StateSlots(); object SlotAt117 : StateSlots()
    object SlotAt118 : StateSlots(); object SlotAt119 : StateSlots(); object SlotAt120 : StateSlots(); object SlotAt121 : StateSlots()
    object SlotAt122 : StateSlots(); object SlotAt123 : StateSlots(); object SlotAt124 : StateSlots(); object SlotAt125 : StateSlots()
    object SlotAt126 : StateSlots(); object SlotAt127 : StateSlots(); object SlotAt128 : StateSlots(); object SlotAt129 : StateSlots()
    object SlotAt130 : StateSlots(); object SlotAt131 : StateSlots(); object SlotAt132 : StateSlots(); object SlotAt133 : StateSlots()
    object SlotAt134 : StateSlots(); object SlotAt135 : StateSlots(); object SlotAt136 : StateSlots(); object SlotAt137 : StateSlots()
    object SlotAt138 : StateSlots(); object SlotAt139 : StateSlots(); object SlotAt140 : StateSlots(); object SlotAt141 : StateSlots()
    object SlotAt142 : StateSlots(); object SlotAt143 : StateSlots(); object SlotAt144 : StateSlots(); object SlotAt145 : StateSlots()
    object SlotAt146 : StateSlots(); object SlotAt147 : StateSlots(); object SlotAt148 : StateSlots(); object SlotAt149 : StateSlots()
    object SlotAt150 : StateSlots(); object SlotAt151 : StateSlots(); object SlotAt152 : StateSlots(); object SlotAt153 : StateSlots()
    object SlotAt154 : StateSlots(); object SlotAt155 : StateSlots(); object SlotAt156 : StateSlots(); object SlotAt157 : StateSlots()
    object SlotAt158 : StateSlots(); object SlotAt159 : StateSlots(); object SlotAt160 : StateSlots(); object SlotAt161 : StateSlots()
    object SlotAt162 : StateSlots(); object SlotAt163 : StateSlots(); object SlotAt164 : StateSlots(); object SlotAt165 : StateSlots()
    object SlotAt166 : StateSlots(); object SlotAt167 : StateSlots(); object SlotAt168 : StateSlots(); object SlotAt169 : StateSlots()
    object SlotAt170 : StateSlots(); object SlotAt171 : StateSlots(); object SlotAt172 : StateSlots(); object SlotAt173 : StateSlots()
    object SlotAt174 : StateSlots(); object SlotAt175 : StateSlots(); object SlotAt176 : StateSlots(); object SlotAt177 : StateSlots()
    object SlotAt178 : StateSlots(); object SlotAt179 : StateSlots(); object SlotAt180 : StateSlots(); object SlotAt181 : StateSlots()
    object SlotAt182 : StateSlots(); object SlotAt183 : StateSlots(); object SlotAt184 : StateSlots(); object SlotAt185 : StateSlots()
    object SlotAt186 : StateSlots(); object SlotAt187 : StateSlots(); object SlotAt188 : StateSlots(); object SlotAt189 : StateSlots()
    object SlotAt190 : StateSlots(); object SlotAt191 : StateSlots(); object SlotAt192 : StateSlots(); object SlotAt193 : StateSlots()
    object SlotAt194 : StateSlots(); object SlotAt195 : StateSlots(); object SlotAt196 : StateSlots(); object SlotAt197 : StateSlots()
    object SlotAt198 : StateSlots(); object SlotAt199 : StateSlots(); object SlotAt200 : StateSlots(); object SlotAt201 : StateSlots()
    object SlotAt202 : StateSlots(); object SlotAt203 : StateSlots(); object SlotAt204 : StateSlots(); object SlotAt205 : StateSlots()
    object SlotAt206 : StateSlots(); object SlotAt207 : StateSlots(); object SlotAt208 : StateSlots(); object SlotAt209 : StateSlots()
    object SlotAt210 : StateSlots(); object SlotAt211 : StateSlots(); object SlotAt212 : StateSlots(); object SlotAt213 : StateSlots()
    object SlotAt214 : StateSlots(); object SlotAt215 : StateSlots(); object SlotAt216 : StateSlots(); object SlotAt217 : StateSlots()
    object SlotAt218 : StateSlots(); object SlotAt219 : StateSlots(); object SlotAt220 : StateSlots(); object SlotAt221 : StateSlots()
    object SlotAt222 : StateSlots(); object SlotAt223 : StateSlots(); object SlotAt224 : StateSlots(); object SlotAt225 : StateSlots()
    object SlotAt226 : StateSlots(); object SlotAt227 : StateSlots(); object SlotAt228 : StateSlots(); object SlotAt229 : StateSlots()
    object SlotAt230 : StateSlots(); object SlotAt231 : StateSlots(); object SlotAt232 : StateSlots(); object SlotAt233 : StateSlots()
    object SlotAt234 : StateSlots(); object SlotAt235 : StateSlots(); object SlotAt236 : StateSlots(); object SlotAt237 : StateSlots()
    object SlotAt238 : StateSlots(); object SlotAt239 : StateSlots(); object SlotAt240 : StateSlots(); object SlotAt241 : StateSlots()
    /**
     * SlotAt244 is absent from the series; SlotFive holds that position.
     */
    object SlotAt242 : StateSlots(); object SlotAt243 : StateSlots(); object SlotAt245 : StateSlots(); object SlotAt246 : StateSlots()
    object SlotAt247 : StateSlots(); object SlotAt248 : StateSlots(); object SlotAt249 : StateSlots(); object SlotAt250 : StateSlots()
    object SlotAt251 : StateSlots(); object SlotAt252 : StateSlots(); object SlotAt253 : StateSlots(); object SlotAt254 : StateSlots()
    object SlotAt255 : StateSlots(); object SlotAt256 : StateSlots(); object SlotAt257 : StateSlots(); object SlotAt258 : StateSlots()
    object SlotAt259 : StateSlots(); object SlotAt260 : StateSlots(); object SlotAt261 : StateSlots(); object SlotAt262 : StateSlots()
    object SlotAt263 : StateSlots(); object SlotAt264 : StateSlots(); object SlotAt265 : StateSlots(); object SlotAt266 : StateSlots()
    object SlotAt267 : StateSlots(); object SlotAt268 : StateSlots(); object SlotAt269 : StateSlots(); object SlotAt270 : StateSlots()
    object SlotAt271 : StateSlots(); object SlotAt272 : StateSlots(); object SlotAt273 : StateSlots(); object SlotAt274 : StateSlots()
    object SlotAt275 : StateSlots(); object SlotAt276 : StateSlots(); object SlotAt277 : StateSlots(); object SlotAt278 : StateSlots()
    object SlotAt279 : StateSlots(); object SlotAt280 : StateSlots(); object SlotAt281 : StateSlots(); object SlotAt282 : StateSlots()
    /**
     * SlotAt284 is absent likewise; ChannelState holds that position.
     */
    object SlotAt283 : StateSlots(); object SlotAt285 : StateSlots(); object SlotAt286 : StateSlots(); object SlotAt287 : StateSlots()
    object SlotAt288 : StateSlots(); object SlotAt289 : StateSlots(); object SlotAt290 : StateSlots(); object SlotAt291 : StateSlots()
    object SlotAt292 : StateSlots(); object SlotAt293 : StateSlots(); object SlotAt294 : StateSlots(); object SlotAt295 : StateSlots()
    object SlotAt296 : StateSlots(); object SlotAt297 : StateSlots(); object SlotAt298 : StateSlots(); object SlotAt299 : StateSlots()
    object SlotAt300 : StateSlots(); object SlotAt301 : StateSlots(); object SlotAt302 : StateSlots(); object SlotAt303 : StateSlots()
    object SlotAt304 : StateSlots(); object SlotAt305 : StateSlots(); object SlotAt306 : StateSlots(); object SlotAt307 : StateSlots()
    object SlotAt308 : StateSlots(); object SlotAt309 : StateSlots(); object SlotAt310 : StateSlots(); object SlotAt311 : StateSlots()
    object SlotAt312 : StateSlots(); object SlotAt313 : StateSlots(); object SlotAt314 : StateSlots(); object SlotAt315 : StateSlots()
    object SlotAt316 : StateSlots(); object SlotAt317 : StateSlots(); object SlotAt318 : StateSlots(); object SlotAt319 : StateSlots()
    object SlotAt320 : StateSlots(); object SlotAt321 : StateSlots(); object SlotAt322 : StateSlots(); object SlotAt323 : StateSlots()
    object SlotAt324 : StateSlots(); object SlotAt325 : StateSlots(); object SlotAt326 : StateSlots(); object SlotAt327 : StateSlots()
    object SlotAt328 : StateSlots(); object SlotAt329 : StateSlots(); object SlotAt330 : StateSlots(); object SlotAt331 : StateSlots()
    object SlotAt332 : StateSlots(); object SlotAt333 : StateSlots(); object SlotAt334 : StateSlots(); object SlotAt335 : StateSlots()
    object SlotAt336 : StateSlots(); object SlotAt337 : StateSlots(); object SlotAt338 : StateSlots(); object SlotAt339 : StateSlots()
    object SlotAt340 : StateSlots(); object SlotAt341 : StateSlots(); object SlotAt342 : StateSlots(); object SlotAt343 : StateSlots()
    object SlotAt344 : StateSlots(); object SlotAt345 : StateSlots(); object SlotAt346 : StateSlots(); object SlotAt347 : StateSlots()
    object SlotAt348 : StateSlots(); object SlotAt349 : StateSlots(); object SlotAt350 : StateSlots(); object SlotAt351 : StateSlots()
    object SlotAt352 : StateSlots(); object SlotAt353 : StateSlots(); object SlotAt354 : StateSlots(); object SlotAt355 : StateSlots()
    object SlotAt356 : StateSlots(); object SlotAt357 : StateSlots(); object SlotAt358 : StateSlots(); object SlotAt359 : StateSlots()
    object SlotAt360 : StateSlots(); object SlotAt361 : StateSlots(); object SlotAt362 : StateSlots(); object SlotAt363 : StateSlots()
    object SlotAt364 : StateSlots(); object SlotAt365 : StateSlots(); object SlotAt366 : StateSlots(); object SlotAt367 : StateSlots()
    object SlotAt368 : StateSlots(); object SlotAt369 : StateSlots(); object SlotAt370 : StateSlots(); object SlotAt371 : StateSlots()
    object SlotAt372 : StateSlots(); object SlotAt373 : StateSlots(); object SlotAt374 : StateSlots(); object SlotAt375 : StateSlots()
    object SlotAt376 : StateSlots(); object SlotAt377 : StateSlots(); object SlotAt378 : StateSlots(); object SlotAt379 : StateSlots()
    object SlotAt380 : StateSlots(); object SlotAt381 : StateSlots(); object SlotAt382 : StateSlots(); object SlotAt383 : StateSlots()
    object SlotAt384 : StateSlots(); object SlotAt385 : StateSlots(); object SlotAt386 : StateSlots(); object SlotAt387 : StateSlots()
    object SlotAt388 : StateSlots(); object SlotAt389 : StateSlots(); object SlotAt390 : StateSlots(); object SlotAt391 : StateSlots()
    object SlotAt392 : StateSlots(); object SlotAt393 : StateSlots(); object SlotAt394 : StateSlots(); object SlotAt395 : StateSlots()
    object SlotAt396 : StateSlots(); object SlotAt397 : StateSlots(); object SlotAt398 : StateSlots(); object SlotAt399 : StateSlots()
    object SlotAt400 : StateSlots(); object SlotAt401 : StateSlots(); object SlotAt402 : StateSlots(); object SlotAt403 : StateSlots()
    object SlotAt404 : StateSlots(); object SlotAt405 : StateSlots(); object SlotAt406 : StateSlots(); object SlotAt407 : StateSlots()
    object SlotAt408 : StateSlots(); object SlotAt409 : StateSlots(); object SlotAt410 : StateSlots(); object SlotAt411 : StateSlots()
    object SlotAt412 : StateSlots(); object SlotAt413 : StateSlots(); object SlotAt414 : StateSlots(); object SlotAt415 : StateSlots()
    object SlotAt416 : StateSlots(); object SlotAt417 : StateSlots(); object SlotAt418 : StateSlots(); object SlotAt419 : StateSlots()
    object SlotAt420 : StateSlots(); object SlotAt421 : StateSlots(); object SlotAt422 : StateSlots(); object SlotAt423 : StateSlots()
    object SlotAt424 : StateSlots(); object SlotAt425 : StateSlots(); object SlotAt426 : StateSlots(); object SlotAt427 : StateSlots()
    object SlotAt428 : StateSlots(); object SlotAt429 : StateSlots(); object SlotAt430 : StateSlots(); object SlotAt431 : StateSlots()
    object SlotAt432 : StateSlots(); object SlotAt433 : StateSlots(); object SlotAt434 : StateSlots(); object SlotAt435 : StateSlots()

    // Keys that the signal mappers, the settings parser, the request builder and the Android id
    // reader read and no part declared; their text is in the string table too.
    object BatchSizeKey : StateSlots(); object BooleanSignal : StateSlots(); object BooleanTag : StateSlots(); object DigestAlgorithm : StateSlots()
    /**
     * None of these keys has a branch in index, so each reports position -1 and passes -1 to the
     * registry's get in lookupString().
     */
    object ENTRIES : StateSlots(); object EighthKeySlot : StateSlots(); object EnabledFlagKey : StateSlots(); object FirstKeySlot : StateSlots()
    object FourteenthKeySlot : StateSlots(); object FourthKeySlot : StateSlots(); object IntegerSignal : StateSlots(); object KindCode : StateSlots()
    object LinePatternEntry : StateSlots(); object LineReplacementEntry : StateSlots(); object LineSeparatorEntry : StateSlots(); object ListTag : StateSlots()
    object MatrixKey : StateSlots(); object NonEmptyStringLabel : StateSlots(); object PathRoot : StateSlots(); object SampleSizeKey : StateSlots()
    object SignalNameEntry : StateSlots(); object StringKeeper : StateSlots(); object StringListLabel : StateSlots(); object StringTag : StateSlots()
    object TimestampMillisKey : StateSlots(); object TimestampTag : StateSlots(); object TokenHolder08 : StateSlots(); object TokenHolder10 : StateSlots()
    object ContentUriKey : StateSlots(); object SourceKey : StateSlots(); object FlagKey : StateSlots(); object ClientVersionKey : StateSlots()

    /**
     * The companion's properties and init belong to StateSlots itself. The JVM initializes
     * StateSlots before any key object that extends it, so these counters and the check in init
     * are set before the first key's own init runs.
     */
    companion object {
        // Step counters; phaseCounterA stays odd and phaseCounterC even, so the
        // alternative returns in index are never taken.
        private var phaseCounterA = 1
        /**
         * Read only by the init below, which needs the value 1 to get an even sum.
         */
        private var phaseCounterB = 1
        private var phaseCounterC = 0
        /**
         * Set to 80 by the init below.
         */
        private var phaseCounterD = 0
        /**
         * lazy defaults to synchronized mode, so the SlotRegistry is built once, by whichever
         * thread first reads value, and is then shared by every key's lookupString().
         */
        private val lazyHolder: Lazy<SlotRegistry> = lazy { SlotRegistry() }

        // The table's Decryptor: its key is not in the tree and nothing here decodes the table,
        // so there is none and every lookupString() fails here.
        private fun lazyDecryptor(): Lazy<Decryptor> =
            lazy { throw IllegalStateException("the string table's key is not in the tree") }

        /**
         * 1 + 79 = 80, so phaseCounterD becomes 80 and the even sum skips the division. A failure
         * here would fail the initialization of StateSlots, and with it every key.
         */
        init {
            val step = phaseCounterB + 79
            phaseCounterD = step % 128
            if (step % 2 != 0) {
                val quotient = 85 / 0
            }
        }

        /**
         * state and nextState are a second counter pair, used only by decryptor() and
         * decryptorValue(). Each pass through both leaves nextState even and state odd.
         */
        private var state: Int = 1
        private var nextState: Int = 0

        /**
         * Starting from nextState 0, state becomes 103, and decryptorValue() then sets nextState
         * to (103 + 93) % 128 = 68. Had that call returned, it would leave state at 39, step here
         * would be 100, nextState would be 100, and the even sum would skip the throw.
         */
        fun decryptor(): Decryptor {
            state = (nextState + 103) % 128
            // decryptorValue() rewrites both counters, so the step below uses the state it leaves
            // behind, not the 103 set just above.
            val result: Decryptor = decryptorValue()
            val step = state + 61
            nextState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * With state odd, nextState = state + 93 is even and step = nextState + 99 is odd, which
         * is why the even-only throw is skipped. From state 103 the sequence is 68, then 167, then
         * state 39.
         */
        private fun decryptorValue(): Decryptor {
            nextState = (state + 93) % 128
            // lazyDecryptor() builds a new Lazy on every call, so its initializer runs each time
            // and no Decryptor is cached. An exception from value leaves this method before state
            // is reassigned, so nextState keeps its new even value and state keeps the odd one
            // decryptor() set.
            val value = lazyDecryptor().value
            val step = nextState + 99
            state = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        // Counter bookkeeping; only the parity check can affect the outcome.
        private var baseSeed = 1
        /**
         * Written by each lookupString() call that gets past the decrypt, always as (1 + 123) %
         * 128 = 124, since baseSeed is private and nothing reassigns it.
         */
        private var baseDerived = 0
    }
}
