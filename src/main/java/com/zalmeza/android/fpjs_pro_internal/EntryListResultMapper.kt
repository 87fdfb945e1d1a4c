package com.zalmeza.android.fpjs_pro_internal

/**
 * Converts the outcome of collecting [SignalEntry] items into a [ResultHolder] holding a map.
 *
 * - [Failure] → error with `SignalStatus.Error.GenericFailure`
 * - [Success] with an empty list → error with `SignalStatus.Error.NotAvailable`
 * - [Success] with a non-empty list → map with a long and an int value computed from the
 *   whole list, and an `el` list holding one map per entry
 *
 * @see ResultHolder
 * @see Outcome
 */
object EntryListResultMapper {

    /**
     * Looked up once, on first use of the object; every result from this mapper carries this same
     * label.
     */
    private val label = StateSlots.EntryListLabel.lookupString()

    @JvmStatic
    fun toResultHolder(
        rawResult: Outcome<List<SignalEntry>, EntryListSource.Error>,
    ): ResultHolder<Map<String, Any>> {
        // Both error branches carry null data, so callers can tell them apart only by the status.
        return when (rawResult) {
            is Failure -> ResultHolder.Failure<Map<String, Any>>(
                label,
                null,
                SignalStatus.Error.GenericFailure,
            )

            is Success -> {
                // An empty list is reported as NotAvailable rather than as a success with no
                // entries, so the two whole-list values below are never computed from an empty
                // list.
                if (rawResult.value.isEmpty()) {
                    ResultHolder.Failure(
                        label,
                        null,
                        SignalStatus.Error.NotAvailable,
                    )
                } else {
                    // The two dispatched values are cast to Long and Int, so a result of any other
                    // type throws ClassCastException here. "el" keeps the input order, with one
                    // ten-field map per entry.
                    ResultHolder.Success(
                        label,
                        mapOf(
                            StateSlots.ListLongValueKey.lookupString() to CallDispatcher.dispatch(
                                2010443767,
                                CallSalt.next(),
                                arrayOf<Any>(rawResult.value),
                                CallSalt.next(),
                                CallSalt.next(),
                                -2010443766,
                                CallSalt.next(),
                            ) as Long,
                            StateSlots.ListIntValueKey.lookupString() to CallDispatcher.dispatch(
                                -791351315,
                                CallSalt.next(),
                                arrayOf<Any>(rawResult.value),
                                CallSalt.next(),
                                CallSalt.next(),
                                791351315,
                                CallSalt.next(),
                            ) as Int,
                            "el" to rawResult.value.map { entry: SignalEntry ->
                                mapOf(
                                    StateSlots.FirstValueKey.lookupString() to entry.firstValue,
                                    StateSlots.SecondValueKey.lookupString() to entry.secondValue,
                                    StateSlots.ThirdValueKey.lookupString() to entry.thirdValue,
                                    StateSlots.FourthValueKey.lookupString() to entry.fourthValue,
                                    StateSlots.FifthValueKey.lookupString() to entry.fifthValue,
                                    StateSlots.SixthValueKey.lookupString() to entry.sixthValue,
                                    StateSlots.SeventhValueKey.lookupString() to entry.seventhValue,
                                    StateSlots.EighthValueKey.lookupString() to entry.eighthValue,
                                    StateSlots.NinthValueKey.lookupString() to entry.ninthValue,
                                    StateSlots.TenthValueKey.lookupString() to entry.tenthValue,
                                )
                            },
                        ),
                    )
                }
            }
        }
    }
}
