package com.mivevo.dashboardPack

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.repo.PrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A basket's bill split into parts, each paid on its own, from the basket's split button. */
@RunWith(RobolectricTestRunner::class)
class SplitBillTest {

    private val session = DashboardSession()
    private val dashboard = session.dashboard

    @After
    fun stop() = session.close()

    @Test
    fun basketOfThreeSplitInTwoCashPartsIsOneOrder() {
        // The split dialog takes payments only with Bluetooth on, for the receipt printer.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        basket("Pepperoni", "Cola 0.5 l", "Coffee")
        dashboard.binding.inMain.basketCart.cardSplitOrder.performClick()
        val split = session.waitFor("split dialog") { shownDialogWith(R.id.btnPayment) }
        // One part per item: the items are moved to the part one by one.
        session.rows(split.findViewById(R.id.recyclerSplitOrderAmount))[0].performClick()

        val first = pay(split, "Cash", "Pepperoni", "Cola 0.5 l")
        // Pepperoni 139 + Cola 39 = 178 kr.
        assertEquals("kr 178,00", first)
        val order = session.waitFor("first part") { session.server.orders.lastOrNull()?.takeIf { it.has("split_parts") } }
        // A cash part asks for the cash taken; the bill stays open for the rest.
        val cash = session.waitFor("cash amount") { shownDialogWith(R.id.editInputNumber) }
        // 200 kr taken for the 178 kr part.
        cash.findViewById<EditText>(R.id.editInputNumber).setText("200")
        cash.findViewById<View>(R.id.btnProceed).performClick()
        assertTrue(split.isShowing)

        // Coffee 32.50 kr; the two parts make 210.50 kr.
        assertEquals("kr 32,50", pay(split, "Cash", "Coffee"))
        val placed = session.waitFor("order placed") { shownDialogWith(R.id.textOrderId) }
        // The receipt shows the first part's order, so the second part was added to it.
        assertEquals("Order: #" + order.get("daily_number").asString, placed.findViewById<TextView>(R.id.textOrderId).text.toString())
        assertTrue(!split.isShowing)

        // Both parts are kept on the one order, which the last part closed as paid.
        assertEquals(1, session.server.orders.count { it.has("split_parts") })
        val parts = order.getAsJsonArray("split_parts").map { it.asJsonObject }
        assertEquals(listOf("178.00", "32.50"), parts.map { it.get("amount").asString })
        // Parts are numbered in the order they were paid.
        assertEquals(listOf("1", "2"), parts.map { it.get("split_id").asString })
        assertEquals(listOf(listOf("Pepperoni", "Cola 0.5 l"), listOf("Coffee")),
            parts.map { part -> part.getAsJsonArray("items").map { it.asJsonObject.get("item_name").asString } })
        assertEquals(listOf("cash", "cash"), parts.map { it.get("payment_method").asString })
        assertEquals("210.50" to "210.50", order.get("total_amount").asString to order.get("paid_amount").asString)
        assertEquals("1" to "1", order.get("split_closed").asString to order.get("payment_status").asString)
        // The basket is emptied once the last part is paid.
        assertEquals(0, dashboard.cartList.size)
    }

    @Test
    fun partPaidByCardIsTakenOffTheBill() {
        val device = session.seed.getAsJsonObject("store").getAsJsonObject("device")
        PrefHelper.getInstance(dashboard).apply {
            // Points the card terminal at the stub server.
            terminalEndPoint = session.server.baseUrl + device.get("terminal_endpoint").asString
            terminalKey = device.get("adyen_api_key").asString
            terminalDeviceId = device.get("terminal_device_id").asString
        }
        // The stub terminal approves every payment.
        session.server.terminal.approving = true
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        basket("Pepperoni", "Water 0.5 l", "Coffee")
        dashboard.binding.inMain.basketCart.cardSplitOrder.performClick()
        val split = session.waitFor("split dialog") { shownDialogWith(R.id.btnPayment) }
        session.rows(split.findViewById(R.id.recyclerSplitOrderAmount))[0].performClick()

        // Water and Coffee together 61.50 kr; with Pepperoni at 139 the bill is 200.50 kr.
        assertEquals("kr 61,50", pay(split, "Card terminal", "Water 0.5 l", "Coffee"))
        val order = session.waitFor("card part paid") {
            session.server.orders.lastOrNull()?.takeIf { it.has("split_parts") && it.get("paid_amount").asString == "61.50" }
        }
        // The paid items leave the bill; what is left is the bill less the card part.
        session.waitFor("card part taken off") {
            session.rows(split.findViewById(R.id.recyclerOrder)).takeIf { it.size == 1 }
        }
        assertEquals("kr 139,00", split.findViewById<TextView>(R.id.textTotalPrice).text.toString())
        assertEquals("kr 139,00", pay(split, "Cash", "Pepperoni"))

        session.waitFor("order placed") { shownDialogWith(R.id.textOrderId) }
        val parts = order.getAsJsonArray("split_parts").map { it.asJsonObject }
        // A card-terminal part is stored as "pos".
        assertEquals(listOf("pos", "cash"), parts.map { it.get("payment_method").asString })
        assertEquals("200.50" to "200.50", order.get("total_amount").asString to order.get("paid_amount").asString)
        assertEquals("1", order.get("payment_status").asString)
    }

    @Test
    fun billWithASaleDiscountIsNotSplit() {
        basket("Pepperoni")
        // Set after the basket is filled; the split is refused when the button is pressed.
        PrefHelper.getInstance(dashboard).discountValue = "10"
        dashboard.binding.inMain.basketCart.cardSplitOrder.performClick()

        val message = session.waitFor("message") { shownDialogWith(R.id.textDialogHeader) }
        assertEquals(dashboard.getString(R.string.split_is_not_possible_while_applying_sale_promo_customer_discount),
            message.findViewById<TextView>(R.id.textDialogHeader).text.toString())
        // No split dialog was opened.
        assertTrue(shownDialogWith(R.id.btnPayment) == null)
    }

    /** Moves the named items to the part, pays it by [method] and gives the part's amount as the dialog showed it. */
    private fun pay(split: Dialog, method: String, vararg names: String): String {
        val left = split.findViewById<RecyclerView>(R.id.recyclerOrder)
        for (name in names) {
            session.rows(left).first { it.findViewById<TextView>(R.id.textItemType).text == name }.performClick()
        }
        // The left list adds up what is left and what is in the part as it lays its rows out.
        session.rows(left)
        val amount = split.findViewById<TextView>(R.id.textTotalAmount).text.toString()
        split.findViewById<View>(R.id.btnPayment).performClick()
        val payments = session.waitFor("payment list") { shownDialogWith(R.id.recyclerPayments) }
        // The methods stand side by side, each as wide as the list: scrolled to one at a time.
        val list = payments.findViewById<RecyclerView>(R.id.recyclerPayments)
        (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i)
            session.rows(list).firstOrNull { it.findViewById<TextView>(R.id.textPayment).text == method }
        }.performClick()
        payments.findViewById<View>(R.id.btnProceed).performClick()
        return amount
    }

    /** Taps the named plain items on the item grid, each once, and waits for them in the basket. */
    private fun basket(vararg names: String) {
        for ((i, name) in names.withIndex()) {
            session.rows(dashboard.binding.inMain.itemsRecycle)
                .first { it.findViewById<TextView>(R.id.itemTitle)?.text == name }.performClick()
            // Waiting for size i + 1 counts each tap once; repeating a name makes this wait fail.
            session.waitFor("$name in the basket") { dashboard.cartList.takeIf { it.size == i + 1 } }
        }
    }

    /** The newest shown dialog that holds the view [id]. */
    private fun shownDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
}
