package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver

/** Reads the Android id through the app's content resolver, which may be missing (null). */
class ContentResolverProvider(private val contentResolver: ContentResolver?) {
    fun readAndroidId(): String? = AndroidIdReader(contentResolver).getAndroidId()
}
