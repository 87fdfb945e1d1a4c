/*
 * Calls onCancelled once when the caller activity is resumed after having been paused. It
 * registers itself with the application on construction; a pause of the caller sets wasPaused, and
 * the next resume of that same instance unregisters the callback before firing onCancelled.
 * Destruction of the caller, or unregister(), removes the callback without firing it.
 */
package com.garvatro.components.redirecthandler.customtab

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.annotation.MainThread

internal class CustomTabCancellationObserver(
    private val callerActivity: Activity,
    private val onCancelled: () -> Unit
) : Application.ActivityLifecycleCallbacks {

    private var wasPaused = false

    init {
        callerActivity.application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityPaused(activity: Activity) {
        // Compared by identity, so a recreated instance of the same activity class never matches.
        if (activity === callerActivity) wasPaused = true
    }

    override fun onActivityResumed(activity: Activity) {
        // A resume with no earlier pause is ignored.
        if (activity === callerActivity && wasPaused) {
            callerActivity.application.unregisterActivityLifecycleCallbacks(this)
            onCancelled()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity === callerActivity) {
            callerActivity.application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    /** Must be called on the main thread. */
    @MainThread
    fun unregister() {
        callerActivity.application.unregisterActivityLifecycleCallbacks(this)
    }
}
