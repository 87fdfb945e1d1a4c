/*
 * Tests the SslPinningPlugin channel's request method against a local HTTP server started before
 * each test. The handler records what it received and answers 201 with two X-Reply values and the
 * body hello. The tests check the reply map DartSide gets back.
 */
package com.example.clean_architecture_poc

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SslPinningPluginTest {
    /**
     * Port 0 lets the system pick a free port, which url reads back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Holds "method content-type body token" of the last request; a missing header prints as null.
     */
    private var received = ""
    private lateinit var dart: DartSide

    @Before
    fun start() {
        server.createContext("/") { exchange ->
            received = "${exchange.requestMethod} ${exchange.requestHeaders.getFirst("Content-Type")} " +
                String(exchange.requestBody.readBytes()) + " " + exchange.requestHeaders.getFirst("X-Token")
            val body = "hello".toByteArray()
            exchange.responseHeaders.add("X-Reply", "one")
            exchange.responseHeaders.add("X-Reply", "two")
            // The length is sent up front so the body goes out with a fixed Content-Length.
            exchange.sendResponseHeaders(201, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        dart = DartSide()
    }

    @After
    fun stop() = server.stop(0)

    private fun request(arguments: Map<String, Any?>) = dart.invoke(SslPinningPlugin.CHANNEL_NAME, "request", arguments)

    private val url get() = "http://127.0.0.1:${server.address.port}/path"

    @Test
    fun getReturnsStatusHeadersAndBody() {
        val reply = request(mapOf("url" to url, "method" to "GET", "headers" to mapOf("X-Token" to "t1")))
        val map = reply.value as Map<*, *>
        assertEquals("success", reply.kind)
        assertEquals(false, map["error"])
        assertEquals(201, map["statusCode"])
        // The header name is matched case-insensitively, and both values of the repeated header
        // are expected as one list.
        assertEquals(listOf("one", "two"), (map["headers"] as Map<*, *>).entries.single { "x-reply".equals(it.key as String, true) }.value)
        assertEquals("hello", String(map["body"] as ByteArray))
        // There is no Content-Type and the body is empty, hence null followed by two spaces.
        assertEquals("GET null  t1", received)
    }

    @Test
    fun postSendsBodyWithItsContentType() {
        // The method is given in lowercase; the server still sees POST.
        request(mapOf("url" to url, "method" to "post", "headers" to mapOf("Content-Type" to "text/plain"),
            "body" to "ping".toByteArray()))
        assertEquals("POST text/plain ping null", received)
    }

    @Test
    fun missingUrlOrMethodIsInvalidArguments() {
        assertEquals("INVALID_ARGUMENTS", request(mapOf("method" to "GET")).code)
        assertEquals("INVALID_ARGUMENTS", request(mapOf("url" to url)).code)
    }

    @Test
    fun failuresComeBackAsErrorMaps() {
        // Binds a free port and closes it at once, so nothing listens there.
        val closedPort = ServerSocket(0).use { it.localPort }
        val refused = request(mapOf("url" to "http://127.0.0.1:$closedPort/", "method" to "GET")).value as Map<*, *>
        assertEquals(true, refused["error"])
        assertEquals("NETWORK_ERROR", refused["code"])
        // A POST without a body is expected to come back as UNKNOWN_ERROR.
        val noBody = request(mapOf("url" to url, "method" to "POST")).value as Map<*, *>
        assertEquals("UNKNOWN_ERROR", noBody["code"])
    }

    @Test
    fun otherMethodsAreNotImplemented() {
        assertEquals("notImplemented", dart.invoke(SslPinningPlugin.CHANNEL_NAME, "fetch").kind)
    }
}
