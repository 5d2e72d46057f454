/*
 * Drives the dashboard through whole cash sales under Robolectric. Items are tapped into the
 * basket, and the payment list and cash dialogs are filled in. Each result is checked twice: in
 * the dialogs shown, and in the orders and employee log the test server records. DashboardSession
 * carries the dashboard, the server and waitFor, which the tests hand a block that yields null
 * until the awaited state appears. placeOrder and discountedSale chain the taps in the order the
 * screens need them.
 */
package com.mivevo.dashboardPack

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.stubserver.BackendServer
import com.mivevo.utils.Constants
import java.time.LocalTime
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A cash sale from the dashboard's basket to the receipt, with the change and the drawer. */
@RunWith(RobolectricTestRunner::class)
class CashSaleTest {

    private lateinit var session: DashboardSession
    private val dashboard get() = session.dashboard

    /**
     * The printer is paired before the session is built, because the drawer check of the first
     * test relies on a registered printer.
     */
    @Before
    fun start() {
        DashboardSession.pairPrinter("00:11:62:00:00:08")
        session = DashboardSession(countedIn = true)
    }

    /**
     * The session is closed after each test, since a new one is built before each.
     */
    @After
    fun stop() = session.close()

    /** The newest shown dialog that holds the view [id]. */
    private fun shownDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /**
     * Puts one of each named item in the basket, runs [discount] on it, checks out and pays with the
     * method [method].
     */
    private fun placeOrder(names: List<String>, method: String, discount: () -> Unit = {}) {
        // Each tap waits until the basket holds i + 1 rows before the next tap. For example,
        // Coffee, the second name, waits for two rows, so taps never overtake the basket.
        names.forEachIndexed { i, name ->
            session.rows(dashboard.binding.inMain.itemsRecycle)
                .first { it.findViewById<TextView>(R.id.itemTitle)?.text == name }.performClick()
            session.waitFor<Any>("$name in the basket") { dashboard.cartList.takeIf { it.size == i + 1 } }
        }
        // Runs after the items are in and before checkout, so any discount applies to the full
        // basket.
        discount()
        dashboard.binding.inMain.basketCart.cardCheckOut.performClick()
        val payments = session.waitFor("payment list") { shownDialogWith(R.id.recyclerPayments) }
        // The payment row is picked by its label, such as "Cash", and then Proceed submits it.
        session.rows(payments.findViewById<RecyclerView>(R.id.recyclerPayments))
            .first { it.findViewById<TextView>(R.id.textPayment).text == method }.performClick()
        payments.findViewById<View>(R.id.btnProceed).performClick()
    }

    @Test
    fun cashSaleOfTwoItemsGivesChangeAndOpensTheDrawer() {
        placeOrder(listOf("Pepperoni", "Coffee"), "Cash")
        val placed = session.waitFor("order placed") { shownDialogWith(R.id.textOrderId) }
        // The newest stored order must be a cash one before its fields are read.
        val order = session.waitFor("stored order") { session.server.orders.lastOrNull()?.takeIf { it.get("payment_method").asString == "cash" } }
        assertEquals("Order: #" + order.get("daily_number").asString, placed.findViewById<TextView>(R.id.textOrderId).text.toString())
        // Each line reads name, quantity and line total, and the totals add up: 139.00 + 32.50 =
        // 171.50.
        assertEquals(listOf("Pepperoni 1 139.00", "Coffee 1 32.50"), order.getAsJsonArray("items").map {
            val line = it.asJsonObject
            "${line.get("item_name").asString} ${line.get("quantity").asString} ${line.get("total").asString}"
        })
        // VAT at the store's 15 % held in each line: 18.13 and 4.24.
        assertEquals("171.50" to "22.37", order.get("total_amount").asString to order.get("tax_amount").asString)
        // Placing the order empties the basket.
        assertEquals(0, dashboard.cartList.size)

        placed.findViewById<View>(R.id.btnYes).performClick()
        val cash = session.waitFor("cash amount") { shownDialogWith(R.id.editInputNumber) }
        cash.findViewById<EditText>(R.id.editInputNumber).setText("200")
        cash.findViewById<View>(R.id.btnCon).performClick()
        val receipt = session.waitFor("receipt") { shownDialogWith(R.id.textCashReturnValue) }
        // Turns "kr 28,00" into 28.0 so the four amounts compare as numbers.
        fun amount(id: Int) = receipt.findViewById<TextView>(id).text.toString().removePrefix("kr ").replace(',', '.').toDouble()
        // 171.50 is rounded up by 0.50 to 172, and the change is counted from that.
        assertEquals(listOf(200.0, 0.5, 172.0, 28.0),
            listOf(R.id.textCashTakeValue, R.id.textRoundOffValue, R.id.textAfterRoundValue, R.id.textCashReturnValue).map { amount(it) })
        val seller = session.seller.get("id").asString
        // employeeLog holds pairs of employee id and action, and the drawer opening is logged
        // under the seller.
        session.waitFor("drawer logged") { session.server.employeeLog.takeIf { seller to Constants.cashDrawerOpenAction in it } }
        // With a StarIO printer registered the kick goes to its port, not to the missing-drawer toast.
        assertNotEquals("Drawer not found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cashBelowTheTotalIsRefusedAndTheSmallReceiptPrintsTheOrder() {
        placeOrder(listOf("Cola 0.5 l"), "Cash")
        session.waitFor("order placed") { shownDialogWith(R.id.textOrderId) }.findViewById<View>(R.id.btnYes).performClick()
        // Read as soon as the placed dialog shows, so the newest stored order is this one.
        val order = session.server.orders.last()
        val cash = session.waitFor("cash amount") { shownDialogWith(R.id.editInputNumber) }
        cash.findViewById<EditText>(R.id.editInputNumber).setText("20")
        cash.findViewById<View>(R.id.btnPrintSmallReceipt).performClick()
        // 20 is below the total, so the refusal toast shows and the dialog stays up for another
        // amount.
        assertEquals(dashboard.getString(R.string.amount_less_than), ShadowToast.getTextOfLatestToast())
        assertEquals(true, cash.isShowing)

        cash.findViewById<EditText>(R.id.editInputNumber).setText("50")
        cash.findViewById<View>(R.id.btnPrintSmallReceipt).performClick()
        val slip = session.waitFor("small receipt") { shownDialogWith(R.id.llReceipt) }
        // The slip shows the bare daily number, whereas the placed dialog puts "Order: #" in front
        // of it.
        assertEquals(order.get("daily_number").asString, slip.findViewById<TextView>(R.id.textOrderNo).text.toString())
        val seller = session.seller.get("id").asString
        session.waitFor("drawer logged") { session.server.employeeLog.takeIf { seller to Constants.cashDrawerOpenAction in it } }
    }

    @Test
    fun tapOutsideTheOrderPlacedCardLogsTheSaleWithoutReceipt() {
        placeOrder(listOf("Pepperoni"), "Cash")
        val placed = session.waitFor("order placed") { shownDialogWith(R.id.textOrderId) }
        assertEquals(dashboard.getString(R.string.order_placed), placed.findViewById<TextView>(R.id.textDialogHeader).text.toString())
        val order = session.server.orders.last()
        // rootLayout is the area around the card, and it is tapped instead of either button.
        placed.findViewById<View>(R.id.rootLayout).performClick()
        // The order object read before the tap is re-read on each poll, so the action must be
        // added to that stored order itself.
        session.waitFor("sale logged with its order") {
            order.getAsJsonArray("actions").map { it.asString }.takeIf { Constants.salesWithoutReceiptAction in it }
        }
    }

    /** Opens the gift-card menu row and the choice [layout] in it. */
    private fun giftCards(layout: Int) {
        dashboard.binding.inMain.cardMenu.performClick()
        val menu = session.waitFor("menu") { shownDialogWith(R.id.recyclerMenu) }.findViewById<RecyclerView>(R.id.recyclerMenu)
        // The gift-card row is found by its title, the string cat5.
        session.rows(menu).first { it.findViewById<TextView>(R.id.title).text == dashboard.getString(R.string.cat5) }.performClick()
        session.waitFor("gift cards") { shownDialogWith(layout) }.findViewById<View>(layout).performClick()
    }

    /** Sells [names] for cash with [discount] on the basket; the stored order and the receipt shown. */
    private fun discountedSale(names: List<String>, discount: () -> Unit): Pair<com.google.gson.JsonObject, Dialog> {
        // Dialogs from an earlier sale in the same test stay in the shown list. newDialogWith
        // skips them, so the second sale does not pick up the first sale's receipt.
        val earlier = ShadowDialog.getShownDialogs().toList()
        fun newDialogWith(id: Int) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it !in earlier && it.findViewById<View>(id) != null }
        // The count of orders stored so far; the new order is the first one past this count.
        val placed = session.server.orders.size
        var shownTotal = ""
        placeOrder(names, "Cash") {
            discount()
            // Read after the discount, so it holds the discounted total the basket shows.
            shownTotal = dashboard.binding.inMain.basketCart.textTotalValue.text.toString()
        }
        val order = session.waitFor("stored order") { session.server.orders.takeIf { it.size > placed }?.last() }
        // The basket total must match the stored one, for example "kr 128,62" against "128.62".
        assertEquals(shownTotal, "kr " + BackendServer.commaPrice(order.get("total_amount").asString))
        session.waitFor("order placed") { newDialogWith(R.id.textOrderId) }.findViewById<View>(R.id.btnYes).performClick()
        val cash = session.waitFor("cash amount") { newDialogWith(R.id.editInputNumber) }
        cash.findViewById<EditText>(R.id.editInputNumber).setText("200")
        cash.findViewById<View>(R.id.btnCon).performClick()
        return order to session.waitFor("receipt") { newDialogWith(R.id.textCashReturnValue) }
    }

    @Test
    fun saleDiscountAndPromoCodeComeOffTheStoredTotalAndShowOnTheReceipt() {
        // 25 % off 171.50 is 42.875, which the basket rounds to 42.88.
        val (sale, saleReceipt) = discountedSale(listOf("Pepperoni", "Coffee")) {
            giftCards(R.id.layoutSale)
            val dialog = session.waitFor("sale dialog") { shownDialogWith(R.id.radioPercenatage) }
            // With the percentage radio chosen, editPromo takes 25 as a percent.
            dialog.findViewById<View>(R.id.radioPercenatage).performClick()
            dialog.findViewById<EditText>(R.id.editPromo).setText("25")
            dialog.findViewById<View>(R.id.btnCon).performClick()
            // Waits for the seller discount row, so the basket total is read only once the
            // discount is in.
            session.waitFor<Any>("discount row") { dashboard.binding.inMain.basketCart.layoutSellerDiscount.takeIf { it.visibility == View.VISIBLE } }
        }
        // The VAT the lines hold (22.37) in proportion to what is left of them.
        assertEquals("128.62" to "16.78", sale.get("total_amount").asString to sale.get("tax_amount").asString)
        // The sale discount shows on the receipt with a comma, and the promo row stays hidden. The
        // tax asserted above is 22.37 × 128.62 / 171.50, which rounds to 16.78.
        assertEquals("42,88", saleReceipt.findViewById<TextView>(R.id.textSaleDiscountValue).text.toString())
        assertEquals(View.GONE, saleReceipt.findViewById<View>(R.id.layoutPromoDiscount).visibility)

        // WELCOME10 takes 10 % of the basket, as pos/apply-promo works it out.
        val (promo, promoReceipt) = discountedSale(listOf("Pepperoni")) {
            giftCards(R.id.layoutTake)
            val take = session.waitFor("gift code dialog") { shownDialogWith(R.id.editGiftCode) }
            take.findViewById<EditText>(R.id.editGiftCode).setText("WELCOME10")
            take.findViewById<View>(R.id.btnCon).performClick()
            session.waitFor<Any>("promo row") { dashboard.binding.inMain.basketCart.layoutDiscount.takeIf { it.visibility == View.VISIBLE } }
        }
        // 10 % of 139.00 is 13.90, which leaves 125.10.
        assertEquals("125.10" to "13.90", promo.get("total_amount").asString to promo.get("promo_discount_amount").asString)
        assertEquals("13,90", promoReceipt.findViewById<TextView>(R.id.textPromoDiscountValue).text.toString())
        // Only the promo row shows; the sale discount row is hidden.
        assertEquals(View.GONE, promoReceipt.findViewById<View>(R.id.layoutSaleDiscount).visibility)
    }

    @Test
    fun nightMenuItemSoldInTheNightWindowIsStoredAtItsNightPrice() {
        // The store's night hours put around the present time, whatever it is, and the catalogue reloaded.
        val store = session.server.data.getAsJsonArray("companies")[0].asJsonObject.getAsJsonObject("store")
        // The window runs from an hour before now to an hour after. At 00:30 it is written as
        // 23:30 to 01:30, which crosses midnight.
        val now = LocalTime.now()
        for ((key, time) in listOf("nightmeny_startime" to now.minusHours(1), "nightmeny_endtime" to now.plusHours(1))) {
            store.addProperty(key, "%02d:%02d".format(time.hour, time.minute))
        }
        // Reloads so the dashboard reads the changed store hours.
        session.refresh()
        // Waits until the Kebab pizza row shows its night price, 149,00.
        session.waitFor("night price") {
            session.rows(dashboard.binding.inMain.itemsRecycle)
                .firstOrNull { it.findViewById<TextView>(R.id.itemTitle)?.text == "Kebab pizza" }
                ?.findViewById<TextView>(R.id.itemPrice)?.text?.takeIf { it == "149,00" }
        }

        placeOrder(listOf("Kebab pizza", "Water 0.5 l"), "Cash")
        session.waitFor("order placed") { shownDialogWith(R.id.textOrderId) }
        val order = session.server.orders.last()
        // Each line stores its unit price, and the total 149.00 + 29.00 = 178.00 uses the night
        // price.
        assertEquals(listOf("149.00", "29.00"), order.getAsJsonArray("items").map { it.asJsonObject.get("price").asString })
        assertEquals("178.00", order.get("total_amount").asString)
    }
}
