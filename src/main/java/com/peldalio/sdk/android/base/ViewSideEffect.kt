package com.peldalio.sdk.android.base

/** A one-time effect a view model sends to its screen. */
interface ViewSideEffect
