package com.zalmeza.android.fpjs_pro_internal

// Each subtype is a singleton whose counters are computed once, when the object is first initialized.
sealed class Constants {
    object StateSingleton03 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * This reads stateIdx1, which is declared and initialized on the line above. It yields (1
         * + 81) % 128 = 82, computed once on first access to the object.
         */
        private var stateIdx2: Int = ((stateIdx1 + 81) % 128)
    }

    object StateSingleton04 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        /**
         * This runs after both property initializers, so stateIdx1 is already 1 here. The sum is
         * (1 + 125) % 128 = 126, which is even, so the throw below is never reached.
         */
        init {
            val incremented = ((stateIdx1 + 125) % 128)
            stateIdx2 = incremented
            val isOdd = ((incremented % 2) != 0)
            // A throw inside an object's init block fails class initialization. The first access
            // to the object raises ExceptionInInitializerError and every later access raises
            // NoClassDefFoundError. Any edit to the added constant or to the starting value of
            // stateIdx1 must keep this sum even.
            if (isOdd) {
                // The exception type differs between objects, but either one aborts initialization
                // in the same way.
                throw ArithmeticException()
            }
        }
    }

    object StateSingleton05 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = ((stateIdx1 + 93) % 128)
    }

    object StateSingleton06 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            // The sum is (1 + 77) % 128 = 78. It is even, so the NullPointerException branch is
            // skipped.
            val incremented = ((stateIdx1 + 77) % 128)
            stateIdx2 = incremented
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
            // This value is overwritten two lines down, so stateIdx2 ends as (0 + 83) % 128 = 83.
            stateIdx2 = 1
            val incremented = ((stateIdx1 + 83) % 128)
            stateIdx2 = incremented
            // The check is inverted relative to the objects that start stateIdx1 at 1. Here the
            // sum must stay odd: 83 passes, and an even constant would make every access to this
            // object fail.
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
            // The sum is (1 + 77) % 128 = 78, the same as in StateSingleton06. It is even, so the
            // throw is not taken.
            val incremented = ((stateIdx1 + 77) % 128)
            stateIdx2 = incremented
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
            // The sum is (1 + 47) % 128 = 48, which is even and passes.
            val incremented = ((stateIdx1 + 47) % 128)
            stateIdx2 = incremented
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
            // The sum is (1 + 73) % 128 = 74, which is even and passes.
            val incremented = ((stateIdx1 + 73) % 128)
            stateIdx2 = incremented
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
            // The sum is (1 + 125) % 128 = 126, the same as in StateSingleton04, so
            // ArithmeticException is not thrown.
            val incremented = ((stateIdx1 + 125) % 128)
            stateIdx2 = incremented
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
            // The sum is (0 + 95) % 128 = 95. It is odd, so ArithmeticException is not thrown.
            val incremented = ((stateIdx1 + 95) % 128)
            stateIdx2 = incremented
            val isEven = ((incremented % 2) == 0)
            if (isEven) {
                throw ArithmeticException()
            }
        }
    }

    object StateSingleton13 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = ((stateIdx1 + 61) % 128)
    }

    object StateSingleton14 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            // The sum is (0 + 123) % 128 = 123, which is odd, so ArithmeticException is not
            // thrown.
            val incremented = ((stateIdx1 + 123) % 128)
            stateIdx2 = incremented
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
            // No parity check follows, so any constant is accepted here; the result is 123.
            stateIdx2 = ((stateIdx1 + 123) % 128)
        }
    }

    object StateSingleton16 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            // The sum is (0 + 65) % 128 = 65, which is odd and passes.
            val incremented = ((stateIdx1 + 65) % 128)
            stateIdx2 = incremented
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
            // The sum is (0 + 117) % 128 = 117. It is odd, so the even-rejecting branch is
            // skipped.
            val incremented = ((stateIdx1 + 117) % 128)
            stateIdx2 = incremented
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
            // The sum is (0 + 43) % 128 = 43, which is odd and passes.
            val incremented = ((stateIdx1 + 43) % 128)
            stateIdx2 = incremented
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
            // The sum is (1 + 71) % 128 = 72, which is even and passes.
            val incremented = ((stateIdx1 + 71) % 128)
            stateIdx2 = incremented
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
            // The sum is (0 + 65) % 128 = 65, which is odd and passes.
            val incremented = ((stateIdx1 + 65) % 128)
            stateIdx2 = incremented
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
            // The sum is (1 + 5) % 128 = 6, which is even, so initialization completes. Both
            // operands are small and non-negative, so every result stays in 0..127 with no Int
            // overflow.
            val incremented = ((stateIdx1 + 5) % 128)
            // stateIdx2 is assigned before the parity check. If the check ever threw, the object
            // would still be unusable, because a failed initialization is not retried.
            stateIdx2 = incremented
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
            // The sum is (0 + 23) % 128 = 23, which is odd, so ArithmeticException is not thrown.
            val incremented = ((stateIdx1 + 23) % 128)
            stateIdx2 = incremented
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
            // The sum is (0 + 53) % 128 = 53, which is odd and passes.
            val incremented = ((stateIdx1 + 53) % 128)
            stateIdx2 = incremented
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
            // The sum is (1 + 113) % 128 = 114, which is even and passes.
            val incremented = ((stateIdx1 + 113) % 128)
            stateIdx2 = incremented
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton25 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = ((stateIdx1 + 89) % 128)
    }

    object StateSingleton26 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = ((stateIdx1 + 43) % 128)
    }

    object StateSingleton27 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            // The sum is (1 + 113) % 128 = 114, which is even and passes.
            val incremented = ((stateIdx1 + 113) % 128)
            stateIdx2 = incremented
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
            // The sum is (0 + 65) % 128 = 65, which is odd, so ArithmeticException is not thrown.
            val incremented = ((stateIdx1 + 65) % 128)
            stateIdx2 = incremented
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
            stateIdx2 = ((stateIdx1 + 89) % 128)
        }
    }

    object StateSingleton30 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            // The sum is (0 + 99) % 128 = 99, which is odd and passes.
            val incremented = ((stateIdx1 + 99) % 128)
            stateIdx2 = incremented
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
            // The sum is (1 + 87) % 128 = 88, which is even, so no NullPointerException is thrown.
            val incremented = ((stateIdx1 + 87) % 128)
            stateIdx2 = incremented
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton32 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = ((stateIdx1 + 107) % 128)
    }

    object StateSingleton33 : Constants() {
        private var stateIdx1: Int = 1
        /**
         * The sum is (1 + 1) % 128 = 2, computed once when the object is first accessed.
         */
        private var stateIdx2: Int = ((stateIdx1 + 1) % 128)
    }

    object StateSingleton34 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            // The sum is (0 + 109) % 128 = 109, which is odd, so ArithmeticException is not
            // thrown.
            val incremented = ((stateIdx1 + 109) % 128)
            stateIdx2 = incremented
            val isEven = ((incremented % 2) == 0)
            if (isEven) {
                throw ArithmeticException()
            }
        }
    }

    object StateSingleton35 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = ((stateIdx1 + 23) % 128)
    }

    object StateSingleton36 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = ((stateIdx1 + 55) % 128)
    }

    object StateSingleton37 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            stateIdx2 = ((stateIdx1 + 39) % 128)
        }
    }

    object StateSingleton38 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            // The sum is (1 + 71) % 128 = 72, which is even and passes.
            val incremented = ((stateIdx1 + 71) % 128)
            stateIdx2 = incremented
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
            // The sum is (1 + 7) % 128 = 8, which is even and passes.
            val incremented = ((stateIdx1 + 7) % 128)
            stateIdx2 = incremented
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton40 : Constants() {
        private var stateIdx1: Int = 1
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
            // The sum is (0 + 121) % 128 = 121, which is odd and passes.
            val incremented = ((stateIdx1 + 121) % 128)
            stateIdx2 = incremented
            val isEven = ((incremented % 2) == 0)
            if (isEven) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton43 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = ((stateIdx1 + 125) % 128)
    }

    object StateSingleton44 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = ((stateIdx1 + 17) % 128)
    }

    object StateSingleton45 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = ((stateIdx1 + 121) % 128)
    }

    object StateSingleton46 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            stateIdx2 = ((stateIdx1 + 103) % 128)
        }
    }

    object StateSingleton47 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = ((stateIdx1 + 53) % 128)
    }

    object StateSingleton48 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            stateIdx2 = ((stateIdx1 + 17) % 128)
        }
    }

    object StateSingleton49 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = ((stateIdx1 + 119) % 128)
    }

    object StateSingleton50 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = ((stateIdx1 + 125) % 128)
    }

    object StateSingleton51 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = ((stateIdx1 + 119) % 128)
    }

    object StateSingleton52 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            // The sum is (1 + 43) % 128 = 44, which is even and passes. The same constant is used
            // in StateSingleton18, but there it starts from 0 with the inverted check and gives
            // 43, which is odd.
            val incremented = ((stateIdx1 + 43) % 128)
            stateIdx2 = incremented
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                // This is reached only if the sum above is odd, which it is not for the shown
                // starting value and constant.
                throw NullPointerException()
            }
        }
    }

    object StateSingleton53 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            // The sum is (1 + 67) % 128 = 68, which is even and passes.
            val incremented = ((stateIdx1 + 67) % 128)
            stateIdx2 = incremented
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
            stateIdx2 = ((stateIdx1 + 53) % 128)
        }
    }

    object StateSingleton55 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            // The sum is (0 + 17) % 128 = 17, which is odd, so ArithmeticException is not thrown.
            val incremented = ((stateIdx1 + 17) % 128)
            stateIdx2 = incremented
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
            stateIdx2 = ((stateIdx1 + 69) % 128)
        }
    }

    object StateSingleton57 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = 0
        init {
            // The sum is (1 + 13) % 128 = 14, which is even and passes.
            val incremented = ((stateIdx1 + 13) % 128)
            stateIdx2 = incremented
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
            // The sum is (1 + 117) % 128 = 118, which is even and passes. The same constant with a
            // start of 0, as in StateSingleton17, must instead produce an odd value.
            val incremented = ((stateIdx1 + 117) % 128)
            stateIdx2 = incremented
            val isOdd = ((incremented % 2) != 0)
            if (isOdd) {
                throw NullPointerException()
            }
        }
    }

    object StateSingleton59 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = ((stateIdx1 + 3) % 128)
    }

    object StateSingleton60 : Constants() {
        private var stateIdx1: Int = 1
        private var stateIdx2: Int = ((stateIdx1 + 97) % 128)
    }

    object StateSingleton61 : Constants() {
        private var stateIdx1: Int = 0
        private var stateIdx2: Int = 0
        init {
            stateIdx2 = 1
            // The sum is (0 + 5) % 128 = 5, which is odd and passes the even-rejecting check.
            val incremented = ((stateIdx1 + 5) % 128)
            stateIdx2 = incremented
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
            // The sum is (1 + 91) % 128 = 92, which is even, so CedarToken initializes without
            // throwing.
            val incremented = ((stateIdx1 + 91) % 128)
            stateIdx2 = incremented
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
            // The 1 from the line above never survives; stateIdx2 ends as (0 + 111) % 128 = 111,
            // with no parity check.
            stateIdx2 = ((stateIdx1 + 111) % 128)
        }
    }
}
