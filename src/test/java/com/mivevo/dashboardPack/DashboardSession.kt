package com.mivevo.dashboardPack

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cjsvm.practicetowin.looper.SilentWorker
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mivevo.R
import com.mivevo.loginPack.LogIn
import com.mivevo.repo.PrefHelper
import com.mivevo.retrofit.ApiClient
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.stubserver.BackendServer
import com.mivevo.utils.Constants
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import woyou.aidlservice.jiuiv5.WoyouService

/**
 * A seller logged in on the store's device against the stand-in backend, on the dashboard that
 * the employee screen opens, with the device's drawer service bound and the catalogue shown. A
 * till [countedIn] was counted in before the login, so its report is open on the backend and the
 * login gives it to the app. [changeSeed] changes the company's seed data before the stand-in starts.
 */
class DashboardSession(countedIn: Boolean = false, changeSeed: JsonObject.() -> Unit = {}) {
    // The path is relative to the working directory of the test run.
    private val data = JsonParser.parseString(File("stubs/com/mivevo/stubserver/backend-data.json").readText()).asJsonObject
    // changeSeed changes the object inside data, so the server's deep copy below starts with the
    // change; later server writes never reach seed.
    val seed: JsonObject = data.getAsJsonArray("companies")[0].asJsonObject.apply(changeSeed)
    private val store = seed.getAsJsonObject("store")
    val server = BackendServer(data.deepCopy()).start(0)
    // Kept so close can point ApiClient back where it was.
    private val savedDirectory = ApiClient.COMPANY_BASE_URL
    val drawerService: WoyouService = Robolectric.buildService(WoyouService::class.java).create().get()
    // The second employee in the seed is the seller who logs in.
    val seller: JsonObject = seed.getAsJsonArray("employees")[1].asJsonObject
    private val controller: ActivityController<DashBoardActivity>

    /** The dashboard on screen: a new one after the app restarts it (recreate). */
    val dashboard: DashBoardActivity get() = controller.get()

    init {
        ApiClient.COMPANY_BASE_URL = server.baseUrl
        ApiClient.ROARING_BASE_URL = server.registerUrl
        ApiClient.ROARING_AUTHORIZATION = server.register.authorization
        val pref = PrefHelper.getInstance(RuntimeEnvironment.getApplication())
        pref.setCompanyId(seed.get("id").asString)
        pref.setApiUrl(server.apiUrl(seed))
        pref.setStoreId(store.get("id").asString)
        pref.setDeviceId(store.getAsJsonObject("device").get("id").asString)
        pref.setDeviceName(store.getAsJsonObject("device").get("name").asString)
        pref.setOrderNumber("")
        pref.setIsDataStore(false)
        pref.cashOut = false
        if (countedIn) {
            // The till was counted in earlier in the day: the store's report is open, and the login gives it back.
            val till = URL(server.apiUrl(seed) + "pos/cash-in").openConnection() as HttpURLConnection
            // doOutput makes the connection send the form body as a POST.
            till.doOutput = true
            till.outputStream.use {
                it.write("emp_id=${seller.get("id").asString}&report_id=0&action=1&cash_in=1000&device_id=${pref.deviceId}".toByteArray())
            }
            // A failed count-in stops the session here rather than in a later wait.
            check(till.responseCode == 200)
        }
        val toLogIn = Intent(RuntimeEnvironment.getApplication(), LogIn::class.java).putExtra(Constants.openFrom, 2)
        val logIn = Robolectric.buildActivity(LogIn::class.java, toLogIn).setup().get()
        val sellers = waitFor("sellers") {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
                ?.findViewById<RecyclerView>(R.id.recyclerCustomer)?.takeIf { it.childCount > 0 }
        }
        (0 until sellers.childCount).map { sellers.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textNameEmployee).text == seller.get("name").asString }
            .performClick()
        val keys = logIn.binding.run {
            arrayOf(textZero, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight, textNine)
        }
        // Each PIN digit indexes the keys: '7' - '0' is 7, the seventh key.
        seller.get("pin").asString.forEach { keys[it - '0'].performClick() }
        // The login's start of the dashboard is only recorded; its intent is used to build the
        // dashboard below.
        val toDashboard = waitFor("dashboard") { shadowOf(logIn).nextStartedActivity }

        val drawer = Intent().setPackage(DRAWER_PACKAGE).setAction("$DRAWER_PACKAGE.IWoyouService")
        // Registered before the dashboard is built, so binding to the drawer's action reaches this
        // service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
            drawer, ComponentName(DRAWER_PACKAGE, WoyouService::class.java.name), drawerService.onBind(drawer)
        )
        controller = Robolectric.buildActivity(DashBoardActivity::class.java, toDashboard).setup()
        waitFor("item grid") { dashboard.binding.inMain.itemsRecycle.adapter?.takeIf { it.itemCount > 0 } }
    }

    /** Runs the main thread, where the replies arrive, until [value] gives something. */
    fun <T> waitFor(what: String, value: () -> T?): T {
        // A minute at most, so a busy machine's slow replies still arrive.
        val end = System.nanoTime() + Duration.ofMinutes(1).toNanos()
        while (System.nanoTime() < end) {
            // idleFor moves the main looper's clock 20 ms, running what is due; the sleep gives
            // real network threads time to reply.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(30)
        }
        // An AssertionError, so a missing result fails the test instead of erroring it.
        throw AssertionError("no $what")
    }

    /**
     * Taps the dashboard's refresh once the catalogue loads under way are saved: no store-items call
     * is in flight and the dashboard's worker has run what it was given. The save marks the data
     * stored as it goes, so a tap while it runs would read the old catalogue from the database.
     */
    fun refresh() {
        // Both fields are private, so they are reached by reflection.
        val http = ApiClient::class.java.getDeclaredField("http").apply { isAccessible = true }.get(ApiClient) as OkHttpClient
        val worker = DashboardInteractor::class.java.getDeclaredField("worker").apply { isAccessible = true }
        fun loading() = (http.dispatcher.runningCalls() + http.dispatcher.queuedCalls())
            .any { it.request().url.encodedPath.endsWith("get-store-items") }
        waitFor("catalogue saved") {
            if (loading()) return@waitFor null
            // The replies already handed to the main thread run, then the worker's queue, then what it posted.
            shadowOf(Looper.getMainLooper()).idle()
            val done = CountDownLatch(1)
            (worker.get(dashboard.interactor) as SilentWorker).execute { done.countDown() }
            // If the worker does not reach the task within a minute, check throws.
            check(done.await(1, TimeUnit.MINUTES))
            shadowOf(Looper.getMainLooper()).idle()
            // Checked again: the replies just run may have started another store-items load.
            true.takeIf { !loading() }
        }
        dashboard.binding.inMain.refreshIcon.performClick()
    }

    /** Lays [list] out and gives its shown rows. */
    fun rows(list: RecyclerView): List<View> {
        // A 1280 by 4000 layout; rows past that height are not laid out and not returned.
        list.measure(0, 0)
        list.layout(0, 0, 1280, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The newest shown dialog that holds the view [id]. */
    fun shownDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /** Opens the dashboard's option menu and taps the row titled [title]. */
    fun menu(title: Int) {
        dashboard.binding.inMain.cardMenu.performClick()
        val menu = waitFor("menu") { shownDialogWith(R.id.recyclerMenu) }.findViewById<RecyclerView>(R.id.recyclerMenu)
        rows(menu).first { it.findViewById<TextView>(R.id.title).text == dashboard.getString(title) }.performClick()
    }

    /** Sells one of the item [name] for cash from the dashboard, and gives the order the backend keeps. */
    fun sell(name: String): JsonObject {
        val placed = server.orders.size
        rows(dashboard.binding.inMain.itemsRecycle).first { it.findViewById<TextView>(R.id.itemTitle)?.text == name }.performClick()
        waitFor("$name in the basket") { dashboard.cartList.takeIf { it.size == 1 } }
        dashboard.binding.inMain.basketCart.cardCheckOut.performClick()
        val payments = waitFor("payment list") { shownDialogWith(R.id.recyclerPayments) }
        rows(payments.findViewById(R.id.recyclerPayments)).first { it.findViewById<TextView>(R.id.textPayment).text == "Cash" }.performClick()
        payments.findViewById<View>(R.id.btnProceed).performClick()
        // The newest order on the server is the one this sale placed.
        val order = waitFor("$name sold") { server.orders.takeIf { it.size > placed }?.last() }
        // The seller leaves the order-placed dialog without a receipt.
        waitFor("order placed") { shownDialogWith(R.id.textOrderId) }.findViewById<View>(R.id.rootLayout).performClick()
        waitFor("basket empty") { dashboard.cartList.takeIf { it.isEmpty() } }
        return order
    }

    fun close() {
        server.stop()
        ApiClient.COMPANY_BASE_URL = savedDirectory
        // The dashboard opened the app's one database; the next test gets a fresh one, and loads it.
        PrefHelper.getInstance(RuntimeEnvironment.getApplication()).setIsDataStore(false)
        // The database is kept in a private static field; clearing it makes the next session build
        // a new one.
        EmployeePosDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.let {
            (it.get(null) as EmployeePosDatabase?)?.close()
            it.set(null, null)
        }
    }

    companion object {
        private const val DRAWER_PACKAGE = "woyou.aidlservice.jiuiv5"

        /** A Star printer paired over Bluetooth at [address], with the Bluetooth permissions granted. */
        fun pairPrinter(address: String, name: String = "SM-S230I") {
            // Both the older and the newer Bluetooth permissions are granted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            )
            val adapter = BluetoothAdapter.getDefaultAdapter()
            shadowOf(adapter).setEnabled(true)
            // The paired set is replaced, so only this printer is paired.
            shadowOf(adapter).setBondedDevices(setOf(adapter.getRemoteDevice(address).also { shadowOf(it).setName(name) }))
        }
    }
}
