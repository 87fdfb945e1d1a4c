/*
 * Builds one labelled result from the collected entry list or from the failure to collect it. Both
 * error paths and the success path use the same label, so a caller can find the result by label
 * whatever the outcome. On success, the map holds two whole-list values and one ten-key map per
 * entry. The two whole-list values come from CallDispatcher.dispatch, which gets the list as its
 * only argument, and are cast to Long and Int.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Converts the outcome of collecting [SignalEntry] items into a [ResultHolder] holding a map.
 *
 * - [OutcomeFailure] → error with `SignalStatus.Error.GenericFailure`
 * - [OutcomeSuccess] with an empty list → error with `SignalStatus.Error.NotAvailable`
 * - [OutcomeSuccess] with a non-empty list → map with a long and an int value computed from the
 *   whole list, and an `el` list holding one map per entry
 *
 * @see ResultHolder
 * @see Outcome
 */
object EntryListResultMapper {

    /**
     * Looked up once, when the object is first initialized, and reused for every result this
     * mapper returns.
     */
    private val label = StringTable.EntryListLabel.lookupString()

    @JvmStatic
    fun toResultHolder(
        rawResult: Outcome<List<SignalEntry>, EntryListSource.Error>,
    ): ResultHolder<Map<String, Any>> {
        // The failure's own error is never read, so every collection failure is reported as
        // GenericFailure, whatever caused it.
        return when (rawResult) {
            is OutcomeFailure -> ResultHolder.Error<Map<String, Any>>(
                label,
                null,
                SignalStatus.Error.GenericFailure,
            )

            is OutcomeSuccess -> {
                // An empty list is reported as NotAvailable rather than as a success with an empty
                // el list, so dispatch is never called with an empty list.
                if (rawResult.value.isEmpty()) {
                    ResultHolder.Error(
                        label,
                        null,
                        SignalStatus.Error.NotAvailable,
                    )
                } else {
                    // Each dispatch call gets the whole list wrapped in a one-element array, and
                    // its return is cast. If the return has a different type, a ClassCastException
                    // is thrown here rather than a wrong value being stored. The el list keeps the
                    // input order, with one map per entry, so three entries give three maps.
                    ResultHolder.Success(
                        label,
                        mapOf(
                            StringTable.ListLongValueKey.lookupString() to CallDispatcher.dispatch(
                                2010443767,
                                CallSalt.next(),
                                arrayOf<Any>(rawResult.value),
                                CallSalt.next(),
                                CallSalt.next(),
                                -2010443766,
                                CallSalt.next(),
                            ) as Long,
                            StringTable.ListIntValueKey.lookupString() to CallDispatcher.dispatch(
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
                                    StringTable.FirstValueKey.lookupString() to entry.firstValue,
                                    StringTable.SecondValueKey.lookupString() to entry.secondValue,
                                    StringTable.ThirdValueKey.lookupString() to entry.thirdValue,
                                    StringTable.FourthValueKey.lookupString() to entry.fourthValue,
                                    StringTable.FifthValueKey.lookupString() to entry.fifthValue,
                                    StringTable.SixthValueKey.lookupString() to entry.sixthValue,
                                    StringTable.SeventhValueKey.lookupString() to entry.seventhValue,
                                    StringTable.EighthValueKey.lookupString() to entry.eighthValue,
                                    StringTable.NinthValueKey.lookupString() to entry.ninthValue,
                                    StringTable.TenthValueKey.lookupString() to entry.tenthValue,
                                )
                            },
                        ),
                    )
                }
            }
        }
    }
}
