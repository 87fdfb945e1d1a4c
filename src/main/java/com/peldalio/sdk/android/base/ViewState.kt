package com.peldalio.sdk.android.base

/** The state a screen shows. */
interface ViewState
