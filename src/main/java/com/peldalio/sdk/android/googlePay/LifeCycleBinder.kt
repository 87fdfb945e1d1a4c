package com.peldalio.sdk.android.googlePay

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/** Something that shows UI through a host's fragment manager for as long as the host lives. */
interface LifeCycleBinder {
    fun bind(lifecycle: Lifecycle, fragmentManager: FragmentManager)
}
