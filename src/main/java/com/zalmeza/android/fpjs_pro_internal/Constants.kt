/*
 * Defines a sealed family of singleton objects under Constants. Every object except the four
 * bodiless ones at the end holds two private Int fields: a start of 0 or 1, and a second value
 * equal to the start plus an odd addend, reduced modulo 128. The values are computed when the
 * object is first accessed, either in property initializers, which run in declaration order, or in
 * an init block that runs after them. Many init blocks then test the sum's parity and throw
 * NullPointerException or ArithmeticException on one parity; with the shown starts and addends,
 * each test finds the other parity and returns normally. No object reads another, so no access
 * order is required.
 */
package com.zalmeza.android.fpjs_pro_internal

// Each subtype is a singleton whose counters are computed once, when the object is first initialized.
sealed class Constants : StateSlots() {
    object StateSingleton03 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * This initializer reads stateIdx1, so that field must stay declared above this one. With
         * it at 1, the result is (1 + 81) % 128 = 82. Every sum in this file stays below 128, so
         * the modulo leaves it unchanged.
         */
        private var stateIdx2: Int = ((stateIdx1 + 81) % 128)
    }

    object StateSingleton04 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        /**
         * The init block runs after both property initializers, so stateIdx1 already holds 1 when
         * it is read here.
         */
        init {
            val incremented = ((stateIdx1 + 125) % 128)
            stateIdx2 = incremented
            // 1 + 125 = 126 is even, so isOdd is false and the throw is skipped. If an edit made
            // the sum odd, the first access would fail. The JVM reports that as
            // ExceptionInInitializerError, and later accesses as NoClassDefFoundError.
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw ArithmeticException()
            }
        }
    }

    object StateSingleton05 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * (1 + 93) % 128 = 94. No parity check follows, so any addend is accepted here.
         */
        private var stateIdx2: Int = ((stateIdx1 + 93) % 128)
    }

    object StateSingleton06 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            val incremented = ((stateIdx1 + 77) % 128)
            stateIdx2 = incremented
            // 1 + 77 = 78 is even, so no NullPointerException is thrown and stateIdx2 keeps 78.
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton07 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            // This 1 is replaced two lines down, so after init stateIdx2 holds the sum, not 1.
            stateIdx2 = 1
            val incremented = ((stateIdx1 + 83) % 128)
            stateIdx2 = incremented
            // When the start is 0, the throw is on an even sum, the reverse of the objects that
            // start at 1. Here 0 + 83 = 83 is odd, so init completes.
            val isEven = ((incremented % 2) == 0)
            if (isEven) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton08 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            val incremented = ((stateIdx1 + 77) % 128)
            stateIdx2 = incremented
            // Same inputs as StateSingleton06: 1 + 77 = 78, even, so there is no throw.
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton09 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            val incremented = ((stateIdx1 + 47) % 128)
            stateIdx2 = incremented
            // 1 + 47 = 48 is even, so the check passes.
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton10 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            val incremented = ((stateIdx1 + 73) % 128)
            stateIdx2 = incremented
            // 1 + 73 = 74 is even, so init completes with stateIdx2 at 74.
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton11 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            val incremented = ((stateIdx1 + 125) % 128)
            stateIdx2 = incremented
            // 1 + 125 = 126 is even. The ArithmeticException here is thrown only on an odd sum, so
            // it is not raised.
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw ArithmeticException()
            }
        }
    }

    object StateSingleton12 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            val incremented = ((stateIdx1 + 95) % 128)
            stateIdx2 = incremented
            // 0 + 95 = 95 is odd, so isEven is false and no ArithmeticException is thrown.
            val isEven = ((incremented % 2) == 0)
            if (isEven) {
                throw ArithmeticException()
            }
        }
    }

    object StateSingleton13 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * (1 + 61) % 128 = 62, with no parity check after it.
         */
        private var stateIdx2: Int = ((stateIdx1 + 61) % 128)
    }

    object StateSingleton14 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            val incremented = ((stateIdx1 + 123) % 128)
            stateIdx2 = incremented
            // 0 + 123 = 123 is odd, so the even-only throw is skipped.
            val isEven = ((incremented % 2) == 0)
            if (isEven) {
                throw ArithmeticException()
            }
        }
    }

    object StateSingleton15 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            // This object has no parity check, so stateIdx2 ends at 123 whatever its parity.
            stateIdx2 = ((stateIdx1 + 123) % 128)
        }
    }

    object StateSingleton16 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            val incremented = ((stateIdx1 + 65) % 128)
            stateIdx2 = incremented
            // 0 + 65 = 65 is odd, so there is no NullPointerException.
            val isEven = ((incremented % 2) == 0)
            if (isEven) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton17 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            val incremented = ((stateIdx1 + 117) % 128)
            stateIdx2 = incremented
            // 0 + 117 = 117 is odd, so init completes.
            val isEven = ((incremented % 2) == 0)
            if (isEven) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton18 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            val incremented = ((stateIdx1 + 43) % 128)
            stateIdx2 = incremented
            // 0 + 43 = 43 is odd, so the check passes.
            val isEven = ((incremented % 2) == 0)
            if (isEven) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton19 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            val incremented = ((stateIdx1 + 71) % 128)
            stateIdx2 = incremented
            // 1 + 71 = 72 is even, so isOdd is false.
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton20 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            val incremented = ((stateIdx1 + 65) % 128)
            stateIdx2 = incremented
            // Same inputs as StateSingleton16: 65, odd, so there is no throw.
            val isEven = ((incremented % 2) == 0)
            if (isEven) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton21 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            val incremented = ((stateIdx1 + 5) % 128)
            stateIdx2 = incremented
            // 1 + 5 = 6 is even, so the ArithmeticException branch is skipped.
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw ArithmeticException()
            }
        }
    }

    object StateSingleton22 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            val incremented = ((stateIdx1 + 23) % 128)
            stateIdx2 = incremented
            // 0 + 23 = 23 is odd, so no ArithmeticException is thrown.
            val isEven = ((incremented % 2) == 0)
            if (isEven) {
                throw ArithmeticException()
            }
        }
    }

    object StateSingleton23 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            val incremented = ((stateIdx1 + 53) % 128)
            stateIdx2 = incremented
            // 0 + 53 = 53 is odd, so init completes.
            val isEven = ((incremented % 2) == 0)
            if (isEven) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton24 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            val incremented = ((stateIdx1 + 113) % 128)
            stateIdx2 = incremented
            // 1 + 113 = 114 is even, so there is no throw.
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton25 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * (1 + 89) % 128 = 90.
         */
        private var stateIdx2: Int = ((stateIdx1 + 89) % 128)
    }

    object StateSingleton26 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * (1 + 43) % 128 = 44.
         */
        private var stateIdx2: Int = ((stateIdx1 + 43) % 128)
    }

    object StateSingleton27 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            val incremented = ((stateIdx1 + 113) % 128)
            stateIdx2 = incremented
            // Same sum as StateSingleton24, 114, even, so there is no throw.
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton28 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            val incremented = ((stateIdx1 + 65) % 128)
            stateIdx2 = incremented
            // 0 + 65 = 65 is odd. In this object the even case would raise ArithmeticException
            // rather than NullPointerException.
            val isEven = ((incremented % 2) == 0)
            if (isEven) {
                throw ArithmeticException()
            }
        }
    }

    object StateSingleton29 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            // This sum is not checked: 0 + 89 = 89.
            stateIdx2 = ((stateIdx1 + 89) % 128)
        }
    }

    object StateSingleton30 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            val incremented = ((stateIdx1 + 99) % 128)
            stateIdx2 = incremented
            // 0 + 99 = 99 is odd, so the check passes.
            val isEven = ((incremented % 2) == 0)
            if (isEven) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton31 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            val incremented = ((stateIdx1 + 87) % 128)
            stateIdx2 = incremented
            // 1 + 87 = 88 is even, so init completes.
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton32 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * (1 + 107) % 128 = 108.
         */
        private var stateIdx2: Int = ((stateIdx1 + 107) % 128)
    }

    object StateSingleton33 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * (1 + 1) % 128 = 2. This is the smallest value any object here computes, shared with
         * PanelHolder.
         */
        private var stateIdx2: Int = ((stateIdx1 + 1) % 128)
    }

    object StateSingleton34 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            val incremented = ((stateIdx1 + 109) % 128)
            stateIdx2 = incremented
            // 0 + 109 = 109 is odd, so no ArithmeticException is thrown.
            val isEven = ((incremented % 2) == 0)
            if (isEven) {
                throw ArithmeticException()
            }
        }
    }

    object StateSingleton35 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * (1 + 23) % 128 = 24.
         */
        private var stateIdx2: Int = ((stateIdx1 + 23) % 128)
    }

    object StateSingleton36 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * (1 + 55) % 128 = 56.
         */
        private var stateIdx2: Int = ((stateIdx1 + 55) % 128)
    }

    object StateSingleton37 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            // 0 + 39 = 39, with no check after it.
            stateIdx2 = ((stateIdx1 + 39) % 128)
        }
    }

    object StateSingleton38 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            val incremented = ((stateIdx1 + 71) % 128)
            stateIdx2 = incremented
            // 1 + 71 = 72 is even, as in StateSingleton19.
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton39 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            val incremented = ((stateIdx1 + 7) % 128)
            stateIdx2 = incremented
            // 1 + 7 = 8 is even, so there is no throw.
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton40 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * (1 + 61) % 128 = 62, the same value as StateSingleton13.
         */
        private var stateIdx2: Int = ((stateIdx1 + 61) % 128)
    }

    object StateSingleton41 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = ((stateIdx1 + 53) % 128)
    }

    object StateSingleton42 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            val incremented = ((stateIdx1 + 121) % 128)
            stateIdx2 = incremented
            // 0 + 121 = 121 is odd, so init completes.
            val isEven = ((incremented % 2) == 0)
            if (isEven) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton43 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * (1 + 125) % 128 = 126, the largest value here. With a start of 1, an addend of 127 would
         * wrap the result: (1 + 127) % 128 = 0.
         */
        private var stateIdx2: Int = ((stateIdx1 + 125) % 128)
    }

    object StateSingleton44 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * (1 + 17) % 128 = 18.
         */
        private var stateIdx2: Int = ((stateIdx1 + 17) % 128)
    }

    object StateSingleton45 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * (1 + 121) % 128 = 122.
         */
        private var stateIdx2: Int = ((stateIdx1 + 121) % 128)
    }

    object StateSingleton46 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            // 0 + 103 = 103, which is not checked.
            stateIdx2 = ((stateIdx1 + 103) % 128)
        }
    }

    object StateSingleton47 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * (1 + 53) % 128 = 54, the same as StateSingleton41.
         */
        private var stateIdx2: Int = ((stateIdx1 + 53) % 128)
    }

    object StateSingleton48 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            // 0 + 17 = 17, which is not checked.
            stateIdx2 = ((stateIdx1 + 17) % 128)
        }
    }

    object StateSingleton49 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * (1 + 119) % 128 = 120.
         */
        private var stateIdx2: Int = ((stateIdx1 + 119) % 128)
    }

    object StateSingleton50 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * (1 + 125) % 128 = 126.
         */
        private var stateIdx2: Int = ((stateIdx1 + 125) % 128)
    }

    object StateSingleton51 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * (1 + 119) % 128 = 120, as in StateSingleton49.
         */
        private var stateIdx2: Int = ((stateIdx1 + 119) % 128)
    }

    object StateSingleton52 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            val incremented = ((stateIdx1 + 43) % 128)
            stateIdx2 = incremented
            // 1 + 43 = 44 is even, so there is no throw.
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton53 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            val incremented = ((stateIdx1 + 67) % 128)
            stateIdx2 = incremented
            // 1 + 67 = 68 is even, so init completes.
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton54 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            // 0 + 53 = 53, which is not checked.
            stateIdx2 = ((stateIdx1 + 53) % 128)
        }
    }

    object StateSingleton55 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            val incremented = ((stateIdx1 + 17) % 128)
            stateIdx2 = incremented
            // 0 + 17 = 17 is odd, so no ArithmeticException is thrown.
            val isEven = ((incremented % 2) == 0)
            if (isEven) {
                throw ArithmeticException()
            }
        }
    }

    object StateSingleton56 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            // 0 + 69 = 69, which is not checked.
            stateIdx2 = ((stateIdx1 + 69) % 128)
        }
    }

    object StateSingleton57 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            val incremented = ((stateIdx1 + 13) % 128)
            stateIdx2 = incremented
            // 1 + 13 = 14 is even, so the check passes.
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton58 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            val incremented = ((stateIdx1 + 117) % 128)
            stateIdx2 = incremented
            // 1 + 117 = 118 is even, so there is no throw.
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton59 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * (1 + 3) % 128 = 4.
         */
        private var stateIdx2: Int = ((stateIdx1 + 3) % 128)
    }

    object StateSingleton60 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * (1 + 97) % 128 = 98.
         */
        private var stateIdx2: Int = ((stateIdx1 + 97) % 128)
    }

    object StateSingleton61 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            val incremented = ((stateIdx1 + 5) % 128)
            stateIdx2 = incremented
            // 0 + 5 = 5 is odd, so init completes.
            val isEven = ((incremented % 2) == 0)
            if (isEven) {
                throw NullPointerException()
            }
        }
    }

    object CedarToken : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            val incremented = ((stateIdx1 + 91) % 128)
            stateIdx2 = incremented
            // Built like the StateSingleton objects above: 1 + 91 = 92, even, so there is no
            // throw.
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object CounterHolder : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            // 0 + 111 = 111, with no check after it.
            stateIdx2 = ((stateIdx1 + 111) % 128)
        }
    }

    object HatchHolder : Constants() {
        private var seed = 1
        /**
         * Same scheme with fields named seed and counter. This initializer needs seed declared
         * above it, and gives (1 + 93) % 128 = 94.
         */
        private var counter = (seed + 93) % 128
    }

    object OxideHolder : Constants() {
        private var seed = 1
        /**
         * (1 + 81) % 128 = 82.
         */
        private var counter = (seed + 81) % 128
    }

    object ClaspHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            // The parity test uses the unreduced sum, not counter. Both share a parity while sum
            // stays below 128. Here 1 + 91 = 92, even, so there is no throw.
            val sum = seed + 91
            counter = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object DockHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 125
            counter = sum % 128
            if (sum % 2 != 0) {
                // Integer division by zero raises ArithmeticException when it is evaluated, and
                // its result is discarded. Here sum is 1 + 125 = 126, even, so this line is not
                // reached.
                14 / 0
            }
        }
    }

    object YarnHolder : Constants() {
        private var seed = 0
        /**
         * (0 + 111) % 128 = 111.
         */
        private var counter = (seed + 111) % 128
    }

    object ZincHolder : Constants() {
        private var seed = 1
        /**
         * (1 + 43) % 128 = 44.
         */
        private var counter = (seed + 43) % 128
    }

    object AxleHolder : Constants() {
        private var seed = 0
        /**
         * (0 + 107) % 128 = 107.
         */
        private var counter = (seed + 107) % 128
    }

    object BobbinHolder : Constants() {
        private var seed = 1
        /**
         * (1 + 23) % 128 = 24.
         */
        private var counter = (seed + 23) % 128
    }

    object CableHolder : Constants() {
        private var seed = 1
        /**
         * (1 + 3) % 128 = 4.
         */
        private var counter = (seed + 3) % 128
    }

    object ProxyHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 69
            counter = sum % 128
            // 1 + 69 = 70 is even, so no NullPointerException is thrown.
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object WickHolder : Constants() {
        private var seed = 0
        /**
         * Starts at 1, but init replaces it with the sum.
         */
        private var counter = 1

        init {
            val sum = seed + 51
            counter = sum % 128
            // 0 + 51 = 51 is odd, so the even-only throw is skipped.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object TrellisHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 3
            counter = sum % 128
            // 0 + 3 = 3 is odd, so init completes.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object VectorHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 41
            counter = sum % 128
            // 0 + 41 = 41 is odd, so there is no throw.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object UnitHolder : Constants() {
        private var seed = 0
        /**
         * (0 + 9) % 128 = 9.
         */
        private var counter = (seed + 9) % 128
    }

    object OpticHolder : Constants() {
        private var seed = 0
        /**
         * (0 + 51) % 128 = 51.
         */
        private var counter = (seed + 51) % 128
    }

    object QueueHolder : Constants() {
        private var seed = 1
        /**
         * (1 + 121) % 128 = 122.
         */
        private var counter = (seed + 121) % 128
    }

    object SpoolHolder : Constants() {
        private var seed = 1
        /**
         * (1 + 51) % 128 = 52.
         */
        private var counter = (seed + 51) % 128
    }

    object RouterHolder : Constants() {
        private var seed = 1
        /**
         * (1 + 63) % 128 = 64.
         */
        private var counter = (seed + 63) % 128
    }

    object PumpHolder : Constants() {
        private var seed = 1
        /**
         * (1 + 57) % 128 = 58.
         */
        private var counter = (seed + 57) % 128
    }

    object MantleHolder : Constants() {
        private var seed = 1
        /**
         * (1 + 13) % 128 = 14.
         */
        private var counter = (seed + 13) % 128
    }

    object NozzleHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 103
            counter = sum % 128
            // 1 + 103 = 104 is even, so the check passes.
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object KeyHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 39
            counter = sum % 128
            // 0 + 39 = 39 is odd, so there is no throw.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object JetHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 39
            counter = sum % 128
            // 1 + 39 = 40 is even. The addend matches KeyHolder, yet the opposite start and
            // opposite test give the same outcome.
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object LatchHolder : Constants() {
        private var seed = 0
        /**
         * (0 + 77) % 128 = 77.
         */
        private var counter = (seed + 77) % 128
    }

    object GaugeHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 23
            counter = sum % 128
            // 0 + 23 = 23 is odd, so init completes.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object JournalHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 101
            counter = sum % 128
            // 1 + 101 = 102 is even, so no NullPointerException is thrown.
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object JointHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 125
            counter = sum % 128
            if (sum % 2 == 0) {
                // Reached only on an even sum. 0 + 125 = 125 is odd, so the division by zero is
                // not evaluated.
                80 / 0
            }
        }
    }

    object EmitterHolder : Constants() {
        private var seed = 0
        /**
         * (0 + 125) % 128 = 125.
         */
        private var counter = (seed + 125) % 128
    }

    object FrameHolder : Constants() {
        private var seed = 0
        /**
         * (0 + 123) % 128 = 123.
         */
        private var counter = (seed + 123) % 128
    }

    object AnchorHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 121
            counter = sum % 128
            // 1 + 121 = 122 is even, so there is no throw.
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object ClockHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 31
            counter = sum % 128
            // 1 + 31 = 32 is even, so init completes.
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object DialHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 97
            counter = sum % 128
            if (sum % 2 != 0) {
                // 1 + 97 = 98 is even, so this ArithmeticException is not raised.
                19 / 0
            }
        }
    }

    object BeaconHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 69
            counter = sum % 128
            if (sum % 2 != 0) {
                // Same sum as ProxyHolder, 70, even. Here the odd case divides by zero instead of
                // throwing NullPointerException.
                84 / 0
            }
        }
    }

    object ZoneHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 111
            counter = sum % 128
            // 1 + 111 = 112 is even, so the check passes.
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object CrateHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 23
            counter = sum % 128
            if (sum % 2 != 0) {
                // 1 + 23 = 24 is even, so the division is skipped.
                53 / 0
            }
        }
    }

    object ValveHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 3
            counter = sum % 128
            // 1 + 3 = 4 is even, so there is no throw.
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object UplinkHolder : Constants() {
        private var seed = 0
        /**
         * (0 + 65) % 128 = 65.
         */
        private var counter = (seed + 65) % 128
    }

    object YieldHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 97
            counter = sum % 128
            // 0 + 97 = 97 is odd, so init completes.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object WindowHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 7
            counter = sum % 128
            // 0 + 7 = 7 is odd, so there is no throw.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object RelayHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 67
            counter = sum % 128
            // 0 + 67 = 67 is odd, so the check passes.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object QuotaHolder : Constants() {
        private var seed = 1
        /**
         * (1 + 9) % 128 = 10.
         */
        private var counter = (seed + 9) % 128
    }

    object TunnelHolder : Constants() {
        private var seed = 1
        /**
         * (1 + 23) % 128 = 24.
         */
        private var counter = (seed + 23) % 128
    }

    object SensorHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 59
            counter = sum % 128
            // 0 + 59 = 59 is odd, so the division by zero is not evaluated.
            if (sum % 2 == 0) {
                64 / 0
            }
        }
    }

    object PanelHolder : Constants() {
        private var seed = 1
        /**
         * (1 + 1) % 128 = 2.
         */
        private var counter = (seed + 1) % 128
    }

    object LanternHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 123
            counter = sum % 128
            // 0 + 123 = 123 is odd, so there is no ArithmeticException.
            if (sum % 2 == 0) {
                39 / 0
            }
        }
    }

    object IndexHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 81
            counter = sum % 128
            // 0 + 81 = 81 is odd, so init completes.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object KernelHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 87
            counter = sum % 128
            // 0 + 87 = 87 is odd, so there is no throw.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object OrbitHolder : Constants() {
        private var seed = 0
        /**
         * (0 + 73) % 128 = 73.
         */
        private var counter = (seed + 73) % 128
    }

    object MeterHolder : Constants() {
        private var seed = 0
        /**
         * (0 + 117) % 128 = 117.
         */
        private var counter = (seed + 117) % 128
    }

    object GateHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 73
            counter = sum % 128
            // 1 + 73 = 74 is even, so the check passes.
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object ProbeHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 89
            counter = sum % 128
            // 1 + 89 = 90 is even, so there is no throw.
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object LedgerHolder : Constants() {
        private var seed = 0
        /**
         * (0 + 49) % 128 = 49.
         */
        private var counter = (seed + 49) % 128
    }

    object FunnelHolder : Constants() {
        private var seed = 1
        /**
         * (1 + 31) % 128 = 32.
         */
        private var counter = (seed + 31) % 128
    }

    object BufferHolder : Constants() {
        private var seed = 0
        /**
         * (0 + 125) % 128 = 125.
         */
        private var counter = (seed + 125) % 128
    }

    object SignalHolder : Constants() {
        private var seed = 0
        /**
         * (0 + 13) % 128 = 13.
         */
        private var counter = (seed + 13) % 128
    }

    object ChannelHolder : Constants() {
        private var seed = 1
        /**
         * (1 + 17) % 128 = 18.
         */
        private var counter = (seed + 17) % 128
    }

    object TimerHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 67
            counter = sum % 128
            // 1 + 67 = 68 is even, so the division is skipped.
            if (sum % 2 != 0) {
                77 / 0
            }
        }
    }

    object IdentityHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 19
            counter = sum % 128
            // 1 + 19 = 20 is even, so init completes.
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object LatticeHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 71
            counter = sum % 128
            // 0 + 71 = 71 is odd, so there is no throw.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object MirrorHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 59
            counter = sum % 128
            // Same sum as SensorHolder, 59, odd, so the division by zero is not evaluated.
            if (sum % 2 == 0) {
                31 / 0
            }
        }
    }

    // Keys that the mappers and the request builder read and no part declared; their text is in the
    // string table.
    object OutcomeFieldKey : Constants(); object PermissionFlags : Constants(); object QueryValueKey : Constants()
    /**
     * Declared with no body, like the three objects on the line above, so it adds no fields or
     * init block of its own.
     */
    object SourceValue : Constants()
}
