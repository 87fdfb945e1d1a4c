package com.zalmeza.android.fpjs_pro_internal

object FloatMatrixSignalMapper {

    private val key = SignalKeys.MatrixKey.lookupString()

    fun toSignal(input: FloatMatrixPair): ResultHolder<List<List<Float>>> {
        // An empty matrix is reported as absent, never as a present empty list.
        return if (input.stateIndex.isEmpty()) {
            ResultHolder.Absent(key, null, SignalStatus.SensorTypes.Granted)
        } else ResultHolder.Present(key, input.stateIndex)
    }
}
