package com.peldalio.peldalio_payment

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps a MethodChannel.Result so that at most one reply is sent, and always from the main looper.
 */
class SafeResult(private val raw: MethodChannel.Result) {
    private val replied = AtomicBoolean(false)

    /**
     * Handles a single reply to the wrapped [MethodChannel.Result].
     *
     * This method ensures that only the first reply is executed.
     * Subsequent calls will have no effect.
     *
     * @param reply A lambda representing the reply implementation to the Flutter side.
     *              This lambda should contain exactly one call to one of the reply methods
     *              on the wrapped [MethodChannel.Result] (e.g., `result.success(...)`, `result.error(...)`,
     *              or `result.notImplemented()`).
     */
    private fun replyOnce(reply: () -> Unit) {
        // The flag is claimed atomically before the reply runs. Callers racing on different
        // threads cannot both reply, and later calls are dropped even while a posted reply is
        // still pending.
        if (replied.compareAndSet(false, true)) {
            // Flutter expects replies on the platform (main) thread. A call already on it replies
            // synchronously.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                reply()
            } else {
                // Off the main thread the reply is posted, so it arrives after this method
                // returns.
                Handler(Looper.getMainLooper()).post {
                    reply()
                }
            }
        }
    }

    /**
     * Indicates that an exception occurred during the execution of the method call
     * on the Android side. This method ensures that only the first reply (success, error, or notImplemented)
     * is sent to the Flutter side.
     *
     * @param code The error code. This is a short, machine-readable string that can be used by the Flutter side
     *             to differentiate between different error types.
     * @param message An optional human-readable error message. This can provide more context
     *                about the error that occurred. Defaults to `null`.
     * @param details An optional value that provides additional details about the error.
     *                Defaults to `null`.
     */
    fun error(code: String, message: String? = null, details: Any? = null) {
        replyOnce { raw.error(code, message, details) }
    }

    /**
     * Indicates that the method was invoked for a method that is not implemented on the Android side.
     * This is typically called when the Dart side tries to invoke a method that the Android side
     * doesn't recognize or handle.
     */
    fun notImplemented() {
        replyOnce { raw.notImplemented() }
    }

    /**
     * Indicates that the method call was successful and returns the result.
     * This method is called when the native call is successful. The result is then
     * sent back to the Flutter side.
     *
     * @param data The result of the native call. This can be any type.
     *             You should use `null` if there's no meaningful data to return.
     */

    fun success(data: Any?) {
        replyOnce { raw.success(data) }
    }
}
