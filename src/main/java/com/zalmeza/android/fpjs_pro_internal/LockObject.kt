package com.zalmeza.android.fpjs_pro_internal

/** A plain object to lock on. */
class LockObject
