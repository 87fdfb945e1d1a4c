package com.zalmeza.android.fpjs_pro_internal

/** The kind of request a [RequestDetails] describes; the tree knows only the default one. */
sealed class RequestKind {
    object Default : RequestKind()
}
