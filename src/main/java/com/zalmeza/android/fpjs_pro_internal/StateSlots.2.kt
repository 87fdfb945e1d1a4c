package com.zalmeza.android.fpjs_pro_internal

// One part of the StateSlots class: a run of singleton objects, each keeping a pair of small state
// counters that are stepped once when the object loads, plus the ByteTranslator companion that hands
// out the shared Decryptor. Members used here but declared in other parts:
//   fun lazyDecryptor(): Lazy<Decryptor>
sealed class StateSlots {

    /**
     * Initialised once at load, in declaration order, so state is 1 when nextState is read. (1 +
     * 93) % 128 = 94.
     */
    object GateAlpha : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 93) % 128
    }


    object GateBeta : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 81) % 128
    }

    object CedarToken : StateSlots() {
        private var state: Int = 1
        private var nextState: Int
        /**
         * Runs once, when the object is first loaded, with state fixed at 1. So step = 92 is even
         * every time and the throw is never reached. nextState becomes 92.
         */
        init {
            val step = state + 91
            nextState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object GateGamma : StateSlots() {
        private var state: Int = 1
        private var nextState: Int
        /**
         * step = 1 + 125 = 126 is even, so the division by zero below is never evaluated.
         * nextState is 126.
         */
        init {
            val step = state + 125
            nextState = step % 128
            if (step % 2 != 0) {
                val trap = 14 / 0
            }
        }
    }

    object CounterHolder : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        /**
         * nextState is 0 before this runs, so state ends at 111. No check follows, so loading
         * cannot fail here.
         */
        init {
            state = (nextState + 111) % 128
        }
    }

    object SlotHolderSix : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 7) % 128
        }
    }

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

    object GateTheta : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            // This gate tests for even, not odd. Its step is built from nextState = 0, so step =
            // 67 is odd, state becomes 67, and the trap is skipped.
            val step = nextState + 67
            state = step % 128
            if (step % 2 == 0) {
                val trap = 34 / 0
            }
        }
    }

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

    object GateKappa : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 87) % 128
    }

    object GateLambda : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 3) % 128
    }

    object GateMu : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 37) % 128
        }
    }

    object GateNu : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 113) % 128
    }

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

    object GateOmicron : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 27) % 128
        }
    }

    object GatePi : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 5) % 128
    }

    object GateRho : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 115) % 128
    }

    /**
     * step = 0 + 15 = 15 is odd, so the even test is false. state becomes 15.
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

    object GateTau : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 107) % 128
    }

    object GateUpsilon : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 25) % 128
    }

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

    object UserAgentValue : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 99) % 128
    }

    object GateChi : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 103) % 128
        }
    }

    object GatePsi : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 29) % 128
        }
    }

    object GateOmega : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 99) % 128
    }

    object GateBravo : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 47) % 128
    }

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

    object GateDelta2 : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 1) % 128
    }

    /**
     * step = 1 + 123 = 124 stays below 128, so nextState is 124. It is even, so the trap is
     * skipped.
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

    object GateFoxtrot : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 21) % 128
    }

    /**
     * step = 0 + 113 = 113 is odd, so the even test is false. state becomes 113.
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

    object GateKilo : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 29) % 128
    }

    object GateLima : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 23) % 128
        }
    }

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

    object GatePapa : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 97) % 128
        }
    }

    /**
     * step = 1 + 17 = 18 is even, so the division below is skipped and nextState is 18.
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

    object GateQuebec : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 117) % 128
    }

    object GateRomeo : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 111) % 128
        }
    }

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

    object UserAgentKey : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 105) % 128
        }
    }

    object GateTango : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 99) % 128
        }
    }

    companion object ByteTranslator {
        private var state: Int = 1
        private var nextState: Int = 0

        /**
         * Sequential calls keep nextState even on entry. It starts at 0, and each call leaves it
         * even again. So neither parity check in this method or in decryptorValue fires. The first
         * call gives state = (0 + 103) % 128 = 103, and the call ends with nextState = 100.
         */
        fun decryptor(): Decryptor {
            state = (nextState + 103) % 128
            val result: Decryptor = decryptorValue()
            val step = state + 61
            nextState = step % 128
            // state here is odd, because decryptorValue left it at (even + 99) % 128. So step =
            // odd + 61 is even and this branch is skipped. On the first call, 39 + 61 = 100.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // result is the same Decryptor that decryptorValue read. The counter updates before
            // and after it do not change the returned value.
            return result
        }

        /**
         * This expects to be called only from decryptor(), after state has been set from an even
         * nextState. Reduction mod 128 keeps parity, so nextState = (state + 93) % 128 has the
         * parity of the entry nextState, which is even. On the first call, (103 + 93) % 128 = 68.
         */
        private fun decryptorValue(): Decryptor {
            nextState = (state + 93) % 128
            // If this throws, state and nextState keep what has been assigned so far. nextState is
            // still even, so a later call starts from a valid state.
            val value = lazyDecryptor().value
            val step = nextState + 99
            state = step % 128
            // step = even + 99 is odd, so this branch is skipped. On the first call, 68 + 99 =
            // 167, and state becomes 167 % 128 = 39.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }
    }

    object GateVictor : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 11) % 128
        }
    }

    object GateWhiskey : StateSlots() {
        private var state: Int = 1
        private var nextState: Int = 0
        init {
            state = (nextState + 99) % 128
        }
    }

    object GateXray : StateSlots() {
        private var state: Int = 1
        private var nextState = (state + 33) % 128
    }

    /**
     * step = 79 is odd, so loading leaves state at 79 without throwing.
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

}
