/*
 * Maps the resources of a WebView PermissionRequest to Android runtime permissions, then grants
 * the request, denies it, or asks the caller to request what is missing. checkPermissions splits
 * the resources into those whose permissions are already held and the Android permissions still
 * lacking. handleWebViewPermission acts on that split. When it hands the missing list to
 * onPermissionRequest, the callback's answer leads to a fresh check before the grant or deny.
 */
package com.peldalio.sdk.android.utils.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.webkit.PermissionRequest
import androidx.core.content.ContextCompat

/**
 * Only video and audio capture are handled; other resources land in neither list. The granted list
 * holds WebView resource strings, but the missing list holds Android permission names.
 */
private fun PermissionRequest.checkPermissions(context: Context): Pair<List<String>, List<String>> {
    val grantedPermissions = mutableListOf<String>()
    val missingPermissions = mutableListOf<String>()

    resources.forEach { resource ->
        when (resource) {
            PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                if (context.hasCameraPermission()) {
                    grantedPermissions.add(resource)
                } else {
                    missingPermissions.addAll(WebViewPermissions.CAMERA_REQUIRED)
                }
            }

            PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                if (context.hasAudioPermission()) {
                    grantedPermissions.add(resource)
                } else {
                    missingPermissions.addAll(WebViewPermissions.AUDIO_REQUIRED)
                }
            }
        }
    }

    return grantedPermissions to missingPermissions
}

fun Context.hasCameraPermission(): Boolean = hasPermission(Manifest.permission.CAMERA)

fun Context.hasAudioPermission(): Boolean = hasPermission(Manifest.permission.RECORD_AUDIO)

fun Context.hasPermission(permission: String): Boolean = ContextCompat.checkSelfPermission(
    this, permission
) == PackageManager.PERMISSION_GRANTED


fun PermissionRequest.handleWebViewPermission(
    context: Context,
    onPermissionRequest: ((Array<String>, (Boolean) -> Unit) -> Unit)? = null,
) {
    val (grantedPermissions, missingPermissions) = checkPermissions(context)

    when {
        // When a callback exists, missing permissions come first: resources already held are not
        // granted until the callback answers. Without a callback, only the held resources are
        // granted.
        missingPermissions.isNotEmpty() && onPermissionRequest != null -> {
            requestMissingPermissions(
                context, missingPermissions, onPermissionRequest
            )
        }

        grantedPermissions.isNotEmpty() -> {
            grant(grantedPermissions.toTypedArray())
        }

        else -> {
            deny()
        }
    }
}

private fun PermissionRequest.requestMissingPermissions(
    context: Context,
    missingPermissions: List<String>,
    onPermissionRequest: (Array<String>, (Boolean) -> Unit) -> Unit,
) {
    // On true, the permissions are checked again, so only resources now held are granted. For
    // example, a video-and-audio request with only audio held grants audio alone if the camera
    // permission is still absent.
    onPermissionRequest(missingPermissions.distinct().toTypedArray()) { granted ->
        if (granted) {
            checkPermissions(context).first.let { granted ->
                if (granted.isNotEmpty()) {
                    grant(granted.toTypedArray())
                } else {
                    deny()
                }
            }
        } else {
            deny()
        }
    }
}
