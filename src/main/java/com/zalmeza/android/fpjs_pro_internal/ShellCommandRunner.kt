/*
 * Runs an external command and returns its standard output as Success, or a thrown error, non-zero
 * exit or timeout as Failure. A background thread reads stdout while waitForExit polls the
 * process, and the reader is joined before the result is built. nextCode separately keeps a value
 * from a_2.c, refreshed through the shared call counter.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.datadog.android.rum.internal.domain.accessibility.a_2
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.NANOSECONDS
import java.util.concurrent.TimeoutException
import kotlin.concurrent.thread
import kotlin.math.min

object ShellCommandRunner {

    @JvmField
    var cachedCode: Int = 0

    @JvmField
    var callCount: Int = 0

    @JvmStatic
    fun runCommand(command: List<String>): Outcome<String, Throwable> {
        return try {
            val p = Runtime.getRuntime().exec(command.toTypedArray())
            try {
                var output = ""
                // Reading on its own thread drains stdout while the exit is polled; a read error
                // is swallowed and leaves output empty.
                val reader = thread {
                    runCatching {
                        output = p.inputStream.use {
                            String(it.readBytes(), Charsets.UTF_8)
                        }
                    }
                }
                if (!waitForExit(p, 1000L, TimeUnit.MILLISECONDS)) {
                    p.destroy()
                    throw TimeoutException()
                }
                // A non-zero exit turns into a Failure through the outer catch.
                if (p.exitValue() != 0) throw Exception()

                reader.join()
                Success(output)
            } finally {
                // The streams are closed and the process destroyed on every path, including
                // timeout and failure.
                runCatching { p.outputStream.close() }
                runCatching { p.errorStream.close() }
                runCatching { p.inputStream.close() }
                p.destroy()
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    private fun waitForExit(process: Process, timeout: Long, unit: TimeUnit): Boolean {
        val start = System.nanoTime()
        var remaining = unit.toNanos(timeout)
        while (true) {
            try {
                process.exitValue()
                return true
            } catch (e: IllegalThreadStateException) {
                if (remaining > 0) {
                    // Each poll sleeps at most 100 ms, so the 1000 ms limit allows about ten polls
                    // before returning false.
                    Thread.sleep(min(NANOSECONDS.toMillis(remaining) + 1, 100L))
                }
            }
            remaining = unit.toNanos(timeout) - (System.nanoTime() - start)
            if (remaining <= 0) {
                return false
            }
        }
    }

    // Recomputes the cached code only once every 7703054 calls.
    @JvmStatic
    fun nextCode(): Int {
        // Example: call 0 recomputes, calls 1 to 7703053 return the cached value, and call 7703054
        // recomputes again.
        val count = callCount
        val phase = count % 7703054
        callCount = count + 1
        if (phase != 0) {
            return cachedCode
        }
        cachedCode = a_2.c(1500619143)
        return cachedCode
    }
}
