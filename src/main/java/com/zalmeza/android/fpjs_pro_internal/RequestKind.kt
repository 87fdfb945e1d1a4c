package com.zalmeza.android.fpjs_pro_internal

/** The kind of request an [HttpClient2] sends; the tree knows only the default one. */
sealed class RequestKind {
    object Default : RequestKind()
}
