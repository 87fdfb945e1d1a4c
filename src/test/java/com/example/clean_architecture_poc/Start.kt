package com.example.clean_architecture_poc

import com.garvatro.components.interfaces.Environment
import com.garvatro.server.CardPaymentServer
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: MainActivity under Robolectric with the Flutter stand-in, playing a file of Dart-side
 * calls (one per line: channel, method, arguments as JSON; "#" starts a comment) and printing each
 * reply and each call that Android makes back. The system property garvatro.server is "start" (the
 * card-payment stand-in starts in-process with its demo session), a base URL to use, or "none".
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun play() {
        val setting = System.getProperty("garvatro.server").orEmpty()
        val server = if (setting == "start") CardPaymentServer.startWithDemoSession() else null
        (server?.url ?: setting.takeIf { it.startsWith("http") })?.let {
            System.setProperty(Environment.API_URL_PROPERTY, it)
            println("card-payment server: $it")
        }
        val dart = DartSide()
        var seen = 0
        for (line in File(System.getProperty("start.calls")).readLines().map { it.trim() }) {
            if (line.isEmpty() || line.startsWith("#")) continue
            val parts = line.split(Regex("\\s+"), limit = 3)
            println("> $line")
            println("< " + dart.invoke(parts[0], parts[1], parts.getOrNull(2)?.let { DartSide.fromJson(it) }))
            do { val count = dart.androidCalls().size; dart.waitUntil(500) { false } } while (dart.androidCalls().size != count)
            dart.androidCalls().drop(seen).forEach { println("<< android: $it") }
            seen = dart.androidCalls().size
        }
        server?.stop()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("start.calls", File(args[0]).absolutePath)
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
