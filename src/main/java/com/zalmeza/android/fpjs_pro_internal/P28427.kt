package com.zalmeza.android.fpjs_pro_internal

import kotlin.text.Charsets

/**
 * Every object below inherits lookupString. Which table entry it reads is decided by slotIndex().
 */
sealed class StateSlots {
    /**
     * Nothing is cached. Each read repeats the table lookup, the decode and the parity check.
     */
    val lookupString: String
        get() {
            // The table entry must be a ByteArray or the cast throws ClassCastException. The
            // decoded bytes are read as UTF-8, where malformed sequences become replacement
            // characters instead of failing.
            val text = String(GammaAxiom.decoder().decode(StringPool.table().get(slotIndex()) as ByteArray), Charsets.UTF_8)
            // With baseSeed at its starting 1, sum is 124, so baseDerived becomes 124 and the odd
            // branch is skipped. If baseSeed were even, every read would divide by zero and throw
            // ArithmeticException.
            val sum = baseSeed + 123
            // This is written only after decoding succeeds, so a failed lookup or cast leaves
            // baseDerived unchanged.
            baseDerived = sum % 128
            if (sum % 2 != 0) {
                val unused = 13 / 0
            }
            return text
        }

    companion object {
        // Counter bookkeeping; only the parity check can affect the outcome.
        private var baseSeed = 1
        private var baseDerived = 0
    }

    /**
     * derivedValue here is (1 + 93) % 128 = 94. Every seed-plus-constant sum in this class stays
     * at or below 126, so the modulo never wraps.
     */
    object ProbeAlpha : StateSlots() {
        private var seedValue = 1
        private var derivedValue: Int = (seedValue + 93) % 128
    }

    object ProbeBeta : StateSlots() {
        private var seedValue = 1
        private var derivedValue: Int = (seedValue + 81) % 128
    }

    object CedarToken : StateSlots() {
        private var seedValue = 1
        private var derivedValue = 0

        /**
         * This runs on the first access to CedarToken. The sum 1 + 91 = 92 is even, so nothing is
         * thrown. The seed and constant are paired to keep the sum even. An odd sum would make the
         * first access fail with ExceptionInInitializerError and later accesses fail with
         * NoClassDefFoundError.
         */
        init {
            val sum = seedValue + 91
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object ProbeGamma : StateSlots() {
        private var seedValue = 1
        private var derivedValue = 0

        /**
         * This uses the same pairing with a different failure. The sum 1 + 125 = 126 is even, and
         * an odd sum would divide by zero inside init.
         */
        init {
            val sum = seedValue + 125
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                val unused = 14 / 0
            }
        }
    }

    object ProbeDelta : StateSlots() {
        private var seedValue = 0
        /**
         * Objects with only an initializer run no check, so a seed of 0 or 1 is equally acceptable
         * here: 0 + 111 = 111.
         */
        private var derivedValue: Int = (seedValue + 111) % 128
    }

    object CounterHolder : StateSlots() {
        private var seedValue = 1
        private var derivedValue: Int = (seedValue + 11) % 128
    }

    object ProbeEta : StateSlots() {
        private var seedValue = 0
        private var derivedValue = 1

        /**
         * The guard is inverted here. Seed 0 plus 83 gives an odd 83, and only an even sum throws.
         * The starting derivedValue of 1 is overwritten before the check.
         */
        init {
            val sum = seedValue + 83
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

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

    object NinthState : StateSlots() {
        private var seedValue = 1
        private var derivedValue = 0

        init {
            val sum = seedValue + 93
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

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

    object EleventhState : StateSlots() {
        private var seedValue = 1
        private var derivedValue = 0

        init {
            val sum = seedValue + 13
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                // The sum 1 + 13 = 14 is even, so the division is never reached. Changing either
                // operand to make the sum odd breaks initialization of this object.
                val unused = 27 / 0
            }
        }
    }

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

    object ProbeXi : StateSlots() {
        private var seedValue = 0
        private var derivedValue = 1

        init {
            // Seed 0 plus 125 gives an odd 125, which passes an even-only guard. Raising the seed
            // to 1 would make the sum 126 and trigger the division.
            val sum = seedValue + 125
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                val unused = 8 / 0
            }
        }
    }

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

    object ProbePi : StateSlots() {
        private var seedValue = 1
        private var derivedValue = (seedValue + 89) % 128
    }

    object ProbeRho : StateSlots() {
        private var seedValue = 1
        private var derivedValue = (seedValue + 93) % 128
    }

    object ProbeSigma : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 109) % 128
    }

    object ProbeTau : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 59) % 128
    }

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

    object ProbePhi : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 81) % 128
    }

    object ProbeChi : StateSlots() {
        private var seedValue = 1
        private var derivedValue = (seedValue + 81) % 128
    }

    object ProbePsi : StateSlots() {
        private var seedValue = 1
        private var derivedValue = (seedValue + 115) % 128
    }

    object ProbeOmega : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 81) % 128
    }

    object ProbeZeta : StateSlots() {
        private var seedValue = 0
        private var derivedValue = 1

        init {
            // Seed 0 plus 33 is 33, odd, so 1 / 0 is skipped. Objects with seed 0 need an odd
            // constant, and objects with seed 1 need an odd constant too, because their guard is
            // the opposite.
            val sum = seedValue + 33
            derivedValue = sum % 128
            if (sum % 2 == 0) {
                val unused = 1 / 0
            }
        }
    }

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

    object ProbeFrame : StateSlots() {
        private var seedValue = 1
        private var derivedValue = (seedValue + 41) % 128
    }

    object ProbeSpindle : StateSlots() {
        private var seedValue = 1
        private var derivedValue = (seedValue + 41) % 128
    }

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

    object ProbeTrace : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 69) % 128
    }

    object ProbeVertex : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 125) % 128
    }

    object ProbeQuarry : StateSlots() {
        private var seedValue = 1
        private var derivedValue = (seedValue + 105) % 128
    }

    object ProbeHarbor : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 111) % 128
    }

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

    object ProbeToken : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 29) % 128
    }

    object ProbeRiver : StateSlots() {
        private var seedValue = 1
        private var derivedValue = 0

        init {
            val sum = seedValue + 63
            derivedValue = sum % 128
            if (sum % 2 != 0) {
                // The sum 1 + 63 = 64 is even. Keep the seed at 1 or the division fires on first
                // access.
                val unused = 52 / 0
            }
        }
    }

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

    object ProbeCanyon : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 125) % 128
    }

    object ProbeMatrix : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 117) % 128
    }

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

    object ProbeVessel : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 63) % 128
    }

    object ProbeGlyph : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 99) % 128
    }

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

    object ProbeFacet : StateSlots() {
        private var seedValue = 0
        private var derivedValue = (seedValue + 41) % 128
    }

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

}
