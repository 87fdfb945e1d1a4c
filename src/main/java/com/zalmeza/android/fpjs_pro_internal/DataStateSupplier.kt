/*
 * Maps the owner's TelephonyManager data-state code to a DataState value, and invoke delegates to
 * getDataState so the supplier works as a plain no-argument function.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.telephony.TelephonyManager

internal class DataStateSupplier(
    private val owner: DataStateProvider
) : Function0<DataState> {
    override fun invoke(): DataState {
        return getDataState()
    }

    fun getDataState(): DataState {
        val manager = owner.telephonyManager
        // The manager must be non-null, codes -1 through 5 map one-to-one, and any other code
        // throws.
        return when (manager!!.dataState) {
            -1 -> DataState.Unknown
            0 -> DataState.Disconnected
            1 -> DataState.Connecting
            2 -> DataState.Connected
            3 -> DataState.Suspended
            4 -> DataState.Disconnecting
            5 -> DataState.HandoverInProgress
            else -> throw Exception()
        }
    }
}
