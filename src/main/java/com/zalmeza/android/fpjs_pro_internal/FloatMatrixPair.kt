package com.zalmeza.android.fpjs_pro_internal

/** A matrix of float readings, row by row, as [FloatMatrixSignalMapper] reports it. */
class FloatMatrixPair(val rows: List<List<Float>>)
