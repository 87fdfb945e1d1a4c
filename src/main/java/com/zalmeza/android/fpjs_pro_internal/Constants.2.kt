package com.zalmeza.android.fpjs_pro_internal

/**
 * Closed set of singleton cases. Each case only keeps a private pair of counters
 * that are set once during initialization and never read.
 */
sealed class Constants {

    /**
     * Every counter here is seed plus an addend below 128, so the % 128 never changes the sum. For
     * example, 1 + 93 = 94 and 0 + 125 = 125. Any counter stays within 0..127.
     */
    object HatchHolder : Constants() {
        private var seed = 1
        private var counter = (seed + 93) % 128
    }

    object OxideHolder : Constants() {
        private var seed = 1
        private var counter = (seed + 81) % 128
    }

    object ClaspHolder : Constants() {
        private var seed = 1
        private var counter = 0

        /**
         * Runs once, on first access to this object. The guard relies on parity: 1 + 91 = 92 is
         * even, so the throw is skipped. If seed or the addend changes so the sum becomes odd,
         * first access fails with ExceptionInInitializerError, and every later access fails with
         * NoClassDefFoundError.
         */
        init {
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

        /**
         * 1 + 125 = 126 is even, so the division is skipped. An odd sum would evaluate 14 / 0, and
         * the ArithmeticException would abort initialization of this object.
         */
        init {
            val sum = seed + 125
            counter = sum % 128
            if (sum % 2 != 0) {
                14 / 0
            }
        }
    }

    object YarnHolder : Constants() {
        private var seed = 0
        private var counter = (seed + 111) % 128
    }

    object ZincHolder : Constants() {
        private var seed = 1
        private var counter = (seed + 43) % 128
    }

    object AxleHolder : Constants() {
        private var seed = 0
        private var counter = (seed + 107) % 128
    }

    object BobbinHolder : Constants() {
        private var seed = 1
        private var counter = (seed + 23) % 128
    }

    object CableHolder : Constants() {
        private var seed = 1
        private var counter = (seed + 3) % 128
    }

    /**
     * Same rule as ClaspHolder: 1 + 69 = 70 is even, so no throw. Every seed-1 guard in this class
     * uses an odd addend so that its sum is even.
     */
    object ProxyHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 69
            counter = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object WickHolder : Constants() {
        private var seed = 0
        private var counter = 1

        /**
         * This guard is the opposite of the seed-1 cases: it throws on an even sum. 0 + 51 = 51 is
         * odd, so it does not fire. Seed 0 with an odd addend always gives an odd sum, which this
         * check needs.
         */
        init {
            val sum = seed + 51
            counter = sum % 128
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
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object UnitHolder : Constants() {
        private var seed = 0
        private var counter = (seed + 9) % 128
    }

    object OpticHolder : Constants() {
        private var seed = 0
        private var counter = (seed + 51) % 128
    }

    object QueueHolder : Constants() {
        private var seed = 1
        private var counter = (seed + 121) % 128
    }

    object SpoolHolder : Constants() {
        private var seed = 1
        private var counter = (seed + 51) % 128
    }

    object RouterHolder : Constants() {
        private var seed = 1
        private var counter = (seed + 63) % 128
    }

    object PumpHolder : Constants() {
        private var seed = 1
        private var counter = (seed + 57) % 128
    }

    object MantleHolder : Constants() {
        private var seed = 1
        private var counter = (seed + 13) % 128
    }

    object NozzleHolder : Constants() {
        private var seed = 1
        private var counter = 0

        /**
         * 1 + 103 = 104 is even, so initialization finishes normally.
         */
        init {
            val sum = seed + 103
            counter = sum % 128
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
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 39 = 40 is even, so no throw. KeyHolder uses the same addend with seed 0, giving 39,
     * which passes its odd-sum check.
     */
    object JetHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 39
            counter = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object LatchHolder : Constants() {
        private var seed = 0
        private var counter = (seed + 77) % 128
    }

    object GaugeHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 23
            counter = sum % 128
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
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Odd-sum case: 0 + 125 = 125, so 80 / 0 is never evaluated. Changing seed to 1 would make the
     * sum 126, and first access would throw.
     */
    object JointHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 125
            counter = sum % 128
            if (sum % 2 == 0) {
                80 / 0
            }
        }
    }

    object EmitterHolder : Constants() {
        private var seed = 0
        private var counter = (seed + 125) % 128
    }

    object FrameHolder : Constants() {
        private var seed = 0
        private var counter = (seed + 123) % 128
    }

    object AnchorHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 121
            counter = sum % 128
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
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 97 = 98 is even, so 19 / 0 is skipped. An odd sum would raise ArithmeticException from
     * the initializer.
     */
    object DialHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 97
            counter = sum % 128
            if (sum % 2 != 0) {
                19 / 0
            }
        }
    }

    /**
     * 1 + 69 = 70 is even, so 84 / 0 is never reached.
     */
    object BeaconHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 69
            counter = sum % 128
            if (sum % 2 != 0) {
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
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 23 = 24 is even, so the division is skipped.
     */
    object CrateHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 23
            counter = sum % 128
            if (sum % 2 != 0) {
                53 / 0
            }
        }
    }

    /**
     * 1 + 3 = 4 is even, so no throw.
     */
    object ValveHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 3
            counter = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object UplinkHolder : Constants() {
        private var seed = 0
        private var counter = (seed + 65) % 128
    }

    object YieldHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 97
            counter = sum % 128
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
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object QuotaHolder : Constants() {
        private var seed = 1
        private var counter = (seed + 9) % 128
    }

    object TunnelHolder : Constants() {
        private var seed = 1
        private var counter = (seed + 23) % 128
    }

    /**
     * 0 + 59 = 59 is odd, so 64 / 0 is not evaluated.
     */
    object SensorHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 59
            counter = sum % 128
            if (sum % 2 == 0) {
                64 / 0
            }
        }
    }

    object PanelHolder : Constants() {
        private var seed = 1
        private var counter = (seed + 1) % 128
    }

    /**
     * 0 + 123 = 123 is odd, so the division is skipped. 123 stays below 128, so counter keeps that
     * value.
     */
    object LanternHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 123
            counter = sum % 128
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
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object OrbitHolder : Constants() {
        private var seed = 0
        private var counter = (seed + 73) % 128
    }

    object MeterHolder : Constants() {
        private var seed = 0
        private var counter = (seed + 117) % 128
    }

    /**
     * 1 + 73 = 74 is even, so no throw.
     */
    object GateHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 73
            counter = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 1 + 89 = 90 is even, so no throw.
     */
    object ProbeHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 89
            counter = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object LedgerHolder : Constants() {
        private var seed = 0
        private var counter = (seed + 49) % 128
    }

    object FunnelHolder : Constants() {
        private var seed = 1
        private var counter = (seed + 31) % 128
    }

    object BufferHolder : Constants() {
        private var seed = 0
        private var counter = (seed + 125) % 128
    }

    object SignalHolder : Constants() {
        private var seed = 0
        private var counter = (seed + 13) % 128
    }

    object ChannelHolder : Constants() {
        private var seed = 1
        private var counter = (seed + 17) % 128
    }

    /**
     * 1 + 67 = 68 is even, so 77 / 0 is not reached.
     */
    object TimerHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 67
            counter = sum % 128
            if (sum % 2 != 0) {
                77 / 0
            }
        }
    }

    object CounterHolder : Constants() {
        private var seed = 1
        private var counter = (seed + 75) % 128
    }

    /**
     * 1 + 19 = 20 is even, so initialization completes.
     */
    object IdentityHolder : Constants() {
        private var seed = 1
        private var counter = 0

        init {
            val sum = seed + 19
            counter = sum % 128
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
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * 0 + 59 = 59 is odd, so 31 / 0 is skipped. Same numbers as SensorHolder.
     */
    object MirrorHolder : Constants() {
        private var seed = 0
        private var counter = 1

        init {
            val sum = seed + 59
            counter = sum % 128
            if (sum % 2 == 0) {
                31 / 0
            }
        }
    }
}
