package com.peldalio.sdk.android.base

/** An event a screen sends to its view model. */
interface ViewEvent
