/*
 * Wraps a float matrix in a keyed result holder, reporting not-available with no value when the
 * matrix has no rows.
 */
package com.zalmeza.android.fpjs_pro_internal

object FloatMatrixSignalMapper {

    private val key = StateSlots.MatrixKey.lookupString()

    fun toSignal(input: FloatMatrixPair): ResultHolder<List<List<Float>>> {
        return if (input.rows.isEmpty()) {
            ResultHolder.Failure(key, null, SignalStatus.Error.NotAvailable)
        } else ResultHolder.Success(key, input.rows)
    }
}
