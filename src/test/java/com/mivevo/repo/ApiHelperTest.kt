/*
 * Checks which path, headers and form fields each ApiHelper call sends, and how its replies are
 * read, against a JDK HttpServer on a free loopback port. The server stores the last request in
 * seen and answers with replyCode and replyBody. Each test sets the reply, then calls a helper
 * method whose trailing block receives the prepared Retrofit call. Most tests run that call at
 * once with execute; loginOutcome enqueues it instead. The test then asserts on seen and on the
 * parsed body. Two tests repoint ApiClient's global base URLs at this server, so the values saved
 * at construction are restored after every test.
 */
package com.mivevo.repo

import android.os.Looper
import com.mivevo.dashboardPack.response.CompanyInfoResponse
import com.mivevo.loginPack.response.LoginResponse
import com.mivevo.retrofit.ApiClient
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URLDecoder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Robolectric supplies the main Looper that loginOutcome idles so enqueued callbacks can run.
 */
@RunWith(RobolectricTestRunner::class)
class ApiHelperTest {

    /** What the local server saw of the last request. */
    private class Seen(val path: String, val headers: Map<String, String>, val form: Map<String, String>)

    /**
     * A new server is created and bound in startServer before every test and stopped in
     * stopServer.
     */
    private lateinit var server: HttpServer
    /**
     * Stays null until a request arrives, so a call that never reached the server fails at the
     * seen!! in the test. It is assigned before the reply is sent, so once a call has a response
     * the request is already recorded.
     */
    private var seen: Seen? = null
    /**
     * Defaults to a 200 carrying status 1, and tests that need another reply change these before
     * calling the helper.
     */
    private var replyCode = 200
    private var replyBody = """{"status":1,"message":"Success"}"""
    /**
     * Built from the port actually bound, and it ends in "/" because Retrofit requires base URLs
     * to end that way.
     */
    private val base get() = "http://127.0.0.1:${server.address.port}/"
    /**
     * JUnit makes a new instance for every test method, so these capture the global URLs as they
     * were before that test changed them.
     */
    private val savedDirectory = ApiClient.COMPANY_BASE_URL
    private val savedRegister = ApiClient.ROARING_BASE_URL

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server local.
        // A backlog of 0 asks for the system default.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The root context matches every path, so one handler records all endpoints.
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // Header names are lower-cased and only the first value of each is kept, so tests can
            // look up "accept-language". Example form parse: "password=12345678&pos_out=" gives
            // password to 12345678 and pos_out to an empty string. A pair with no "=" maps to
            // itself, and a repeated key keeps its last value.
            seen = Seen(
                exchange.requestURI.path,
                exchange.requestHeaders.mapValues { it.value.first() }.mapKeys { it.key.lowercase() },
                body.split("&").filter { it.isNotEmpty() }.associate {
                    URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
                })
            // The length is in bytes, which is what sendResponseHeaders expects, and the body is
            // also sent for error codes.
            val bytes = replyBody.toByteArray()
            exchange.sendResponseHeaders(replyCode, bytes.size.toLong())
            // Closing the body stream completes the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        // A delay of 0 stops at once without waiting for open exchanges.
        server.stop(0)
        // Restores the directory and register URLs changed by the company tests.
        ApiClient.COMPANY_BASE_URL = savedDirectory
        ApiClient.ROARING_BASE_URL = savedRegister
    }

    /**
     * The first three arguments become request headers, asserted below: true is sent as
     * training_mode "1", "7" as company_id and "nb" as accept-language. The default URL ends in
     * "shop/", so the asserted paths show that endpoints are appended to it.
     */
    private fun helper(apiUrl: String = base + "shop/") = ApiHelper(true, "7", "nb", apiUrl)

    @Test
    fun deviceLoginSendsCallerFieldsFixedFieldsAndHeadersAndReadsTheReply() {
        // Includes a result object, so the nested id and store_id fields are parsed as well as
        // status.
        replyBody = """{"status":1,"message":"Success","result":{"id":"101","store_id":"11","terminal_endpoint":"x"}}"""
        var response: Response<LoginResponse>? = null
        // Empty arguments are still sent as empty fields, as the exact form map below requires.
        helper().posDeviceLogin("12345678", "", "") { response = it.execute() }

        val request = seen!!
        assertEquals("/shop/pos/login", request.path)
        // The whole map is compared, so the helper must add request_from "pos" and nothing else.
        assertEquals(mapOf("password" to "12345678", "pos_out" to "", "device_id" to "", "request_from" to "pos"), request.form)
        assertEquals("1", request.headers["training_mode"])
        assertEquals("7", request.headers["company_id"])
        assertEquals("nb", request.headers["accept-language"])
        val body = response!!.body()!!
        assertEquals(1, body.status)
        assertEquals("11", body.result!!.store_id)
        assertEquals("101", body.result!!.id)
    }

    @Test
    fun placeOrderPutsEachArgumentInItsFieldAndAddsVersionAndOnlineFlag() {
        // There are 27 positional arguments. Each checked field below has a distinct value, so any
        // mix-up between arguments shows.
        helper().placeOrder(
            "49", "21", "11", "employee-pos", "1", "3", "P1", "10", "1", "c5", "5", "1", "s9", "o8",
            "cash", "101", "p4", "100", "0", "", "E1", "Kari", "k@x", "[items]", "[split]", "0", "",
        ) { it.execute() }

        val form = seen!!.form
        assertEquals("/shop/pos/place-order", seen!!.path)
        assertEquals("49", form["delivery_fee"])
        assertEquals("21", form["emp_id"])
        assertEquals("employee-pos", form["order_from"])
        assertEquals("c5", form["user_id"])
        assertEquals("o8", form["order_id"])
        assertEquals("101", form["pos_device_id"])
        assertEquals("100", form["split_order_amount"])
        assertEquals("[items]", form["items"])
        assertEquals("[split]", form["split_items"])
        // The version field comes from ApiHelper.VERSION rather than from any argument.
        assertEquals(ApiHelper.VERSION.toString(), form["version"])
        assertEquals("0", form["is_pos_offline"])
    }

    @Test
    fun companyLookupGoesToTheDirectoryWhateverCompanyUrlIsStored() {
        ApiClient.COMPANY_BASE_URL = base + "directory/"
        // The helper is given a different company URL, so reaching /directory/ shows getCompany
        // uses ApiClient.COMPANY_BASE_URL instead.
        helper(apiUrl = base + "other-company/").getCompany("demo") { it.execute() }

        assertEquals("/directory/verify-company-account", seen!!.path)
        assertEquals(mapOf("account_name" to "demo"), seen!!.form)
    }

    @Test
    fun companyRegisterLookupStaysOnTheConfiguredAddress() {
        ApiClient.ROARING_BASE_URL = base + "register/"
        // An empty object still parses. Success here depends only on the 200 status.
        replyBody = "{}"
        var response: Response<CompanyInfoResponse>? = null
        helper().getCompanyInfo("Bearer t", "999888777") { response = it.execute() }

        assertTrue(response!!.isSuccessful)
        // The organisation number is appended as the last path segment under ROARING_BASE_URL.
        assertEquals("/register/no/company/overview/3.1/999888777", seen!!.path)
        // The token string is passed through unchanged as the Authorization header.
        assertEquals("Bearer t", seen!!.headers["authorization"])
    }

    /** Sends a PIN login through the helper and says which branch of the caller's callback ran. */
    private fun loginOutcome(helper: ApiHelper): String {
        // Stays "none" only if no callback runs, and the count check after the wait fails in that
        // case.
        var outcome = "none"
        val done = CountDownLatch(1)
        helper.doLogIn("1111", "21", false, "101", "1") {
            it.enqueue(object : Callback<LoginResponse> {
                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                    // A non-2xx status still arrives in onResponse, with isSuccessful false and
                    // the code kept.
                    outcome = if (response.isSuccessful) "success" else "http ${response.code()}"
                    done.countDown()
                }

                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    // A refused connection reaches onFailure as an IOException.
                    outcome = if (t is IOException) "no connection" else "other"
                    done.countDown()
                }
            })
        }
        // The reply comes to the main thread: let it run while waiting.
        repeat(200) { if (done.count > 0) { shadowOf(Looper.getMainLooper()).idle(); done.await(50, TimeUnit.MILLISECONDS) } }
        // After at most 200 rounds of about 50 ms each, one of the callbacks must have counted
        // down.
        assertEquals(0, done.count)
        return outcome
    }

    @Test
    fun errorStatusAndUnreachableServerReachTheCallersFailureBranches() {
        replyCode = 500
        // A 500 with a JSON body must still come back as a response, not as a failure.
        replyBody = """{"message":"boom"}"""
        assertEquals("http 500", loginOutcome(helper()))

        // Binds a free port and closes it at once, so the next login targets a port nothing
        // listens on and the connection is refused.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        assertEquals("no connection", loginOutcome(helper(apiUrl = "http://127.0.0.1:$closedPort/shop/")))
    }
}
