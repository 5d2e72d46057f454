package com.mivevo.dashboardPack

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.utils.Constants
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

    @Before
    fun start() {
        DashboardSession.pairPrinter("00:11:62:00:00:08")
        session = DashboardSession(countedIn = true)
    }

    @After
    fun stop() = session.close()

    /** The newest shown dialog that holds the view [id]. */
    private fun shownDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /** Puts one of each named item in the basket, checks out and pays with the method [method]. */
    private fun placeOrder(names: List<String>, method: String) {
        names.forEachIndexed { i, name ->
            session.rows(dashboard.binding.inMain.itemsRecycle)
                .first { it.findViewById<TextView>(R.id.itemTitle)?.text == name }.performClick()
            session.waitFor<Any>("$name in the basket") { dashboard.cartList.takeIf { it.size == i + 1 } }
        }
        dashboard.binding.inMain.basketCart.cardCheckOut.performClick()
        val payments = session.waitFor("payment list") { shownDialogWith(R.id.recyclerPayments) }
        session.rows(payments.findViewById<RecyclerView>(R.id.recyclerPayments))
            .first { it.findViewById<TextView>(R.id.textPayment).text == method }.performClick()
        payments.findViewById<View>(R.id.btnProceed).performClick()
    }

    @Test
    fun cashSaleOfTwoItemsGivesChangeAndOpensTheDrawer() {
        placeOrder(listOf("Pepperoni", "Coffee"), "Cash")
        val placed = session.waitFor("order placed") { shownDialogWith(R.id.textOrderId) }
        val order = session.waitFor("stored order") { session.server.orders.lastOrNull()?.takeIf { it.get("payment_method").asString == "cash" } }
        assertEquals("Order: #" + order.get("daily_number").asString, placed.findViewById<TextView>(R.id.textOrderId).text.toString())
        assertEquals(listOf("Pepperoni 1 139.00", "Coffee 1 32.50"), order.getAsJsonArray("items").map {
            val line = it.asJsonObject
            "${line.get("item_name").asString} ${line.get("quantity").asString} ${line.get("total").asString}"
        })
        // VAT at the store's 15 % held in each line: 18.13 and 4.24.
        assertEquals("171.50" to "22.37", order.get("total_amount").asString to order.get("tax_amount").asString)
        assertEquals(0, dashboard.cartList.size)

        placed.findViewById<View>(R.id.btnYes).performClick()
        val cash = session.waitFor("cash amount") { shownDialogWith(R.id.editInputNumber) }
        cash.findViewById<EditText>(R.id.editInputNumber).setText("200")
        cash.findViewById<View>(R.id.btnCon).performClick()
        val receipt = session.waitFor("receipt") { shownDialogWith(R.id.textCashReturnValue) }
        fun amount(id: Int) = receipt.findViewById<TextView>(id).text.toString().removePrefix("kr ").replace(',', '.').toDouble()
        // 171.50 is rounded up by 0.50 to 172, and the change is counted from that.
        assertEquals(listOf(200.0, 0.5, 172.0, 28.0),
            listOf(R.id.textCashTakeValue, R.id.textRoundOffValue, R.id.textAfterRoundValue, R.id.textCashReturnValue).map { amount(it) })
        val seller = session.seller.get("id").asString
        session.waitFor("drawer logged") { session.server.employeeLog.takeIf { seller to Constants.cashDrawerOpenAction in it } }
        // With a StarIO printer registered the kick goes to its port, not to the missing-drawer toast.
        assertNotEquals("Drawer not found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cashBelowTheTotalIsRefusedAndTheSmallReceiptPrintsTheOrder() {
        placeOrder(listOf("Cola 0.5 l"), "Cash")
        session.waitFor("order placed") { shownDialogWith(R.id.textOrderId) }.findViewById<View>(R.id.btnYes).performClick()
        val order = session.server.orders.last()
        val cash = session.waitFor("cash amount") { shownDialogWith(R.id.editInputNumber) }
        cash.findViewById<EditText>(R.id.editInputNumber).setText("20")
        cash.findViewById<View>(R.id.btnPrintSmallReceipt).performClick()
        assertEquals(dashboard.getString(R.string.amount_less_than), ShadowToast.getTextOfLatestToast())
        assertEquals(true, cash.isShowing)

        cash.findViewById<EditText>(R.id.editInputNumber).setText("50")
        cash.findViewById<View>(R.id.btnPrintSmallReceipt).performClick()
        val slip = session.waitFor("small receipt") { shownDialogWith(R.id.llReceipt) }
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
        placed.findViewById<View>(R.id.rootLayout).performClick()
        session.waitFor("sale logged with its order") {
            order.getAsJsonArray("actions").map { it.asString }.takeIf { Constants.salesWithoutReceiptAction in it }
        }
    }
}
