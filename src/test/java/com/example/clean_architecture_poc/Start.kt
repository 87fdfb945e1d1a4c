package com.example.clean_architecture_poc

import com.garvatro.components.interfaces.Environment
import com.garvatro.server.CardPaymentServer
import com.peldalio.server.PaymentServer
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: MainActivity under Robolectric with the Flutter stand-in, playing a file of Dart-side
 * calls (one per line: channel, method, arguments as JSON; "#" starts a comment) and printing each
 * reply and each call that Android makes back. With -Dstart.servers=true it first starts the server
 * stand-ins in-process: the payment server (the SDK is pointed at it by the property `peldalio.server`,
 * and its address takes the place of `${payment_server}` in the call lines) and the card-payment
 * server with its demo session (property `garvatro.api.url`).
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
            do { val count = dart.androidCalls().size; dart.waitUntil(500) { false } } while (dart.androidCalls().size != count)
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
                System.setProperty(Environment.API_URL_PROPERTY, CardPaymentServer.startWithDemoSession().url)
            }
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
