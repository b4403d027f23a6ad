/*
 * Checks RequestCall against a local HTTP server that records each request's path and body. The
 * server answers 200 with a result object, or 404 with an error when the path ends in "missing".
 * The first call names a function and gives a host and port, so the request URL is built from the
 * registered app name, the region and the function name. The second call passes a full URL with no
 * host or port. The test then checks what came back and what the server received.
 */
package fetch

import apps.AppRegistry
import com.facebook.react.bridge.Arguments
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ExecutionException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestCallTest {

    @Test
    fun callsByNameOnTheEmulatorHostAndByUrl() {
        val requests = mutableListOf<String>()
        // Port 0 lets the system choose a free port, which is read back later from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add("${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}")
            val found = !exchange.requestURI.path.endsWith("missing")
            val answer = (if (found) """{"result":{"sum":3}}""" else """{"error":"NOT_FOUND"}""").toByteArray()
            exchange.sendResponseHeaders(if (found) 200 else 404, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        try {
            AppRegistry.register("[DEFAULT]", "demo")
            val port = server.address.port
            val options = Arguments.createMap().apply { putInt("timeout", 5) }
            // The request goes to /demo/europe-west1/add, built from the app name registered as
            // "demo". The body wraps the map under "data", and the reply's "result" object comes
            // back unwrapped, so "sum" is read straight from it.
            val byName = RequestCall("[DEFAULT]", "europe-west1", "add", options, "127.0.0.1", port, mapOf("a" to 1, "b" to 2), 1).call()
            assertEquals(3, (byName as JSONObject).getInt("sum"))
            assertEquals("/demo/europe-west1/add {\"data\":{\"a\":1,\"b\":2}}", requests.single())

            // The name here is a full URL and host, port and data are null. The server's 404
            // surfaces as an ExecutionException, and the body still carries "data" as null.
            val missing = runCatching { RequestCall("[DEFAULT]", "us-central1", "http://127.0.0.1:$port/missing", options, null, null, null, 0).call() }
            assertTrue(missing.exceptionOrNull() is ExecutionException)
            assertEquals("/missing {\"data\":null}", requests[1])
        } finally {
            server.stop(0)
        }
    }
}
