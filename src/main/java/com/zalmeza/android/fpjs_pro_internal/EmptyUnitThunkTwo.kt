/*
 * Another shared no-argument function object whose call does nothing and returns Unit.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object EmptyUnitThunkTwo : () -> Unit {
    override fun invoke() { noOp() }
    private fun noOp() { }
}
