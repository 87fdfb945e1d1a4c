package com.zalmeza.android.fpjs_pro_internal

/** Takes the one result of an asynchronous request, null when the request failed. */
interface Completable<T> {
    fun complete(value: T?)
}
