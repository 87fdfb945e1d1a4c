package com.zalmeza.android.fpjs_pro.tools.threading

import com.zalmeza.android.fpjs_pro_internal.Failure
import com.zalmeza.android.fpjs_pro_internal.Outcome
import com.zalmeza.android.fpjs_pro_internal.Success
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The time-out of a call that names none, as the shell command's. */
const val DEFAULT_TIMEOUT_MS = 1_000L

private val workers = Executors.newCachedThreadPool { task ->
    Thread(task, "safeWithTimeout").apply { isDaemon = true }
}

/**
 * Runs [block] on a worker thread and waits at most [timeoutMs] for it. Its throw, the time-out
 * (TimeoutException) or an interrupt of the waiting thread (whose flag stays set) comes back as a
 * Failure instead of escaping. A block that runs late is interrupted, which
 * [SafeWithTimeoutProContext.checkInterruption] lets it notice.
 */
fun <T> safeWithTimeout(
    timeoutMs: Long = DEFAULT_TIMEOUT_MS,
    block: (SafeWithTimeoutProContext) -> T,
): Outcome<T, Throwable> {
    val future = workers.submit<T> { block(SafeWithTimeoutProContext) }
    return try {
        Success(future.get(timeoutMs, TimeUnit.MILLISECONDS))
    } catch (e: ExecutionException) {
        Failure(e.cause ?: e)
    } catch (e: Throwable) {
        future.cancel(true)
        if (e is InterruptedException) Thread.currentThread().interrupt()
        Failure(e)
    }
}
