package com.peldalio.sdk.android.utils.extensions

import android.Manifest

/** The Android permissions a WebView's media capture request needs. */
object WebViewPermissions {
    val CAMERA_REQUIRED = listOf(Manifest.permission.CAMERA)
    val AUDIO_REQUIRED = listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
}
