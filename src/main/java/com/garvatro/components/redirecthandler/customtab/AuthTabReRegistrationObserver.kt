package com.garvatro.components.redirecthandler.customtab

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity

/**
 * Observer that calls [onActivityRecreated] when an activity of [callerActivityClass] that is a
 * [ComponentActivity] is created again from saved state.
 *
 * Registers itself with [application] on construction. Call [unregister] when the observation
 * window ends.
 */
internal class AuthTabReRegistrationObserver(
    private val application: Application,
    private val callerActivityClass: Class<out Activity>,
    private val onActivityRecreated: (ComponentActivity) -> Unit
) : Application.ActivityLifecycleCallbacks {

    /**
     * Observation starts as soon as the object exists, and the application holds it until
     * unregister is called.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A non-null savedInstanceState marks recreation, not a first launch. The exact class is
        // compared, so subclasses of callerActivityClass do not match.
        if (savedInstanceState != null &&
            activity.javaClass == callerActivityClass &&
            activity is ComponentActivity
        ) {
            onActivityRecreated(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit

    /** Removes the lifecycle callback from [application]. */
    fun unregister() {
        application.unregisterActivityLifecycleCallbacks(this)
    }
}
