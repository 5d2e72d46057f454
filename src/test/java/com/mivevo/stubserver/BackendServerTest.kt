/*
 * Drives the app's LoginPresenter and LoginInteractor against a BackendServer started on a free
 * port from the seed file backend-data.json. Results are checked against the first company in that
 * file. ScreenLog implements LoginContract.View and records each call as a text event, and waitFor
 * idles the main Looper until a matching event appears. Most tests first run chooseCompany, which
 * stores the returned company id and URL in PrefHelper. They then drive device PIN login, employee
 * listing and PIN login, shift punching, or the catalogue fetch. ApiClient.COMPANY_BASE_URL points
 * at the server for company lookups and is restored after every test.
 */
package com.mivevo.stubserver

import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mivevo.dashboardPack.response.StoreItemResponse
import com.mivevo.dashboardPack.response.shift.ShiftResult
import com.mivevo.loginPack.LoginContract
import com.mivevo.loginPack.LoginInteractor
import com.mivevo.loginPack.LoginPresenter
import com.mivevo.loginPack.response.Result
import com.mivevo.repo.ApiHelper
import com.mivevo.repo.PrefHelper
import com.mivevo.retrofit.ApiClient
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in backend driven by the app's own login presenter and interactor, as the start and
 * login screens drive them, and the catalogue the dashboard then loads.
 */
@RunWith(RobolectricTestRunner::class)
class BackendServerTest {

    /** Records what the presenter tells the screen; replies reach the main thread, run while waiting. */
    private class ScreenLog : LoginContract.View {
        /**
         * Read on the test thread and written by callbacks, so every access goes through the
         * list's lock. Event text is split on spaces later, so an id or URL inside an event must
         * not contain a space.
         */
        val events = ArrayList<String>()
        /**
         * Holds the shift data from the latest showPunchDialog, so tests can read punch and shift
         * ids.
         */
        var shift: ShiftResult? = null

        private fun log(event: String) {
            synchronized(events) { events.add(event) }
        }

        /**
         * Each of up to 200 rounds idles the main Looper, returns the newest event starting with
         * the prefix, or sleeps 50 ms. After about 10 s it throws with all events listed. Because
         * the newest match wins, an older event with the same prefix can satisfy a later wait.
         * That is why the punch test clears events and waits on the full text "punched Success".
         */
        fun waitFor(prefix: String): String {
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                synchronized(events) { events.lastOrNull { it.startsWith(prefix) } }?.let { return it }
                Thread.sleep(50)
            }
            throw AssertionError("no $prefix in $events")
        }

        /**
         * Written as "gotoStore <companyId> <baseUrl>", the shape chooseCompany splits.
         */
        override fun gotoStore(companyId: String, baseUrl: String) = log("gotoStore $companyId $baseUrl")
        override fun gotoDashboardActivity(forceApp: Result.ForceApp) = log("gotoDashboard")
        override fun getEmployeeList() = log("getEmployeeList")
        override fun showMessageDialog(message: String?) = log("dialog $message")
        override fun showPunchDialog(shiftData: ShiftResult) {
            shift = shiftData
            log("punchDialog")
        }
        override fun showPunchSuccess(message: String) = log("punched $message")
        override fun showSellerDialog() = log("sellers")
        override fun clearValue(openFrom: Int) = log("clear $openFrom")
        override fun showSelectSeller(id: String, name: String) = log("selected $id")
        override fun logoutPOS() = log("logoutPOS")
        /**
         * Progress and finish calls carry nothing to check, so they are not logged.
         */
        override fun showProgressBar() {}
        override fun hideProgressBar() {}
        override fun showMessage(message: String?) = log("message $message")
        override fun finishActivity() {}
    }

    /**
     * The path is relative to the working directory of the test process.
     */
    private val dataFile = File("stubs/com/mivevo/stubserver/backend-data.json")
    /**
     * Only the first company in the seed is used for expected values.
     */
    private val seed: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
        .getAsJsonArray("companies")[0].asJsonObject
    private val store = seed.getAsJsonObject("store")
    private val device = store.getAsJsonObject("device")
    private val employee = seed.getAsJsonArray("employees")[0].asJsonObject
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Fetched on each use so every read goes through getInstance.
     */
    private val pref get() = PrefHelper.getInstance(context)
    private val screen = ScreenLog()
    private val presenter = LoginPresenter(screen, LoginInteractor(context))
    private lateinit var server: BackendServer
    /**
     * Captured before start changes it, and put back in stop.
     */
    private val savedDirectory = ApiClient.COMPANY_BASE_URL

    @Before
    fun start() {
        // Port 0 picks a free port, and start returns the running server used for baseUrl.
        server = BackendServer(dataFile).start(0)
        ApiClient.COMPANY_BASE_URL = server.baseUrl
        // Clears the company id and points the API URL at this server before any company has been
        // chosen.
        pref.setCompanyId("")
        pref.setApiUrl(server.baseUrl)
    }

    @After
    fun stop() {
        server.stop()
        ApiClient.COMPANY_BASE_URL = savedDirectory
    }

    /** The company code step, as the store screen saves its answer. */
    private fun chooseCompany() {
        presenter.getCompany("Demo")
        // Splits "gotoStore <id> <url>" into the company id and URL the store screen would save.
        val (_, id, url) = screen.waitFor("gotoStore").split(" ")
        pref.setCompanyId(id)
        pref.setApiUrl(url)
    }

    @Test
    fun companyCodeGivesThisServersCompanyAddressAndAnUnknownCodeIsRefused() {
        presenter.getCompany("nosuch")
        // An unknown code ends in showMessage, with no gotoStore event.
        assertEquals("message Company not found", screen.waitFor("message"))

        presenter.getCompany("Demo")
        // The company URL is the server base followed by the seed's api_path.
        assertEquals("gotoStore ${seed.get("id").asString} ${server.baseUrl}${seed.get("api_path").asString}",
            screen.waitFor("gotoStore"))
    }

    @Test
    fun storePinLogsTheDeviceInAndAWrongPinIsRefused() {
        chooseCompany()
        presenter.posDeviceLogin("00000000", "", "")
        assertEquals("message Wrong PIN", screen.waitFor("message"))
        // Checked without waiting, so clearValue(2) must already have run when the message is
        // seen.
        assertTrue(screen.events.contains("clear 2"))

        presenter.posDeviceLogin(store.get("device_pin").asString, "", "")
        // A correct PIN goes on to the employee list, and the store id and device id and name end
        // up in PrefHelper.
        screen.waitFor("getEmployeeList")
        assertEquals(store.get("id").asString, pref.getStoreId())
        assertEquals(device.get("id").asString, pref.getDeviceId())
        assertEquals(device.get("name").asString, pref.getDeviceName())
    }

    @Test
    fun sellersAndPinLoginComeFromTheSeedAndAWrongEmployeePinIsRefused() {
        chooseCompany()
        // Sets the device id a device login would have stored.
        pref.setDeviceId(device.get("id").asString)
        presenter.getEmployeeList(store.get("id").asString, true)
        screen.waitFor("sellers")
        assertEquals(seed.getAsJsonArray("employees").map { it.asJsonObject.get("name").asString },
            presenter.sellerList.map { it.name })

        presenter.loginApi("9999", employee.get("id").asString, "1")
        assertEquals("message Wrong PIN", screen.waitFor("message"))
        // A wrong employee PIN clears with 1, where a wrong device PIN clears with 2.
        screen.waitFor("clear 1")

        // Emptied first, so the order number checked below must come from this login.
        pref.setOrderNumber("")
        presenter.loginApi(employee.get("pin").asString, employee.get("id").asString, "1")
        screen.waitFor("gotoDashboard")
        assertEquals(employee.get("id").asString, pref.getEmpId())
        assertEquals(store.get("id").asString, pref.getStoreId())
        assertEquals("0", pref.getReportId())
        // The order number is the store prefix followed by the seed's order_number.
        assertEquals(store.get("prefix").asString + store.get("order_number").asString, pref.getOrderNumber())
    }

    @Test
    fun personalNumberGivesTheShiftsToPunchInAndOutAndAnUnknownNumberIsRefused() {
        chooseCompany()
        val storeId = store.get("id").asString
        presenter.getPunchShift(storeId, "", "0000")
        // An unknown personal number ends in a message and no punch dialog.
        assertEquals("message Personal number not found", screen.waitFor("message"))

        val number = employee.get("personal_number").asString
        presenter.getPunchShift(storeId, "", number)
        screen.waitFor("punchDialog")
        val before = screen.shift!!
        assertEquals(employee.getAsJsonArray("shifts").size(), before.shiftResult!!.size)
        // An empty punchId means no shift has been punched in yet.
        assertEquals("", before.punchId)
        // Passing the empty punchId punches in.
        presenter.punchInOut("", before.currentShiftId!!, number, before.punchId!!)
        assertEquals("punched Success", screen.waitFor("punched"))

        // Cleared so the next waitFor cannot return the earlier punchDialog.
        screen.events.clear()
        presenter.getPunchShift(storeId, "", number)
        screen.waitFor("punchDialog")
        val during = screen.shift!!
        assertTrue(during.punchId!!.isNotEmpty())
        presenter.punchInOut("", during.currentShiftId!!, number, "")
        // Punching again with an empty punchId while punched in is refused with this message.
        assertEquals("punched Already punched in", screen.waitFor("punched"))
        presenter.punchInOut("", during.currentShiftId!!, number, during.punchId!!)
        // Passing the current punchId punches out. The full prefix skips the "Already punched in"
        // event logged just before.
        assertEquals("punched Success", screen.waitFor("punched Success"))
    }

    @Test
    fun catalogueAfterLoginMatchesTheSeedData() {
        chooseCompany()
        presenter.posDeviceLogin(store.get("device_pin").asString, "", "")
        screen.waitFor("getEmployeeList")
        // The dashboard asks with the stored store and device, as its interactor does.
        val helper = ApiHelper(pref.getTrainingMode(), pref.getCompanyId(), pref.getLanguageCode(), pref.getApiUrl())
        var refused: StoreItemResponse? = null
        // An unknown device id gets status 0. execute runs on the test thread, so no Looper idling
        // is needed.
        helper.getStoreItemsData(pref.getStoreId(), "555") { refused = it.execute().body() }
        assertEquals(0, refused!!.status)
        var reply: StoreItemResponse? = null
        helper.getStoreItemsData(pref.getStoreId(), pref.getDeviceId()) { reply = it.execute().body() }

        assertEquals(1, reply!!.status)
        val result = reply!!.result
        val categories = seed.getAsJsonArray("categories").map { it.asJsonObject }
        // Categories come in seed order, with the deal category appended last.
        assertEquals(categories.map { it.get("name").asString } + seed.getAsJsonObject("deal_category").get("name").asString,
            result.items.map { it.name })

        val seedPizza = categories[0].getAsJsonArray("items")[0].asJsonObject
        val pizza = result.items[0].result!![0]
        assertEquals(seedPizza.get("id").asInt, pizza.id)
        assertEquals(seedPizza.get("name").asString, pizza.name)
        assertEquals(seedPizza.get("regular_price").asString, pizza.regularPrice)
        // Comma prices must match what BackendServer.commaPrice makes from the seed's price text.
        assertEquals(BackendServer.commaPrice(seedPizza.get("regular_price").asString), pizza.regularPriceComma)
        assertEquals(categories[0].get("id").asString, pizza.categoryId)
        assertEquals(store.get("tax_perc").asString, pizza.tax_perc)
        assertEquals(seedPizza.getAsJsonArray("variations").map { it.asJsonObject.get("type1").asString },
            pizza.variations!!.map { it.type1 })
        val seedExtras = seedPizza.getAsJsonArray("extra_items")[0].asJsonObject.getAsJsonArray("items")
        assertEquals(seedExtras.map { it.asJsonObject.get("name").asString }, pizza.extraItems!![0].items!!.map { it.name })
        assertEquals(BackendServer.commaPrice(seedExtras[0].asJsonObject.get("price").asString),
            pizza.extraItems!![0].items!![0].priceComma)

        // The deal is the first entry of the last category.
        val deal = result.items.last().result!!.first()
        assertEquals(seed.getAsJsonArray("deals")[0].asJsonObject.get("name").asString, deal.name)
        assertEquals("1", deal.offerItem)
        // The description is compared with fixed text, not with seed fields.
        assertEquals("Margherita, Cola 0.5 l", deal.description)

        assertEquals(seed.getAsJsonArray("order_types").map { it.asJsonObject.get("name").asString }, result.order_types.map { it.name })
        assertEquals(seed.getAsJsonArray("discounts").map { it.asJsonObject.get("value").asString }, result.discounts.map { it.value })
        assertEquals(seed.getAsJsonArray("delivery_amounts").map { it.asJsonObject.get("value").asString },
            result.delivery_amounts.map { it.value })
        assertEquals(seed.getAsJsonArray("payment_methods").map { it.asJsonObject.get("paymentText").asString },
            result.payment_methods.map { it.paymentText })
        // Currency and delivery time are copied from the seed store.
        assertEquals(store.get("currency").asString, result.currency)
        assertEquals(store.get("delivery_time").asString, result.delivery_time)
    }
}
