/*
 * Drives the dashboard under Robolectric the way a seller does. It taps item, deal and
 * half-and-half tiles and makes choices in the dialogs they open. It then checks two things: the
 * cart lines stored through the DAO, and the rows and prices the basket shows. Each test gets a
 * fresh DashboardSession, which is closed after it. The session's waitFor takes a block that
 * yields null until the awaited state appears and returns the non-null value, so each step that
 * depends on background work waits instead of reading at once. Deal flows build the started screen
 * from the dashboard's recorded intent and hand that screen's result back with receiveResult.
 */
package com.mivevo.dashboardPack

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.customDeal.ChooseCustomItemActivity
import com.mivevo.deals.view.DealsActivity
import com.mivevo.roomDb.EmployeePosDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Adding to the cart from the dashboard's tiles and editing a basket row, with the prices they make. */
@RunWith(RobolectricTestRunner::class)
class AddToCartTest {

    /**
     * JUnit makes a new instance of the class for each test, so every test starts from its own
     * session and dashboard.
     */
    private val session = DashboardSession()
    private val dashboard = session.dashboard
    /**
     * Reads back the cart lines each action stores. cartsItemsOrderBy is read again on every pass
     * of a waitFor block, so a block sees lines written after the wait began.
     */
    private val dao = EmployeePosDatabase(dashboard).employeePosDao()

    /**
     * Runs after every test, whether it passed or failed, so no session is left open for the next
     * test.
     */
    @After
    fun stop() = session.close()

    @Test
    fun itemWithAVariationItsTypeAPaidExtraAndARemovedIngredientReachesTheBasket() {
        val dialog = openItem("Margherita")
        // Each pick goes through tap, which waits until the row is bound before clicking.
        // Variation rows are clicked on their card, types on their cardView, extras on their
        // layout and removals on the row itself.
        tap(dialog, R.id.varRecycle, "Large", R.id.morePriceTV, R.id.varCard)
        tap(dialog, R.id.rvVariationType, "Deep pan", R.id.textName, R.id.cardView)
        tap(dialog, R.id.recyclerAdd, "Ham", R.id.textAddRemove, R.id.layoutItem)
        tap(dialog, R.id.recyclerRemove, "Basil", R.id.textAddRemove)
        dialog.findViewById<View>(R.id.btnAddCart).performClick()

        // singleOrNull keeps the wait going while the cart is empty or holds more than one line,
        // so the test fails if the add stores a duplicate.
        val line = session.waitFor("cart line") { dao.cartsItemsOrderBy.singleOrNull() }
        // Checks the stored ids of the chosen variation, extra and removed ingredient, in that
        // order.
        assertEquals(listOf("602", "801", "805"), listOf(line.variation_id, line.extra_ids, line.remove_ids))
        val row = basketRow()
        assertEquals("Margherita - Large", row.text(R.id.itemTitleTV))
        assertEquals(listOf("Deep pan", "Ham", "Basil"), listOf(row.text(R.id.txtVariationType), row.text(R.id.itemDescriptionTV), row.text(R.id.removedIngs)))
        // Take-away: the large deep pan's 199 and the ham's 20.
        assertEquals("219,00", row.text(R.id.totalItemPriceTV))
    }

    @Test
    fun editingABasketRowChangesItsQuantityVariationAndDiscount() {
        openItem("Margherita").findViewById<View>(R.id.btnAddCart).performClick()
        assertEquals("129,00", basketRow().text(R.id.totalItemPriceTV))

        // Tapping the row's card reopens the add dialog for editing. The wait takes the newest
        // shown dialog that has the add button.
        basketRow().findViewById<View>(R.id.infoCard).performClick()
        val dialog = session.waitFor("edit dialog") { shownDialogWith(R.id.btnAddCart) }
        // One plus on a quantity of 1 makes 2, which the updated row shows as "2 x".
        dialog.findViewById<View>(R.id.plusBtn).performClick()
        tap(dialog, R.id.varRecycle, "Large", R.id.morePriceTV, R.id.varCard)
        tap(dialog, R.id.rvDiscount, "10 %", R.id.txtDiscount, R.id.txtDiscount)
        dialog.findViewById<View>(R.id.btnAddCart).performClick()

        // The wait keys on the new quantity so it does not return the old row before the edit is
        // applied.
        val row = session.waitFor("updated row") { basketRow().takeIf { it.text(R.id.quantityTV) == "2 x" } }
        assertEquals("Margherita - Large", row.text(R.id.itemTitleTV))
        // Two large thin crusts at 189, less 10 %.
        assertEquals("340,20", row.text(R.id.totalItemPriceTV))
        // The chosen 10 % is stored on the line as the plain number "10".
        assertEquals("10", dao.cartsItemsOrderBy.single().discount_per)
    }

    @Test
    fun halfAndHalfPizzaTakesBothHalvesAndTheirRemovedIngredients() {
        openTile("Half and half")
        val dialog = session.waitFor("half pizza dialog") { shownDialogWith(R.id.btnCompleteOrder) }
        // The first pick fills the left half and the second fills the right, as the stored left
        // and right item ids below show.
        tap(dialog, R.id.recyclerAddPizzaItem, "Margherita", R.id.textItemName)
        tap(dialog, R.id.recyclerAddPizzaItem, "Vesuvio", R.id.textItemName)
        tap(dialog, R.id.recyclerRemovedRightSide, "Ham", R.id.ingrName)
        dialog.findViewById<View>(R.id.btnCompleteOrder).performClick()

        val line = session.waitFor("cart line") { dao.cartsItemsOrderBy.singleOrNull() }
        // is_half is "1", and only the right side carries a removed ingredient id; the left side
        // stays an empty string.
        assertEquals(listOf("1", "501", "503", "", "823"),
            listOf(line.is_half, line.left_item_id, line.right_item_id, line.left_removed_ing, line.right_removed_ing))
        val row = basketRow()
        assertEquals("Margherita+Vesuvio", row.text(R.id.itemTitleTV))
        assertEquals("Vesuvio:Ham", row.text(R.id.removedIngs))
        // Half of each large pizza: (189 + 199) / 2.
        assertEquals("194,00", row.text(R.id.totalItemPriceTV))

        // Edited, it keeps the removed ham once beside a new pick, though scrolling binds that row again.
        row.findViewById<View>(R.id.infoCard).performClick()
        // The identity check skips the first half-pizza dialog, which may still be among the shown
        // ones, so only the newly opened edit dialog is returned.
        val edit = session.waitFor("edit dialog") { shownDialogWith(R.id.btnCompleteOrder)?.takeIf { it !== dialog } }
        // notifyDataSetChanged followed by rows binds the removed-ingredient rows again, which is
        // when a repeat of the already removed ham would appear.
        edit.findViewById<RecyclerView>(R.id.recyclerRemovedRightSide).let { it.adapter!!.notifyDataSetChanged(); session.rows(it) }
        tap(edit, R.id.recyclerRemovedRightSide, "Mozzarella", R.id.ingrName)
        edit.findViewById<View>(R.id.btnCompleteOrder).performClick()
        // The new pick is appended after the kept one, so the ids read "823,822" with no second
        // 823.
        session.waitFor("edited line") { dao.cartsItemsOrderBy.singleOrNull()?.takeIf { it.right_removed_ing == "823,822" } }
    }

    @Test
    fun dealTileOpensTheDealWhoseLinesAndExtraLandInTheBasket() {
        // The deal tile shows the deal's own price, 159,00, before anything is chosen.
        val tile = session.rows(dashboard.binding.inMain.itemsRecycle).first { it.text(R.id.itemTitle) == "Pizza and drink" }
        assertEquals("159,00", tile.text(R.id.itemPrice))
        tile.performClick()
        // The dashboard starts the deal screen for a result. Its recorded intent is used both to
        // build that screen and, later, to hand the result back under the same request.
        val request = shadowOf(dashboard).nextStartedActivityForResult.intent
        val deals = openDeal(request)
        // The extras list lives in the fragment placed in the firstItem container, so it is looked
        // up inside that fragment's view.
        val extras = deals.supportFragmentManager.findFragmentById(R.id.firstItem)!!.requireView()
            .findViewById<RecyclerView>(R.id.dealExtraItemsRecyclerView)
        session.waitFor("deal extras") { session.rows(extras).firstOrNull { it.text(R.id.textAddRemove) == "Ham" } }
            .findViewById<View>(R.id.layoutItem).performClick()
        deals.findViewById<View>(R.id.addToCartBtn).performClick()
        // The deal screen's result code and intent are delivered to the dashboard against the
        // original request, which is what puts the deal in the basket.
        shadowOf(dashboard).receiveResult(request, shadowOf(deals).resultCode, shadowOf(deals).resultIntent)

        val row = basketRow()
        assertEquals("Pizza and drink for two", row.text(R.id.itemTitleTV))
        assertEquals(listOf("Margherita", "Cola 0.5 l"), listOf(row.text(R.id.txtItem1), row.text(R.id.txtItem2)))
        // The deal's 159 and the ham's 20.
        assertEquals("179,00", row.text(R.id.totalItemPriceTV))
        // The chosen ham is stored on the first entry of the line's offer_json, not on the line
        // itself.
        assertEquals("801", dao.cartsItemsOrderBy.single().offer_json!![0].extra_ids)
    }

    @Test
    fun customDealTileLetsTheSellerPickThePairThatLandsInTheBasket() {
        openTile("Pick a pair")
        val request = shadowOf(dashboard).nextStartedActivityForResult.intent
        // The chooser is built from the dashboard's own request intent.
        val chooser = Robolectric.buildActivity(ChooseCustomItemActivity::class.java, request).setup().get()
        // The first part's label must read its prompt before the card is tapped, so the tap does
        // not happen before the parts are loaded.
        session.waitFor("deal parts") { chooser.findViewById<TextView>(R.id.txtItem1).takeIf { it.text == "Choose a pizza" } }
        chooser.findViewById<View>(R.id.cardItem1).performClick()
        // The same pick sheet serves both parts: btnNext moves it from the pizza pick to the drink
        // pick.
        val sheet = session.waitFor("pick sheet") { shownDialogWith(R.id.rvItems) }
        pick(sheet, "Margherita")
        sheet.findViewById<View>(R.id.btnNext).performClick()
        pick(sheet, "Water 0.5 l")
        sheet.findViewById<View>(R.id.btnNext).performClick()
        // The deal screen here is built from the intent the chooser started, not from the
        // dashboard's request.
        val deals = openDeal(shadowOf(chooser).nextStartedActivity)
        deals.findViewById<View>(R.id.addToCartBtn).performClick()
        // The chooser handed its result on to the deal screen, which answers the dashboard.
        shadowOf(dashboard).receiveResult(request, shadowOf(deals).resultCode, shadowOf(deals).resultIntent)

        val row = basketRow()
        assertEquals("Pick a pizza and a drink", row.text(R.id.itemTitleTV))
        assertEquals(listOf("Margherita", "Water 0.5 l"), listOf(row.text(R.id.txtItem1), row.text(R.id.txtItem2)))
        assertEquals("199,00", row.text(R.id.totalItemPriceTV))
        // One deal rule id is stored per picked part, in pick order.
        assertEquals(listOf("31", "32"), dao.cartsItemsOrderBy.single().offer_json!!.map { it.deal_rule_id })
    }

    /** The dialog's price: a variation and its type set the base, paid extras add theirs, removals nothing. */
    @Test
    fun dialogPriceAddsPaidExtrasAndNothingForRemovedIngredients() {
        // Vesuvio's dialog opens at a price of 149,00 before any choice is made.
        val dialog = openItem("Vesuvio")
        // The add button ends with the price of what is chosen.
        val price = { dialog.findViewById<TextView>(R.id.btnAddCart).text.toString().substringAfterLast(' ') }
        assertEquals("149,00", price())
        tap(dialog, R.id.recyclerRemove, "Ham", R.id.textAddRemove)
        // A removed ingredient leaves the price at 149,00.
        assertEquals("149,00", price())
        tap(dialog, R.id.recyclerAdd, "Jalapeno", R.id.textAddRemove, R.id.layoutItem)
        tap(dialog, R.id.recyclerAdd, "Extra cheese", R.id.textAddRemove, R.id.layoutItem)
        // The two paid extras take the price from 149,00 to 184,00, 35 between them.
        assertEquals("184,00", price())
        tap(dialog, R.id.varRecycle, "Large", R.id.morePriceTV, R.id.varCard)
        // The large variation adds 50 while both extras stay chosen.
        assertEquals("234,00", price())
        tap(dialog, R.id.recyclerAdd, "Jalapeno", R.id.textAddRemove, R.id.layoutItem)
        // Tapping the jalapeno a second time deselects it and takes 10 off at this size.
        assertEquals("224,00", price())
    }

    /** A line's price follows the order type: take-away, eat-in and delivery-platform prices, deals included. */
    @Test
    fun basketPricesFollowTheOrderType() {
        val dialog = openItem("Margherita")
        tap(dialog, R.id.varRecycle, "Large", R.id.morePriceTV, R.id.varCard)
        tap(dialog, R.id.rvVariationType, "Deep pan", R.id.textName, R.id.cardView)
        tap(dialog, R.id.recyclerAdd, "Ham", R.id.textAddRemove, R.id.layoutItem)
        dialog.findViewById<View>(R.id.btnAddCart).performClick()
        session.waitFor("cart line") { dao.cartsItemsOrderBy.singleOrNull() }
        openTile("Pizza and drink")
        val request = shadowOf(dashboard).nextStartedActivityForResult.intent
        val deals = openDeal(request)
        deals.findViewById<View>(R.id.addToCartBtn).performClick()
        shadowOf(dashboard).receiveResult(request, shadowOf(deals).resultCode, shadowOf(deals).resultIntent)
        // Both lines must be stored before the order type is switched, so each switch reprices two
        // lines at once.
        session.waitFor("two lines") { dao.cartsItemsOrderBy.takeIf { it.size == 2 } }

        // Take-away, eat-in, delivery platform: the variation type's own price, plus 20 for the ham.
        val expected = mapOf("Take away" to listOf("219,00", "159,00"), "Eat in" to listOf("229,00", "179,00"),
            "Foodora" to listOf("239,00", "189,00"))
        // Each order type is tapped in turn, and the wait lasts until both basket prices equal
        // that type's pair, in basket order. The item goes 219,00, 229,00, 239,00 and the deal
        // goes 159,00, 179,00, 189,00, so the two lines do not rise by the same amounts.
        for ((type, prices) in expected) {
            session.rows(dashboard.binding.inMain.basketCart.rvOrderType).first { it.text(R.id.textCategoryName) == type }.findViewById<View>(R.id.llCat).performClick()
            session.waitFor("$type prices") {
                session.rows(dashboard.binding.inMain.basketCart.prevOrderRecyclerView).map { it.text(R.id.totalItemPriceTV) }
                    .takeIf { it == prices }
            }
        }
    }

    /**
     * Finds only tiles already bound in the items list; first throws if no bound tile has that
     * title.
     */
    private fun openTile(name: String) =
        session.rows(dashboard.binding.inMain.itemsRecycle).first { it.text(R.id.itemTitle) == name }.performClick()

    /** Taps an item's tile and gives the add-to-cart dialog that it opens. */
    private fun openItem(name: String): Dialog {
        openTile(name)
        // The most recently shown open dialog that holds an add button is taken as the item's
        // dialog.
        return session.waitFor("$name dialog") { shownDialogWith(R.id.btnAddCart) }
    }

    private fun openDeal(intent: Intent): DealsActivity {
        // setup takes the deal screen through creation to resume with the given intent.
        val deals = Robolectric.buildActivity(DealsActivity::class.java, intent).setup().get()
        // The add button becomes visible once the deal is loaded, which marks the screen as ready.
        session.waitFor("the deal") { deals.takeIf { it.findViewById<View>(R.id.addToCartBtn).visibility == View.VISIBLE } }
        return deals
    }

    /** Taps the row of a pick sheet that names [name]. */
    private fun pick(sheet: Dialog, name: String) =
        session.waitFor(name) { session.rows(sheet.findViewById(R.id.rvItems)).firstOrNull { it.text(R.id.itemTitleTV) == name } }
            .findViewById<View>(R.id.rootLayout).performClick()

    /** Taps the row of [dialog]'s list [listId] whose view [textId] reads [text], on its view [clickId] or itself. */
    private fun tap(dialog: Dialog, listId: Int, text: String, textId: Int, clickId: Int? = null) {
        // Waits for the first bound row whose text view reads text. A row without that view reads
        // as null and never matches.
        val row = session.waitFor(text) { session.rows(dialog.findViewById(listId)).firstOrNull { it.text(textId) == text } }
        (clickId?.let { row.findViewById<View>(it) } ?: row).performClick()
    }

    /** The basket's one row, once the cart holds a line. */
    private fun basketRow(): View = session.waitFor("basket row") {
        // singleOrNull keeps waiting while the basket is empty or shows more than one row.
        session.rows(dashboard.binding.inMain.basketCart.prevOrderRecyclerView).singleOrNull()
    }

    /**
     * Returns null when the row lacks the view, so searching across mixed rows does not throw.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /**
     * lastOrNull gives the most recently shown dialog that is still open and holds the view, so a
     * newer dialog wins over an older one left open.
     */
    private fun shownDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
}
