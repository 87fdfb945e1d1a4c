package com.zalmeza.android.fpjs_pro_internal

/** A location permission that the app holds. */
enum class PermissionState { Fine, Coarse }
