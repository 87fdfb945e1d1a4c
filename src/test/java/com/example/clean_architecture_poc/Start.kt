package com.example.clean_architecture_poc

import com.peldalio.server.PaymentServer
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: MainActivity under Robolectric with the Flutter stand-in, playing a file of Dart-side
 * calls (one per line: channel, method, arguments as JSON; "#" starts a comment) and printing each
 * reply and each call that Android makes back. With -Dstart.servers=true it first starts the payment
 * server stand-in in-process, points the SDK at it (property `peldalio.server`) and puts its address in
 * place of `${payment_server}` in the call lines.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun play() {
        val dart = DartSide()
        var seen = 0
        val server = System.getProperty("peldalio.server")
        val lines = File(System.getProperty("start.calls")).readLines()
            .map { line -> server?.let { line.replace("\${payment_server}", it) } ?: line }
        for (line in lines.map { it.trim() }) {
            if (line.isEmpty() || line.startsWith("#")) continue
            val parts = line.split(Regex("\\s+"), limit = 3)
            println("> $line")
            println("< " + dart.invoke(parts[0], parts[1], parts.getOrNull(2)?.let { DartSide.fromJson(it) }))
            dart.androidCalls().drop(seen).forEach { println("<< android: $it") }
            seen = dart.androidCalls().size
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("start.calls", File(args[0]).absolutePath)
            if (System.getProperty("start.servers") == "true") {
                System.setProperty("peldalio.server", PaymentServer.start().address)
            }
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
