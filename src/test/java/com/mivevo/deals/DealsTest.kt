/*
 * Robolectric tests for the deal screen and the custom deal chooser, run against a small
 * HttpServer on loopback that answers every request with fixed JSON. setUp starts the server,
 * points the saved API address at it and fills in the employee, device and company the screens
 * send. Each request body is parsed as form fields and kept by path in seen, so tests can check
 * what was sent. Replies come back on a network thread, so the helpers pump the main looper until
 * the expected view or field appears. Results are read from the result intent or from the
 * preferences, and the last test calls DealsHelper directly to check the price rules.
 */
package com.mivevo.deals

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.mivevo.R
import com.mivevo.customDeal.ChooseCustomItemActivity
import com.mivevo.dashboardPack.response.OfferJson
import com.mivevo.deals.model.DealsData
import com.mivevo.deals.model.ResultDataItems
import com.mivevo.deals.view.DealsActivity
import com.mivevo.deals.view.DealsHelper
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import com.sun.net.httpserver.HttpServer
import java.io.Serializable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class DealsTest {

    /**
     * A new server is created in setUp for each test and stopped in tearDown.
     */
    private lateinit var server: HttpServer

    /** Form of each request the deal screens sent, by path. */
    private val seen = ConcurrentHashMap<String, Map<String, String>>()
    /**
     * A getter, so each use looks up the instance for the current application.
     */
    private val prefs get() = PrefHelper.getInstance(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back from server.address when the
        // API address is built.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // One handler serves every path; only the reply body depends on the path.
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // The body is split on & and each pair at its first =, both sides URL-decoded. A pair
            // without = gets the whole text as both key and value, and a later request to the same
            // path overwrites the earlier form.
            seen[path] = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split("&")
                .filter { it.isNotEmpty() }
                .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            // Only paths ending in get-category-deal get the category list; every other path,
            // get-deals included, gets the one deal.
            val bytes = (if (path.endsWith("get-category-deal")) CATEGORIES else DEAL).toByteArray()
            // The exact byte count is sent as the length, so the whole body must be written before
            // use closes the stream.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The address ends in /shop/, which is why the recorded paths start with /shop/.
        prefs.apply {
            empId = "21"
            deviceId = "101"
            trainingMode = false
            companyId = "7"
            languageCode = "nb"
            apiUrl = "http://127.0.0.1:${server.address.port}/shop/"
            currency = "kr"
            // a night menu that ended long ago: the day prices apply
            nightMenuStartTime = "2000-01-01 18:00:00"
            nightMenuEndTime = "2000-01-01 23:00:00"
            // Both are emptied so the custom deal test reads only what this run stores.
            displayDeal = ""
            customDealData = ""
        }
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /** Runs the main looper until the condition holds; replies come from the network thread. */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        // The deadline is one minute; the assertion fails only once it has passed.
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            // idleFor advances the paused main looper by 20 ms and runs the tasks that fall due;
            // the sleep then gives the network thread time to post its reply.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /** The intent DashBoardActivity.startDealsActivityForResult builds. */
    private fun dashboardIntent(isUpdate: Boolean, offerJson: ArrayList<OfferJson>?, itemIds: String) =
        Intent(RuntimeEnvironment.getApplication(), DealsActivity::class.java)
            .putExtra("item_id_from_intent", "55")
            .putExtra("cart_item_id_from_intent", if (isUpdate) "9" else "")
            .putExtra("isAdd", isUpdate)
            .putExtra("cart_item_quantity_from_intent", "1")
            .putExtra("order_for", "1")
            .putExtra("offerJson", offerJson as Serializable?)
            .putExtra("item_ids_from_intent", itemIds)

    private fun openDeal(intent: Intent): DealsActivity {
        val activity = Robolectric.buildActivity(DealsActivity::class.java, intent).setup().get()
        // A visible add button and a set dealsHelper mean the deal reply has been handled.
        idleUntil("the deal") { activity.dealsHelper != null && activity.findViewById<View>(R.id.addToCartBtn).visibility == View.VISIBLE }
        return activity
    }

    private fun extraRows(activity: DealsActivity, container: Int): RecyclerView {
        val fragment = activity.supportFragmentManager.findFragmentById(container)!!
        // Each offer item sits in its own fragment container, and its extras list fills in only
        // after the deal arrives.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.dealExtraItemsRecyclerView)
        idleUntil("the extras") { list.childCount > 0 }
        return list
    }

    /** Taps a row of an item picker sheet. */
    private fun pick(sheet: Dialog, position: Int) {
        val rows = sheet.findViewById<RecyclerView>(R.id.rvItems)
        // Waits until the row at the position exists, since the sheet fills its list from a reply.
        idleUntil("the rows") { rows.childCount > position }
        rows.getChildAt(position).findViewById<View>(R.id.rootLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(activity: DealsActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // Idling after the click lets any work the click posted run before the test asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The dashboard opens a new deal; the user adds an extra to the first item, takes two and adds
     * the deal. The result intent carries the deal built, priced as a takeaway, and its display
     * line, which is what the dashboard sends to the cart.
     */
    @Test
    fun newDealFromTheDashboardComesBackInTheResultIntent() {
        val activity = openDeal(dashboardIntent(false, null, ""))
        // version is dropped before comparing, so its value cannot break the test; offer_data is
        // empty for a deal opened from the dashboard.
        assertEquals(mapOf("item_id" to "55", "cart_item_id" to "", "request_from" to "pos", "emp_id" to "21",
            "device_id" to "101", "offer_data" to ""), seen["/shop/get-deals"]!! - "version")

        // Marks the first item's first extra, Ost at 15.
        extraRows(activity, R.id.firstItem).getChildAt(0).findViewById<View>(R.id.layoutItem).performClick()
        // One tap on plus raises the quantity from 1 to 2.
        tap(activity, R.id.plusBtn)
        tap(activity, R.id.addToCartBtn)

        val result = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The display line has quantity, name and price separated by &&: order type 1 outside the
        // night window takes the base price, so 2 × (199 + 15) = 428.
        assertEquals("2&&Pizzameny  to&&kr 428,0", result.resultIntent.getStringExtra(Constants.DISPLAYCUSTOMDEAL))
        val deal = result.resultIntent.getSerializableExtra("deal_data") as ResultDataItems
        assertFalse(deal.isUpdate)
        assertEquals("2", deal.qty)
        // The total uses a dot, while the display line above uses a comma.
        assertEquals("428.0", deal.total_price)
        assertEquals("Pizzameny for to", deal.name)
        assertEquals(listOf("Ost"), deal.extraItemList.map { it.name })
        assertEquals(listOf("11", "12"), deal.offerJson!!.map { it.item_id })
        // The second item has no extra chosen, so its entries are empty.
        assertEquals(listOf("e1", ""), deal.offerJson!!.map { it.extra_ids })
        assertEquals(listOf("Ost", ""), deal.offerJson!!.map { it.extra_name })
        // A deal from the dashboard answers through the result intent, so nothing is written to
        // customDealData.
        assertEquals("", prefs.customDealData)
    }

    /**
     * Editing a deal from the basket: the extras chosen before are selected again, and the deal
     * comes back marked as an update, which sends the dashboard to edit the cart line.
     */
    @Test
    fun editedDealKeepsItsExtrasAndComesBackAsAnUpdate() {
        // The earlier selection: Bacon (20) on the first item and Is (10) on the second.
        val before = arrayListOf(
            OfferJson().apply { item_id = "11"; extra_ids = "e2" },
            OfferJson().apply { item_id = "12"; extra_ids = "e3" })
        val activity = openDeal(dashboardIntent(true, before, ""))
        // Waiting for the second item's extras makes sure both lists have restored their marks
        // before the deal is added.
        extraRows(activity, R.id.secondItem)

        tap(activity, R.id.addToCartBtn)

        val deal = shadowOf(activity).resultIntent.getSerializableExtra("deal_data") as ResultDataItems
        assertTrue(deal.isUpdate)
        assertEquals(listOf("e2", "e3"), deal.offerJson!!.map { it.extra_ids })
        assertEquals("1", deal.qty)
        // Quantity 1 at the base price with both restored extras: 199 + 20 + 10 = 229.
        assertEquals("229.0", deal.total_price)
    }

    /**
     * A custom deal: the chooser takes one item from each group and hands the pair to the deal
     * screen, which answers the dashboard in its place; the deal comes back through the settings
     * (designed "2"), as the dashboard reads it when the result has no data.
     */
    @Test
    fun customDealPicksReachTheDealScreenWhichAnswersTheDashboard() {
        // Order type 4 arrives as order_for_from_intent and is expected to be passed on as
        // order_for.
        val chooserIntent = Intent(RuntimeEnvironment.getApplication(), ChooseCustomItemActivity::class.java)
            .putExtra("item_id_from_intent", "56")
            .putExtra("cart_item_id_from_intent", "")
            .putExtra("isAdd", false)
            .putExtra("cart_item_quantity_from_intent", "1")
            .putExtra("order_for_from_intent", "4")
            .putExtra("item_name_from_intent", "Velg selv")
            .putExtra("item_ids_from_intent", "")
        val chooser = Robolectric.buildActivity(ChooseCustomItemActivity::class.java, chooserIntent).setup().get()
        // txtItem1 shows the first group's select_text only once the category reply has been
        // handled.
        idleUntil("the categories") { chooser.findViewById<TextView>(R.id.txtItem1).text == "Velg pizza" }

        chooser.findViewById<View>(R.id.cardItem1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        // Row 1 of the first group is Kebab, id 13; row 0 of the second group, picked below, is
        // Brus, id 12.
        pick(sheet, 1)
        sheet.findViewById<View>(R.id.btnNext).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        pick(sheet, 0)
        sheet.findViewById<View>(R.id.btnNext).performClick()

        // The chooser finishes as cancelled and starts the deal screen with FORWARD_RESULT, so the
        // deal screen's result goes to the dashboard in its place.
        val started = shadowOf(chooser).nextStartedActivity
        assertTrue(chooser.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(chooser).resultCode)
        assertTrue((started.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0)
        assertFalse(started.getBooleanExtra("isAdd", true))
        assertEquals("4", started.getStringExtra("order_for"))
        val picks = """[{"deal_rule_id":"r1","item_id":"13"},{"deal_rule_id":"r2","item_id":"12"}]"""
        assertEquals(picks, started.getStringExtra("item_ids_from_intent"))

        val deals = openDeal(started)
        // The two picks reach the server unchanged as the offer_data field.
        assertEquals(picks, seen["/shop/get-deals"]!!["offer_data"])

        // the drink changed on the deal screen: the deal is fetched again for the new pair
        extraRows(deals, R.id.secondItem)
        // Kept so the wait below can tell when a new deal reply has replaced the helper.
        val firstFetch = deals.dealsHelper
        deals.supportFragmentManager.findFragmentById(R.id.secondItem)!!.requireView()
            .findViewById<View>(R.id.btnText).performClick()
        // The new sheet must be a BottomSheetDialog other than the chooser's sheet, which is still
        // the latest dialog until the drinks sheet appears.
        idleUntil("the drinks") { ShadowDialog.getLatestDialog().let { it !== sheet && it is BottomSheetDialog } }
        val drinks = ShadowDialog.getLatestDialog()
        pick(drinks, 1)
        drinks.findViewById<View>(R.id.btnNext).performClick()
        // Row 1 of the drinks is Vann, id 14; the pizza is 11 because the first item now comes
        // from the fetched deal, whose first offer item is 11.
        val changed = """[{"deal_rule_id":"r1","item_id":"11"},{"deal_rule_id":"r2","item_id":"14"}]"""
        idleUntil("the changed deal") { seen["/shop/get-deals"]!!["offer_data"] == changed }
        idleUntil("the deal fetched again") { deals.dealsHelper !== firstFetch }
        tap(deals, R.id.addToCartBtn)

        assertEquals(Activity.RESULT_OK, shadowOf(deals).resultCode)
        // With no result intent the dashboard reads the deal from the preferences, which hold the
        // display line and the deal as JSON.
        assertNull(shadowOf(deals).resultIntent)
        // Order type 4 outside the night window takes the base price: one deal at 199.
        assertEquals("1&&Pizzameny  to&&kr 199,0", prefs.displayDeal)
        val deal = Gson().fromJson(prefs.customDealData, ResultDataItems::class.java)
        assertEquals("2", deal.dealDesign)
        assertFalse(deal.isUpdate)
        assertEquals(listOf("r1", "r2"), deal.offerJson!!.map { it.deal_rule_id })
    }

    /**
     * The price of a deal: foodora orders ("3") take the foodora price at any hour, takeaway ("1",
     * "4") the base price and dine-in the inside price, or their night menu prices inside the
     * night window; the selected extras of each item's first group are added.
     */
    @Test
    fun dealPriceFollowsOrderTypeNightMenuAndSelectedExtras() {
        val data = Gson().fromJson(DEAL, DealsData::class.java)
        // The deal reply is parsed the same way the screen receives it, then priced directly
        // without any view.
        val helper = DealsHelper(data, null)
        // past is a night window that ended long ago; now spans the present, so it is inside the
        // night window.
        val past = arrayOf("2000-01-01 18:00:00", "2000-01-01 23:00:00")
        val now = arrayOf("2000-01-01 00:00:00", "2999-01-01 00:00:00")

        // Order type 3 takes foodora_price, 229, even inside the night window.
        assertEquals(229f, helper.calculateTotalPrice("3", now[0], now[1]))
        assertEquals(199f, helper.calculateTotalPrice("4", past[0], past[1]))
        // Dine-in outside the night window takes inside_price, 219.
        assertEquals(219f, helper.calculateTotalPrice("2", past[0], past[1]))
        // Inside the night window takeaway takes night_meny_price, 249, and dine-in below takes
        // night_meny_inside_price, 269.
        assertEquals(249f, helper.calculateTotalPrice("1", now[0], now[1]))
        assertEquals(269f, helper.calculateTotalPrice("2", now[0], now[1]))

        // Marks Ost (15) and Bacon (20) on the first item and Is (10) on the second, so the total
        // becomes 199 + 45.
        helper.firstOfferItem!!.extraItems[0].items!!.forEach { it.isSelected = true }
        helper.secondOfferItem!!.extraItems[0].items!![0].isSelected = true
        assertEquals(199f + 15 + 20 + 10, helper.calculateTotalPrice("1", past[0], past[1]))
        // The expected names list the first item's two extras but not the second item's Is.
        assertEquals("+Ost, +Bacon", helper.getCommaSeparatedStringOfSelectedItemsName())
        val offer = helper.getOfferJson("r1", "r2")
        assertEquals(listOf("e1,e2", "e3"), offer.map { it.extra_ids })
        // Each item's variation_id comes back as text.
        assertEquals(listOf("3", "0"), offer.map { it.variation_id })
        assertEquals(listOf("r1", "r2"), offer.map { it.deal_rule_id })
    }

    /**
     * DEAL holds one deal with two offer items, each with one group of extras; CATEGORIES holds
     * two groups of two items each.
     */
    companion object {
        private const val DEAL = """{"success":true,"status":1,"message":"Success","result":{
            "item_id":55,"buy_text":"Pizzameny for to","total_price":"199","base_price":"199",
            "inside_price":"219","is_night_meny":true,"night_meny_price":"249",
            "night_meny_inside_price":"269","foodora_price":"229",
            "offer_items":[
              {"id":"11","name":"Pizza","variation_id":3,"extra_items":[{"design":"3","items":[
                {"id":"e1","name":"Ost","price":"15","price_comma":"15,00"},
                {"id":"e2","name":"Bacon","price":"20","price_comma":"20,00"}]}]},
              {"id":"12","name":"Brus","variation_id":0,"extra_items":[{"design":"3","items":[
                {"id":"e3","name":"Is","price":"10","price_comma":"10,00"}]}]}]}}"""

        private const val CATEGORIES = """{"success":true,"status":1,"message":"Success","result":{
            "button_text":"Velg","offer_data":[
              {"id":"r1","select_text":"Velg pizza","featured_image":"","items":[
                {"id":"11","name":"Pizza","offer_price_comma":"99,00"},
                {"id":"13","name":"Kebab","offer_price_comma":"109,00"}]},
              {"id":"r2","select_text":"Velg drikke","featured_image":"","items":[
                {"id":"12","name":"Brus","offer_price_comma":"29,00"},
                {"id":"14","name":"Vann","offer_price_comma":"25,00"}]}]}}"""
    }
}
