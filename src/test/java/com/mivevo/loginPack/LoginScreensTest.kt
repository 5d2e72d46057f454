/*
 * Robolectric tests of the store and employee login flow, run against BackendServer loaded from a
 * JSON data file. The test reads the same file for the company, store and employees it expects, so
 * the assertions follow whatever the data holds. Before each test the company directory address
 * points at the server and the saved company, store, device and counters are cleared; afterwards
 * the server stops, the address is restored and the database singleton is closed and cleared.
 * Replies reach the main looper from the network, so waitFor pumps it until a helper finds the
 * expected view, dialog or toast.
 */
package com.mivevo.loginPack

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.repo.PrefHelper
import com.mivevo.retrofit.ApiClient
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.stubserver.BackendServer
import com.mivevo.utils.Constants
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import woyou.aidlservice.jiuiv5.WoyouService

/**
 * The store and employee login as the screens run it against the stand-in backend: company code,
 * store PIN on the keypad, the store's sellers, a seller and the PIN, the dashboard that opens with
 * the store's catalogue, the punch from the seller dialog, and the refusals the screens show.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {

    /**
     * The path is relative, so it resolves against the working directory the tests run in.
     */
    private val dataFile = File("stubs/com/mivevo/stubserver/backend-data.json")
    /**
     * Only the first entry of companies is used by every test.
     */
    private val seed: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
        .getAsJsonArray("companies")[0].asJsonObject
    private val store = seed.getAsJsonObject("store")
    private val employees = seed.getAsJsonArray("employees").map { it.asJsonObject }
    private val pref get() = PrefHelper.getInstance(RuntimeEnvironment.getApplication())
    private lateinit var server: BackendServer
    /**
     * Read when the instance is built, so stop can put back the static value that start replaces.
     */
    private val savedDirectory = ApiClient.COMPANY_BASE_URL

    @Before
    fun start() {
        server = BackendServer(dataFile).start(0)
        // The company code lookup goes through this static address, so it must point at the server
        // before any screen starts.
        ApiClient.COMPANY_BASE_URL = server.baseUrl
        // As on a first start: no company, no company address, no store, no counters, no catalogue.
        pref.setCompanyId("")
        // A null API address, together with the empty ids, leaves the app with no company saved.
        pref.setApiUrl(null)
        pref.setStoreId("")
        pref.setDeviceId("")
        pref.setIsDataStore(false)
        pref.setOrderNumber("")
    }

    @After
    fun stop() {
        server.stop()
        ApiClient.COMPANY_BASE_URL = savedDirectory
        // The dashboard opened the app's one database; the next test gets a fresh one.
        EmployeePosDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.let {
            (it.get(null) as EmployeePosDatabase?)?.close()
            it.set(null, null)
        }
    }

    /** Runs the main thread, where the replies arrive, until [value] gives something. */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        // A minute at most, so a busy machine's slow replies still arrive.
        val end = System.nanoTime() + Duration.ofMinutes(1).toNanos()
        // The first non-null value ends the wait; after one minute without one an AssertionError
        // names what was missing.
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(30)
        }
        throw AssertionError("no $what")
    }

    /** Presses the keypad keys of [text]; keys are 0-9 in the order given. */
    private fun type(text: String, vararg keys: View) = text.forEach { keys[it - '0'].performClick() }

    private fun storeKeys(screen: LoginStoreActivity) = screen.binding.run {
        arrayOf(textZero, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight, textNine)
    }

    private fun employeeKeys(screen: LogIn) = screen.binding.run {
        arrayOf(textZero, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight, textNine)
    }

    /** The newest shown dialog that holds the view [id]. */
    private fun shownDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /** The seller rows of the open seller dialog, by the name each shows. */
    private fun sellerRows(): Map<String, View>? {
        val list = shownDialogWith(R.id.recyclerCustomer)?.findViewById<RecyclerView>(R.id.recyclerCustomer)
            ?: return null
        // An empty map becomes null, so waitFor keeps waiting until the list has rows.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.textNameEmployee).text.toString() }
            .takeIf { it.isNotEmpty() }
    }

    /** The store as the store screen leaves it after the device login. */
    private fun openLogIn(): LogIn {
        // Stores the company, API address, store and device the way a finished store login would.
        pref.setCompanyId(seed.get("id").asString)
        pref.setApiUrl(server.apiUrl(seed))
        pref.setStoreId(store.get("id").asString)
        pref.setDeviceId(store.getAsJsonObject("device").get("id").asString)
        val intent = Intent(RuntimeEnvironment.getApplication(), LogIn::class.java).putExtra(Constants.openFrom, 2)
        return Robolectric.buildActivity(LogIn::class.java, intent).setup().get()
    }

    /** The text each shown row of [list] holds in the first of [ids] it has. */
    private fun rowTexts(list: RecyclerView, vararg ids: Int): List<String> {
        // measure(0, 0) is unspecified in both directions; the tall layout gives room for every
        // row to be created.
        list.measure(0, 0)
        list.layout(0, 0, 1280, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .map { row -> ids.asList().firstNotNullOf { row.findViewById<TextView>(it) }.text.toString().trim() }
    }

    /** The punch card of the open seller dialog, while it offers the punch. */
    private fun punchCard(): View? = shownDialogWith(R.id.cardPunch)?.findViewById<View>(R.id.cardPunch)
        ?.takeIf { it.visibility == View.VISIBLE }

    /**
     * Returns the text only when the latest toast matches, so a waitFor on it keeps waiting past
     * other toasts.
     */
    private fun toastSaying(text: String) = ShadowToast.getTextOfLatestToast()?.takeIf { it == text }

    @Test
    fun companyCodeStorePinSellerAndPinOpenTheDashboard() {
        val storeScreen = Robolectric.buildActivity(LoginStoreActivity::class.java).setup().get()
        // On a first start the company code section is the one shown.
        assertEquals(View.VISIBLE, storeScreen.binding.llCompany.rootLayout.visibility)

        // The company code is the account_name from the data file.
        storeScreen.editCompanyCode.setText(seed.get("account_name").asString)
        storeScreen.imgSubmit.performClick()
        waitFor("store PIN screen") { storeScreen.binding.scroll.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(seed.get("id").asString, pref.getCompanyId())
        assertEquals(server.apiUrl(seed), pref.getApiUrl())

        // A correct device PIN is expected to open the employee screen and finish the store
        // screen.
        type(store.get("device_pin").asString, *storeKeys(storeScreen))
        val toLogIn = waitFor("employee screen") { shadowOf(storeScreen).nextStartedActivity }
        assertEquals(LogIn::class.java.name, toLogIn.component!!.className)
        assertTrue(storeScreen.isFinishing)

        val logIn = Robolectric.buildActivity(LogIn::class.java, toLogIn).setup().get()
        val rows = waitFor("sellers") { sellerRows() }
        // The rows must show the sellers in the data file's order.
        assertEquals(employees.map { it.get("name").asString }, rows.keys.toList())
        val seller = employees[1]
        // Picking a seller saves its id on the screen before any PIN is typed.
        rows.getValue(seller.get("name").asString).performClick()
        assertEquals(seller.get("id").asString, logIn.empId)

        type(seller.get("pin").asString, *employeeKeys(logIn))
        val toDashboard = waitFor("dashboard") { shadowOf(logIn).nextStartedActivity }
        assertEquals(DashBoardActivity::class.java.name, toDashboard.component!!.className)
        assertEquals(2, toDashboard.getIntExtra(Constants.openFrom, 0))
        assertEquals(seller.get("id").asString, pref.getEmpId())
        assertEquals(store.get("name").asString, pref.getStoreName())
        assertTrue(logIn.isFinishing)

        // The dashboard binds the device's drawer service, then loads the store's catalogue into
        // its database and shows it.
        val drawer = Intent().setPackage(DRAWER_PACKAGE).setAction("$DRAWER_PACKAGE.IWoyouService")
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
            drawer, ComponentName(DRAWER_PACKAGE, WoyouService::class.java.name),
            Robolectric.buildService(WoyouService::class.java).create().get().onBind(drawer)
        )
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java, toDashboard).setup().get()
        // The deal category comes last, after the plain categories.
        val categories = seed.getAsJsonArray("categories").map { it.asJsonObject } + seed.getAsJsonObject("deal_category")
        val shownCategories = waitFor("categories") {
            rowTexts(dashboard.binding.inMain.categoryRecycle, R.id.title).takeIf { it.isNotEmpty() }
        }
        assertEquals(categories.map { it.get("name").asString }, shownCategories)
        // The grid shows each category's name and then its items; the deal category has no items
        // array, so the deals list fills in for it.
        val grid = categories.flatMap { category ->
            listOf(category.get("name").asString) + (category.getAsJsonArray("items")
                ?: seed.getAsJsonArray("deals")).map { it.asJsonObject.get("name").asString }
        }
        // Header rows hold textCategoryName and item rows hold itemTitle, so one list covers both
        // kinds.
        assertEquals(grid, rowTexts(dashboard.binding.inMain.itemsRecycle, R.id.textCategoryName, R.id.itemTitle))
    }

    private companion object {
        const val DRAWER_PACKAGE = "woyou.aidlservice.jiuiv5"
    }

    @Test
    fun personalNumberFromTheSellerDialogPunchesInThenOut() {
        val logIn = openLogIn()
        val number = employees[0].get("personal_number").asString
        // The same personal number is used twice: the first round must offer punch in, the second
        // punch out.
        for (punch in listOf("punch in time", "punch out time")) {
            waitFor("seller dialog") { punchCard() }.performClick()
            type(number, *employeeKeys(logIn))
            logIn.binding.textOk.performClick()

            val dialog = waitFor("punch dialog") { shownDialogWith(R.id.cardSubmit) }
            assertTrue(dialog.findViewById<TextView>(R.id.txtPunchTime).text.contains(punch))
            dialog.findViewById<View>(R.id.cardSubmit).performClick()
            waitFor("punch reply") { toastSaying("Punched successfully") }
            // Clearing the toasts keeps the next round from matching this round's message.
            ShadowToast.reset()
        }
    }

    @Test
    fun storeScreenRefusesAnUnknownCompanyAndAWrongStorePin() {
        val companyScreen = Robolectric.buildActivity(LoginStoreActivity::class.java).setup().get()
        // A code that matches no company in the data.
        companyScreen.editCompanyCode.setText("nosuch")
        companyScreen.imgSubmit.performClick()
        waitFor("refusal") { toastSaying("Company not found") }
        // After the refusal no company is saved and the company section stays on screen.
        assertEquals("", pref.getCompanyId())
        assertEquals(View.VISIBLE, companyScreen.binding.llCompany.rootLayout.visibility)

        // With a company saved the store screen opens on the store PIN.
        pref.setCompanyId(seed.get("id").asString)
        pref.setApiUrl(server.apiUrl(seed))
        val storeScreen = Robolectric.buildActivity(LoginStoreActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, storeScreen.binding.scroll.visibility)
        // Eight zeros as the store PIN; after the refusal both PIN fields are cleared and no store
        // is saved.
        type("00000000", *storeKeys(storeScreen))
        waitFor("refusal") { toastSaying("Wrong PIN") }
        assertEquals("", storeScreen.binding.pinFieldLogin.text.toString())
        assertEquals("", storeScreen.binding.pinFieldLoginSecond.text.toString())
        assertEquals("", pref.getStoreId())
        assertNull(shadowOf(storeScreen).nextStartedActivity)
    }

    @Test
    fun employeeScreenRefusesAWrongPinAndAnEmptyPersonalNumber() {
        val logIn = openLogIn()
        val seller = employees[0]
        waitFor("sellers") { sellerRows() }.getValue(seller.get("name").asString).performClick()
        // A PIN of 9999 is refused, the PIN field is emptied and no screen is started.
        type("9999", *employeeKeys(logIn))
        waitFor("refusal") { toastSaying("Wrong PIN") }
        assertEquals("", logIn.binding.pinField.text.toString())
        assertNull(shadowOf(logIn).nextStartedActivity)

        logIn.binding.btnSwitchSeller.performClick()
        waitFor("seller dialog") { punchCard() }.performClick()
        // OK with no number typed shows the message at once, so it is read without waiting.
        logIn.binding.textOk.performClick()
        assertEquals("Please enter your personal number", ShadowToast.getTextOfLatestToast())
    }
}
