/*
 * Drives the dashboard's catalogue and basket tools through Robolectric. It taps views of a
 * DashboardSession's activity and checks what the screen shows, what the local BackendServer
 * recorded (requests, employee log, applied promos, inactive items) or the cart rows in
 * EmployeePosDatabase. JUnit makes a new instance for each test, so the fields build a fresh
 * session every time. The init block then waits until the catalogue load made on opening is
 * counted and saved, so later load counts start from a settled state. Nearly every tap is followed
 * by waitFor, which idles the main looper until a condition yields a value, rather than by a
 * direct assertion.
 */
package com.mivevo.dashboardPack

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.Constants
import java.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The catalogue and basket tools a seller uses on the dashboard, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class CatalogueToolsTest {

    private val session = DashboardSession()
    private val dashboard = session.dashboard
    /**
     * The basket panel of the dashboard made when the session was built; after a restart the new
     * activity must be reached through the session, not through this field.
     */
    private val basket = dashboard.binding.inMain.basketCart

    init {
        // Inside the seed's night hours the dashboard loads the catalogue once more as it opens;
        // that load is saved before a test changes anything.
        val pref = PrefHelper.getInstance(dashboard)
        // takeIf yields pref only when the get-store-items count matches the expected loads and
        // isDataStore is true. Two loads are expected when needNightPrice is set and one
        // otherwise, so a single load during night hours keeps the wait going.
        session.waitFor("catalogue saved") { pref.takeIf { loads() == (if (it.needNightPrice) 2 else 1) && it.isDataStore } }
    }

    @After
    fun stop() = session.close()

    @Test
    fun infoMenuShowsTheSearchedProductsNutritionAndAllergens() {
        openMenu(R.string.cat4)
        // The info menu opens a dialog holding both the product grid and the search field used
        // below.
        val info = session.waitFor("product grid") { shownDialogWith(R.id.recyclerProductItems) }
        info.findViewById<EditText>(R.id.editSearch).setText("marg")
        info.findViewById<View>(R.id.cardSearch).performClick()
        val grid = info.findViewById<RecyclerView>(R.id.recyclerProductItems)
        session.waitFor("search hit") {
            // singleOrNull keeps the wait going while the grid shows no Margherita row or more
            // than one, so the search must narrow it to exactly one.
            session.rows(grid).singleOrNull { it.findViewById<TextView>(R.id.itemTitle)?.text == "Margherita" }
        }.performClick()
        val seller = session.seller.get("id").asString
        // The employee log holds (employee id, action) pairs; the search must leave the search
        // action under this seller's id.
        session.waitFor("search logged") { session.server.employeeLog.takeIf { seller to Constants.actionSearch in it } }

        val details = session.waitFor("product details") { shownDialogWith(R.id.textProductAllergyValue) }
        assertEquals("Margherita", details.findViewById<TextView>(R.id.textProductName).text.toString())
        // Allergens come as one string joined by a hyphen, and the nutrition rows below must
        // appear in the order Energy, then Fat.
        assertEquals("Gluten-Milk", details.findViewById<TextView>(R.id.textProductAllergyValue).text.toString())
        val nutrition = session.rows(details.findViewById(R.id.recycler_nutrition))
            .map { it.findViewById<TextView>(R.id.textNutritionName).text.toString() }
        assertEquals(listOf("Energy", "Fat"), nutrition)
    }

    @Test
    fun itemsMenuSwitchesAnItemOffAndTheCatalogueLeavesItOut() {
        openMenu(R.string.cat2)
        val list = session.waitFor("item list") { shownDialogWith(R.id.recyclerProductItems) }
        val cola = session.waitFor("Cola row") {
            session.rows(list.findViewById(R.id.recyclerProductItems))
                .firstOrNull { it.findViewById<TextView>(R.id.itemTitle).text == "Cola 0.5 l" }
        }
        val switch = cola.findViewById<CompoundButton>(R.id.switchOnOff)
        // Active items start with their switch on; the tap below turns Cola's off.
        assertTrue(switch.isChecked)
        switch.performClick()

        // The set must equal exactly Cola's id, 511, so no other item may have been switched off.
        session.waitFor("item switched off") { session.server.inactiveItems.takeIf { it == setOf("511") } }
        // The load count is taken before the list is closed, so the wait below only passes on a
        // load made after closing it.
        val storeLoads = loads()
        list.findViewById<View>(R.id.rootLayout).performClick()
        session.waitFor("catalogue reloaded") { loads().takeIf { it > storeLoads } }
        // Requiring Pepperoni as well keeps an empty or half-loaded grid from passing as Cola
        // being left out.
        session.waitFor("Cola gone") { gridTitles().takeIf { "Pepperoni" in it && "Cola 0.5 l" !in it } }
    }

    @Test
    fun anItemInTheBasketCannotBeSwitchedOff() {
        // Cola is already a cart line when the items list opens, so its switch is refused.
        addToBasket("Cola 0.5 l")
        openMenu(R.string.cat2)
        val list = session.waitFor("item list") { shownDialogWith(R.id.recyclerProductItems) }
        session.waitFor("Cola row") {
            session.rows(list.findViewById(R.id.recyclerProductItems))
                .firstOrNull { it.findViewById<TextView>(R.id.itemTitle).text == "Cola 0.5 l" }
        }.findViewById<View>(R.id.switchOnOff).performClick()

        assertEquals(dashboard.getString(R.string.you_are_not_allowed_to_disable_this_item_because_this_item_is_presented_in_the_basket),
            shownMessage())
        // The refusal happens in the app: not a single toggle request reaches the backend.
        assertTrue(session.server.requests.none { it.endpoint == "pos/item-toggle" })
    }

    @Test
    fun deliveryZoneAddsItsChargeToTheTotal() {
        addToBasket("Pepperoni")
        // Eating in prices the line at the inside price.
        chooseOrderType("Eat in")
        // One Pepperoni eaten in totals 159,00, written with the currency first and a decimal
        // comma.
        session.waitFor("inside price") { basket.textTotalValue.text.toString().takeIf { it == "kr 159,00" } }
        chooseOrderType("Delivery")
        // Choosing delivery opens a dialog whose zones fill the rvDiscount list.
        val delivery = session.waitFor("delivery dialog") { shownDialogWith(R.id.rvDiscount) }
        session.rows(delivery.findViewById(R.id.rvDiscount))
            .first { it.findViewById<TextView>(R.id.txtDiscount).text == "Zone 1" }
            .findViewById<View>(R.id.txtDiscount).performClick()
        delivery.findViewById<View>(R.id.btnProceed).performClick()

        assertFalse(delivery.isShowing)
        // orderType reads "4" once a delivery zone has been confirmed.
        assertEquals("4", dashboard.orderType)
        // The total moves from 159,00 to 188,00 once Zone 1 is chosen, and the delivery row
        // becomes visible.
        session.waitFor("delivery charge in the total") { basket.textTotalValue.text.toString().takeIf { it == "kr 188,00" } }
        assertEquals(View.VISIBLE, basket.layoutDelivery.visibility)
    }

    @Test
    fun typedDeliveryChargeMustBeAboveNought() {
        addToBasket("Pepperoni")
        chooseOrderType("Delivery")
        val delivery = session.waitFor("delivery dialog") { shownDialogWith(R.id.rvDiscount) }
        // btnDeliveryCharge switches the dialog from picking a zone to typing an amount.
        delivery.findViewById<View>(R.id.btnDeliveryCharge).performClick()
        val amount = delivery.findViewById<EditText>(R.id.editDeliveryCharge)
        amount.setText("0")
        delivery.findViewById<View>(R.id.btnProceed).performClick()
        // An amount of 0 is refused with a toast, and the dialog stays open.
        assertEquals("Delivery fees not be 0", ShadowToast.getTextOfLatestToast())
        assertTrue(delivery.isShowing)

        amount.setText("60")
        delivery.findViewById<View>(R.id.btnProceed).performClick()
        // The Pepperoni line of 139 plus the typed 60 gives kr 199,00.
        session.waitFor("typed charge in the total") { basket.textTotalValue.text.toString().takeIf { it == "kr 199,00" } }
    }

    @Test
    fun nightWindowShowsNightPricesAndOffersToTakeOutLinesNotSoldAtNight() {
        // The store object inside the server's own data, so edits to it show in later catalogue
        // replies.
        val store = session.server.data.getAsJsonArray("companies")[0].asJsonObject.getAsJsonObject("store")
        val now = LocalTime.now()
        // Out of the window first, whatever the clock says, then into it.
        setNightWindow(store, now.plusHours(2), now.plusHours(3))
        // Cola goes into the basket while the night window still lies ahead of the clock.
        addToBasket("Cola 0.5 l")
        // Now the window spans an hour either side of the clock, so the reload puts the dashboard
        // into night hours.
        setNightWindow(store, now.minusHours(1), now.plusHours(1))

        // Entering night hours with Cola in the cart brings a yes/no dialog offering to take lines
        // out.
        val offer = session.waitFor("offer to take out lines") { shownDialogWith(R.id.btnYes) }
        // In the night window the grid shows Kebab pizza at 149,00.
        assertEquals("149,00", session.waitFor("night price") {
            session.rows(dashboard.binding.inMain.itemsRecycle)
                .firstOrNull { it.findViewById<TextView>(R.id.itemTitle)?.text == "Kebab pizza" }
                ?.findViewById<TextView>(R.id.itemPrice)?.text?.toString()?.takeIf { it == "149,00" }
        })
        offer.findViewById<View>(R.id.btnYes).performClick()
        val dao = EmployeePosDatabase(dashboard).employeePosDao()
        // Answering yes leaves the cart table empty.
        session.waitFor("Cola taken out") { dao.cartsItemsOrderBy.takeIf { it.isEmpty() } }
    }

    @Test
    fun promoCodeGivesItsDiscountOnTheBasketAndCanBeRemoved() {
        addToBasket("Pepperoni")
        takeGiftCode("welcome10")

        // The backend records the promo id and the amount as strings; 13.90 is a tenth of the 139
        // Pepperoni line.
        session.waitFor("promo applied") { session.server.appliedPromos.takeIf { it == listOf("41" to "13.90") } }
        session.waitFor("promo row") { basket.layoutDiscount.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("-13,90", basket.textDiscountValue.text.toString())
        // 139,00 less 13,90 leaves kr 125,10.
        assertEquals("kr 125,10", basket.textTotalValue.text.toString())

        // The close icon on the promo row takes the discount off; the total returns to 139,00 and
        // the removal is logged under promoDiscountAction.
        basket.imageClose.performClick()
        session.waitFor("promo row gone") { basket.layoutDiscount.takeIf { it.visibility == View.GONE } }
        assertEquals("kr 139,00", basket.textTotalValue.text.toString())
        val seller = session.seller.get("id").asString
        session.waitFor("removal logged") { session.server.employeeLog.takeIf { seller to Constants.promoDiscountAction in it } }
    }

    @Test
    fun unknownPromoCodeIsRefused() {
        addToBasket("Pepperoni")
        takeGiftCode("NOSUCHCODE")
        // The refusal appears in the app's message dialog, and afterwards there is no applied
        // promo and no visible promo row.
        assertEquals("Invalid promo code", shownMessage())
        assertTrue(session.server.appliedPromos.isEmpty())
        assertEquals(View.GONE, basket.layoutDiscount.visibility)
    }

    @Test
    fun promoCodeOnAnEmptyBasketIsRefusedBeforeAnyCall() {
        takeGiftCode("WELCOME10")
        // With no cart lines the app shows insert_items_cart and never calls pos/apply-promo.
        assertEquals(dashboard.getString(R.string.insert_items_cart), shownMessage())
        assertTrue(session.server.requests.none { it.endpoint == "pos/apply-promo" })
    }

    @Test
    fun saleDiscountInPercentShowsItsRowAndCanBeRemoved() {
        addToBasket("Pepperoni")
        openMenu(R.string.cat5)
        // In the dialog opened from cat5, layoutSale leads to the seller's discount, while
        // takeGiftCode uses layoutTake.
        session.waitFor("gift cards") { shownDialogWith(R.id.layoutSale) }.findViewById<View>(R.id.layoutSale).performClick()
        val sale = session.waitFor("sale dialog") { shownDialogWith(R.id.radioPercenatage) }
        sale.findViewById<View>(R.id.radioPercenatage).performClick()
        // In percent mode, 10 takes 13,90 off 139. This row puts the minus before the currency,
        // unlike the promo row.
        sale.findViewById<EditText>(R.id.editPromo).setText("10")
        sale.findViewById<View>(R.id.btnCon).performClick()

        session.waitFor("discount row") { basket.layoutSellerDiscount.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("-kr 13,90", basket.textSellerDiscountValue.text.toString())
        assertEquals("kr 125,10", basket.textTotalValue.text.toString())

        // Removing the seller discount restores the plain total and logs salesDiscountAction.
        basket.imageSellerClose.performClick()
        session.waitFor("discount row gone") { basket.layoutSellerDiscount.takeIf { it.visibility == View.GONE } }
        assertEquals("kr 139,00", basket.textTotalValue.text.toString())
        val seller = session.seller.get("id").asString
        session.waitFor("removal logged") { session.server.employeeLog.takeIf { seller to Constants.salesDiscountAction in it } }
    }

    @Test
    fun basketRowsSwipedAwayAndClearedKeepTheTotalsAndVat() {
        addToBasket("Pepperoni")
        addToBasket("Cola 0.5 l")
        // 139 for Pepperoni plus 39 for Cola gives kr 178,00.
        session.waitFor("both lines") { basket.textTotalValue.text.toString().takeIf { it == "kr 178,00" } }
        // 15 % VAT held in 139 + 39.
        assertEquals("kr 23,22", basket.textVatValue.text.toString())

        val rows = session.rows(basket.prevOrderRecyclerView)
        val cola = rows.first { it.findViewById<TextView>(R.id.itemTitleTV).text == "Cola 0.5 l" }
        // onSwiped is called directly on Cola's view holder instead of playing a drag gesture.
        SwipeDeleteCallback(dashboard).onSwiped(basket.prevOrderRecyclerView.getChildViewHolder(cola), 0)
        session.waitFor("Cola swiped away") { basket.textTotalValue.text.toString().takeIf { it == "kr 139,00" } }
        // VAT held in the total works out as 178 × 15 / 115 = 23,22 before the swipe and 139 × 15
        // / 115 = 18,13 after it.
        assertEquals("kr 18,13", basket.textVatValue.text.toString())
        assertEquals(listOf("Pepperoni"), session.rows(basket.prevOrderRecyclerView)
            .map { it.findViewById<TextView>(R.id.itemTitleTV).text.toString() })

        // Clearing asks first; yes empties the cart table and logs emp_cancelled_basket for the
        // seller.
        basket.cancelOrderLay.performClick()
        session.waitFor("clear basket question") { shownDialogWith(R.id.btnYes) }.findViewById<View>(R.id.btnYes).performClick()
        val dao = EmployeePosDatabase(dashboard).employeePosDao()
        session.waitFor("basket cleared") { dao.cartsItemsOrderBy.takeIf { it.isEmpty() } }
        val seller = session.seller.get("id").asString
        session.waitFor("clearing logged") { session.server.employeeLog.takeIf { seller to "emp_cancelled_basket" in it } }
    }

    @Test
    fun languageChoiceRestartsTheDashboardAndItsCallsAskInThatLanguage() {
        var restarted: DashBoardActivity? = null
        // Catches the activity created when the language change restarts the dashboard; the
        // dashboard field still holds the old instance.
        dashboard.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { restarted = activity as? DashBoardActivity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        openMenu(R.string.cat12)
        session.waitFor("languages") { shownDialogWith(R.id.layoutNorway) }.findViewById<View>(R.id.layoutNorway).performClick()

        // Waits until a new dashboard exists and the old one is destroyed.
        val restartedDashboard = session.waitFor("restarted dashboard") { restarted?.takeIf { dashboard.isDestroyed } }
        // Requests are counted here so only store-items loads made after this point are checked.
        val calls = session.server.requests.size
        restartedDashboard.binding.inMain.refreshIcon.performClick()
        val reload = session.waitFor("catalogue reloaded") {
            session.server.requests.drop(calls).firstOrNull { it.endpoint == "get-store-items" }
        }
        // After layoutNorway is chosen, the catalogue call sends Accept-Language no.
        assertEquals("no", reload.headers["Accept-Language"])
        session.waitFor("item grid") { restartedDashboard.binding.inMain.itemsRecycle.adapter?.takeIf { it.itemCount > 0 } }
    }

    @Test
    fun refreshReloadsTheCatalogueAndACategoryJumpsToItsItems() {
        val pepperoni = session.server.data.getAsJsonArray("companies")[0].asJsonObject.getAsJsonArray("categories")
            .flatMap { it.asJsonObject.getAsJsonArray("items") }.map { it.asJsonObject }.first { it.get("name").asString == "Pepperoni" }
        // The price changes only in the server's data; the app sees it once refresh reloads the
        // catalogue.
        pepperoni.addProperty("offer_price", "135")
        session.refresh()
        session.waitFor("new price") {
            session.rows(dashboard.binding.inMain.itemsRecycle)
                .firstOrNull { it.findViewById<TextView>(R.id.itemTitle)?.text == "Pepperoni" }
                ?.findViewById<TextView>(R.id.itemPrice)?.text?.takeIf { it == "135,00" }
        }

        // Tapping the Drinks category moves the item grid to its items.
        session.rows(dashboard.binding.inMain.categoryRecycle)
            .first { it.findViewById<TextView>(R.id.title).text == "Drinks" }.performClick()
        val grid = dashboard.binding.inMain.itemsRecycle
        grid.measure(0, 0)
        // Laid out only 120 high, the grid shows few rows, so the first visible position shows
        // where the tap scrolled to.
        grid.layout(0, 0, 1280, 120)
        val first = (grid.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        assertEquals("Drinks", (grid.adapter as DashBoardItemAdapter).getFilterItems()[first].name)
    }

    /**
     * Finds an order type by its shown name in the basket's list and taps its llCat layout.
     */
    private fun chooseOrderType(name: String) = session.rows(basket.rvOrderType)
        .first { it.findViewById<TextView>(R.id.textCategoryName).text == name }.findViewById<View>(R.id.llCat).performClick()

    /**
     * Counts every store-items request since the server started; callers compare the count before
     * and after an action.
     */
    private fun loads() = session.server.requests.count { it.endpoint == "get-store-items" }

    /**
     * mapNotNull skips grid rows that have no itemTitle view.
     */
    private fun gridTitles() = session.rows(dashboard.binding.inMain.itemsRecycle)
        .mapNotNull { it.findViewById<TextView>(R.id.itemTitle)?.text?.toString() }

    /** Moves the store's night menu hours on the stand-in and reloads the catalogue, which reads them. */
    private fun setNightWindow(store: com.google.gson.JsonObject, start: LocalTime, end: LocalTime) {
        // Hours go to the server as zero-padded HH:mm, so 9:05 becomes 09:05.
        store.addProperty("nightmeny_startime", "%02d:%02d".format(start.hour, start.minute))
        store.addProperty("nightmeny_endtime", "%02d:%02d".format(end.hour, end.minute))
        val storeLoads = loads()
        // refresh first waits for pending saves; then the count must rise and the loading view
        // must leave before the new hours are in force.
        session.refresh()
        session.waitFor("catalogue reloaded") { loads().takeIf { it > storeLoads } }
        session.waitFor("grid shown") { dashboard.binding.loading.takeIf { it.visibility != View.VISIBLE } }
    }

    private fun addToBasket(name: String) {
        // The row count is taken before the tap and must then grow, so this fits only taps that
        // add a new cart row.
        val lines = basketLines()
        session.rows(dashboard.binding.inMain.itemsRecycle)
            .first { it.findViewById<TextView>(R.id.itemTitle)?.text == name }.performClick()
        session.waitFor("$name in the basket") { basketLines().takeIf { it > lines } }
    }

    /**
     * Reads the number of cart rows from the app's EmployeePosDatabase.
     */
    private fun basketLines() = EmployeePosDatabase(dashboard).employeePosDao().cartsItemsOrderBy.size

    private fun takeGiftCode(code: String) {
        // Goes through cat5 and layoutTake to the gift-code dialog and confirms the code; callers
        // check what follows.
        openMenu(R.string.cat5)
        session.waitFor("gift cards") { shownDialogWith(R.id.layoutTake) }.findViewById<View>(R.id.layoutTake).performClick()
        val take = session.waitFor("gift code dialog") { shownDialogWith(R.id.editGiftCode) }
        take.findViewById<EditText>(R.id.editGiftCode).setText(code)
        take.findViewById<View>(R.id.btnCon).performClick()
    }

    private fun shownMessage(): String = session.waitFor("message") {
        // Takes the header of the newest dialog that has one, and only once its text is non-empty,
        // so a dialog still being filled keeps the wait going.
        shownDialogWith(R.id.textDialogHeader)?.findViewById<TextView>(R.id.textDialogHeader)?.text?.toString()?.takeIf { it.isNotEmpty() }
    }

    private fun openMenu(title: Int) {
        dashboard.binding.inMain.cardMenu.performClick()
        val menu = session.waitFor("menu") { shownDialogWith(R.id.recyclerMenu) }.findViewById<RecyclerView>(R.id.recyclerMenu)
        // The row is matched against the resource string for title in the dashboard's current
        // language.
        session.rows(menu).first { it.findViewById<TextView>(R.id.title).text == dashboard.getString(title) }.performClick()
    }

    /** The newest shown dialog that holds the view [id]. */
    private fun shownDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
}
