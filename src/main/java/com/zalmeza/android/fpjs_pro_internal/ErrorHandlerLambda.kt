/*
 * Singleton no-op error callback for any place that needs an Error handler but should take no
 * action.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object ErrorHandlerLambda : (com.zalmeza.android.fpjs_pro.Error) -> Unit {
    override fun invoke(error: com.zalmeza.android.fpjs_pro.Error) {
        // The error is ignored.
    }
}
