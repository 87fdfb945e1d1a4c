/*
 * Defers one of four calls until run executes. The selector fixed at construction picks the
 * target, and run casts the two stored values back to that target's types, passing the flag in the
 * position that target expects. A value of the wrong type fails only when run executes, not when
 * the runnable is built.
 */
package app.callback2

import android.app.Activity
import android.view.View
import androidx.metrics.performance.JankStatsApi16Impl
import androidx.work.impl.Processor
import androidx.work.impl.model.WorkGenerationalId
import com.google.android.gms.tasks.TaskCompletionSource
import gabrimatic.info.restart.RestartPlugin
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin
import kotlin.jvm.internal.Ref

/** Runnable that forwards two stored arguments and a flag to the callback chosen by [selector]. */
class CallbackRunnable(
    val selector: Int,
    val first: Any?,
    val flag: Boolean,
    val second: Any?
) : Runnable {
    /**
     * Sets selector 3, which run reaches through its else branch.
     */
    constructor(first: FlutterFirebaseAnalyticsPlugin, flag: Boolean, second: TaskCompletionSource<*>) :
        this(3, first, flag, second)

    constructor(flag: Boolean, first: View, second: JankStatsApi16Impl) :
        this(1, first, flag, second)

    override fun run() {
        when (selector) {
            0 -> RestartPlugin.a(first as Ref.ObjectRef<Any?>, second as Activity, flag)
            1 -> JankStatsApi16Impl.a(flag, first as View, second as JankStatsApi16Impl)
            2 -> Processor.b(first as Processor, second as WorkGenerationalId, flag)
            else -> FlutterFirebaseAnalyticsPlugin.i(first as FlutterFirebaseAnalyticsPlugin, flag, second as TaskCompletionSource<*>)
        }
    }
}
