/*
 * One test goes through a whole pay-later sale: it taps an item, picks a customer through the
 * customer search, checks out, fills the pay-later dialog and then the e-mail dialog. It then
 * checks the order and mail stored on the session's server, and the invoice dialog shown after the
 * order-placed dialog. Dialogs are found with shownDialogWith, and every step waits with
 * session.waitFor before the next click.
 */
package com.mivevo.dashboardPack

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A sale to a customer with a discount, paid later on an invoice sent by e-mail. */
@RunWith(RobolectricTestRunner::class)
class PayLaterTest {

    /**
     * The session opens with countedIn set, and is closed in stop.
     */
    private val session = DashboardSession(countedIn = true)
    private val dashboard = session.dashboard
    /**
     * The basket cart's binding, used for the basket rows, the customer button, the discount row
     * and checkout.
     */
    private val basket = dashboard.binding.inMain.basketCart

    @After
    fun stop() = session.close()

    @Test
    fun invoiceToTheCustomerIsMailedAndItsReceiptShowsTheirReferences() {
        session.rows(dashboard.binding.inMain.itemsRecycle).first { it.findViewById<TextView>(R.id.itemTitle)?.text == "Pepperoni" }
            .performClick()
        // Exactly one basket row must show before the customer is picked.
        session.waitFor("basket row") { session.rows(basket.prevOrderRecyclerView).singleOrNull() }
        // The customer's server record; its id is what the order's user_id must match.
        val customer = session.server.customers.first { it.get("full_name").asString == "Lars Vik" }
        basket.cardCustomerName.performClick()
        val list = session.waitFor("customer list") { shownDialogWith(R.id.recyclerCustomer) }
        // A lower-case search must still list the customer.
        list.findViewById<EditText>(R.id.editSearch).setText("lars vik")
        // The search must leave a single row; its imageChoose view picks that customer.
        session.waitFor("customer row") { session.rows(list.findViewById<RecyclerView>(R.id.recyclerCustomer)).singleOrNull() }
            .findViewById<View>(R.id.imageChoose).performClick()
        // The discount row shows only once the customer is in the basket.
        session.waitFor("customer in basket") { basket.rlCustomerDiscount.takeIf { it.isShown } }

        basket.cardCheckOut.performClick()
        val payments = session.waitFor("payment list") { shownDialogWith(R.id.recyclerPayments) }
        // The methods stand in one row, wider than the screen.
        val methods = payments.findViewById<RecyclerView>(R.id.recyclerPayments)
        (0 until methods.adapter!!.itemCount).firstNotNullOf { position ->
            methods.scrollToPosition(position)
            // Scrolls to each position in turn until the "Pay later" row is laid out, then clicks
            // it; if no position shows it, firstNotNullOf throws.
            session.rows(methods).firstOrNull { it.findViewById<TextView>(R.id.textPayment).text == "Pay later" }
        }.performClick()
        // The pay-later dialog is told apart by its send-invoice button.
        val payLater = session.waitFor("pay later") { shownDialogWith(R.id.btnSendFaktura) }
        assertEquals("Lars Vik", payLater.findViewById<TextView>(R.id.txtCustomerName).text.toString())
        payLater.findViewById<EditText>(R.id.edtEmpNumber).setText("PO-77")
        payLater.findViewById<EditText>(R.id.edtEmpName).setText("Kari Kunde")
        payLater.findViewById<View>(R.id.btnSendFaktura).performClick()
        // The takeIf keeps the pay-later dialog from being taken for the e-mail dialog.
        val email = session.waitFor("e-mail") { shownDialogWith(R.id.editEmail)?.takeIf { it != payLater } }
        email.findViewById<EditText>(R.id.editEmail).setText("innkjop@kunde.invalid")
        email.findViewById<View>(R.id.btnProceed).performClick()

        // Waits for the newest order to be a pay-later one, so an older order is never checked by
        // mistake.
        val order = session.waitFor("order") { session.server.orders.lastOrNull()?.takeIf { it.get("payment_method").asString == "pay_later" } }
        assertEquals(customer.get("id").asString, order.get("user_id").asString)
        assertEquals("10", order.get("customer_discount").asString)
        // Pepperoni at 139.00 less the customer's 10 %.
        assertEquals("125.10", order.get("total_amount").asString)
        // Status "0": the invoice is still unpaid.
        assertEquals("0", order.get("payment_status").asString)
        // Sending by e-mail is flagged with "1", and the two typed references are stored as they
        // were entered.
        assertEquals(listOf("1", "PO-77", "Kari Kunde"), listOf("send_faktura_email", "employee_no", "employee_name").map { order.get(it).asString })
        // The first element of the last mail is its address.
        assertEquals("innkjop@kunde.invalid", session.server.mails.last().first)

        session.waitFor("order placed") { shownDialogWith(R.id.textOrderId) }.findViewById<View>(R.id.btnYes).performClick()
        // The invoice dialog is told apart by its textMerket view.
        val invoice = session.waitFor("invoice") { shownDialogWith(R.id.textMerket) }
        assertEquals(dashboard.getString(R.string.pay_later_name), invoice.findViewById<TextView>(R.id.textReceipt).text.toString())
        assertEquals("Merket: PO-77", invoice.findViewById<TextView>(R.id.textMerket).text.toString())
        assertEquals("Deres ref: Kari Kunde", invoice.findViewById<TextView>(R.id.textDeres).text.toString())
        // The same 125.10 as the order total, shown with a decimal comma: 139.00 × 0.9.
        assertEquals("125,10", invoice.findViewById<TextView>(R.id.textTotal).text.toString())
    }

    /**
     * Takes the newest showing dialog that holds the view, so an older one left open is not
     * picked.
     */
    private fun shownDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
}
