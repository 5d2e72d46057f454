/*
 * Each test sells an item with session.sell, opens a dashboard menu entry and clicks through the
 * dialogs it shows. After each click, session.waitFor holds the test until the next dialog, row,
 * server field or print job turns up. The checks cover the screens, the server's copy of the sale
 * (payment status, employee log) and the jobs on the paired printer. Per test, the session is
 * built in start only after the printer is paired and its last job is noted, and printed() accepts
 * only a job that differs from that note.
 */
package com.mivevo.dashboardPack

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.utils.Constants
import com.starmicronics.stario10.standin.PrinterDevice
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Orders found again from the dashboard's menu: refunded from the refund list, and receipts looked up and printed. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    /**
     * Lateinit because the session may only be built in start, after the printer is paired.
     */
    private lateinit var session: DashboardSession
    /**
     * The seller's id, read from the session each time it is used; employee log entries pair it
     * with an action constant.
     */
    private val seller get() = session.seller.get("id").asString
    /**
     * The printer's last job before the test, or null if it has none; printed() waits for any
     * other job.
     */
    private var earlierJob: String? = null

    @Before
    fun start() {
        DashboardSession.pairPrinter(PRINTER)
        // Read before the session exists, so the only jobs that count are ones printed after this
        // point.
        earlierJob = PrinterDevice.of(PRINTER).lastJob
        session = DashboardSession(countedIn = true)
    }

    @After
    fun stop() = session.close()

    /**
     * The block gives null until a showing dialog holds recyclerOrders, so waitFor goes on waiting
     * until the list is on screen.
     */
    private fun shownList() = session.waitFor("order list") {
        session.shownDialogWith(R.id.recyclerOrders)?.findViewById<RecyclerView>(R.id.recyclerOrders)
    }

    /**
     * Every row must hold a view with this id, or the call fails.
     */
    private fun texts(list: RecyclerView, id: Int) = session.rows(list).map { it.findViewById<TextView>(id).text.toString() }

    /**
     * Gives the new job's text once the printer's last job is no longer the one noted in start.
     */
    private fun printed() = session.waitFor("print job") { PrinterDevice.of(PRINTER).lastJob?.takeIf { it != earlierJob } }

    @Test
    fun cashSaleIsRefundedFromTheRefundListOnceOnly() {
        // The sale is the server's record and is read again further on, so its fields reflect the
        // server's later changes, such as the refund at the end of this test.
        val sale = session.sell("Pepperoni")
        val number = sale.get("order_number").asString
        // The cat6 entry opens the list of orders that can be refunded; the new sale is expected
        // as its first row.
        session.menu(R.string.cat6)
        val list = shownList()
        val row = session.waitFor("sale listed") { session.rows(list).firstOrNull() }
        assertEquals(number, row.findViewById<TextView>(R.id.textOrderNumber).text.toString())
        row.performClick()
        // The order details dialog is told apart by its refund button.
        val details = session.waitFor("order details") { session.shownDialogWith(R.id.btnRefund) }
        assertEquals("#$number", details.findViewById<TextView>(R.id.textOrderId).text.toString())
        // The screen shows the Pepperoni price with a decimal comma.
        assertEquals("139,00", details.findViewById<TextView>(R.id.textTotal).text.toString())
        details.findViewById<View>(R.id.btnRefund).performClick()
        session.waitFor("confirm") { session.shownDialogWith(R.id.btnYes) }.findViewById<View>(R.id.btnYes).performClick()

        // Payment status "2" is what this test waits for after the confirm.
        session.waitFor("refunded") { sale.takeIf { it.get("payment_status").asString == "2" } }
        // A cash refund opens the drawer, and its receipt is logged and printed.
        // The till opens it once the server's reply is in, which may come after the server's change.
        assertEquals(1, session.waitFor("drawer opened") { session.drawerService.drawerOpenings.takeIf { it > 0 } })
        // Passes once any entry in the log is the pair of this seller and the refund receipt
        // action.
        session.waitFor("refund logged") { session.server.employeeLog.takeIf { seller to Constants.refundReceiptAction in it } }
        printed()
        // The list reloads by itself after the refund; the first row's status turning to
        // "Refunded" shows it has.
        session.waitFor("list reloaded") { texts(list, R.id.textOrderStatus).firstOrNull()?.takeIf { it == "Refunded" } }

        // The refunded order shows as refunded and is not refunded again.
        session.rows(list).first().performClick()
        // The first details dialog may still be among the shown ones, so the wait only takes a
        // details dialog other than it.
        val again = session.waitFor("refunded details") {
            session.shownDialogWith(R.id.btnRefund)?.takeIf { it != details }
        }
        assertEquals("Refunded", again.findViewById<TextView>(R.id.textOrderPaymentValue).text.toString())
        again.findViewById<View>(R.id.btnRefund).performClick()
        // A second refund press on a refunded order ends in this toast.
        assertEquals(session.dashboard.getString(R.string.order_refund_done), ShadowToast.getTextOfLatestToast())
        val confirm = session.dashboard.getString(R.string.refund_order_confirm_text)
        // No showing dialog may carry the confirm header, so no second refund can be confirmed.
        assertEquals(null, ShadowDialog.getShownDialogs().firstOrNull {
            it.isShowing && it.findViewById<TextView>(R.id.textDialogHeader)?.text == confirm
        })
    }

    @Test
    fun refundListSearchFindsTheSaleByNumberAndShowsNothingForAnUnknownOne() {
        val sale = session.sell("Cola 0.5 l")
        session.menu(R.string.cat6)
        val list = shownList()
        // More than one row must be listed before searching, so that narrowing to one row proves
        // the search filtered the list.
        session.waitFor("orders listed") { session.rows(list).takeIf { it.size > 1 } }
        // The same dialog holds the search field, its button and the list.
        val dialog = session.shownDialogWith(R.id.cardSearch)!!
        dialog.findViewById<EditText>(R.id.editSearch).setText(sale.get("order_number").asString)
        dialog.findViewById<View>(R.id.cardSearch).performClick()
        // Passes only when the list holds exactly one row, and that row is the sale's number.
        session.waitFor("sale found") { texts(list, R.id.textOrderNumber).takeIf { it == listOf(sale.get("order_number").asString) } }

        // A number no order has, so the same search must leave the list empty.
        dialog.findViewById<EditText>(R.id.editSearch).setText("Z999")
        dialog.findViewById<View>(R.id.cardSearch).performClick()
        session.waitFor("empty list") { session.rows(list).takeIf { it.isEmpty() } }
    }

    @Test
    fun receiptOfALastSaleIsFoundAndPrinted() {
        val sale = session.sell("Pepperoni")
        // The cat3 entry opens the lookups dialog, which offers the last sales and the search by
        // receipt number.
        session.menu(R.string.cat3)
        session.waitFor("lookups") { session.shownDialogWith(R.id.cardLastSales) }.findViewById<View>(R.id.cardLastSales).performClick()
        val list = shownList()
        val rows = session.waitFor("last sales") { session.rows(list).takeIf { it.isNotEmpty() } }
        // The newest sale heads the last-sales list.
        assertEquals(sale.get("order_number").asString, rows.first().findViewById<TextView>(R.id.textId).text.toString())
        rows.first().performClick()
        val receipt = session.waitFor("receipt") { session.shownDialogWith(R.id.btnPrint) }
        assertEquals("139,00", receipt.findViewById<TextView>(R.id.textTotal).text.toString())
        receipt.findViewById<View>(R.id.btnPrint).performClick()
        // Lets two seconds of main-looper time pass, so work the print button posts with a delay
        // runs before the wait for the job.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        printed()
        // This print logs the last-sales receipt action for the seller, not the refund action.
        session.waitFor("print logged") { session.server.employeeLog.takeIf { seller to Constants.lastSalesReceiptAction in it } }

        // The same sale found by its receipt number, typed on the lookup's keypad.
        session.menu(R.string.cat3)
        session.waitFor("lookups") { session.shownDialogWith(R.id.cardScanOrder) }.findViewById<View>(R.id.cardScanOrder).performClick()
        val keypad = session.waitFor("keypad") { session.shownDialogWith(R.id.editOrderNo) }
        // Keys indexed by digit, so keys[d] is the key that types d.
        val keys = listOf(R.id.textZero, R.id.textOne, R.id.textTwo, R.id.textThree, R.id.textFour,
            R.id.textFive, R.id.textSix, R.id.textSeven, R.id.textEight, R.id.textNine)
        // Each character minus '0' picks its key: receipt number "47" taps textFour, then
        // textSeven; a character that is not a digit gives an index outside the list.
        sale.get("receipt_number").asString.forEach { keypad.findViewById<View>(keys[it - '0']).performClick() }
        keypad.findViewById<View>(R.id.textOk).performClick()
        // The earlier list may still count as shown, so the wait only ends on a list other than
        // it.
        val found = session.waitFor("found by number") { shownList().takeIf { it != list } }
        // The lookup must find exactly this one sale.
        assertEquals(listOf(sale.get("order_number").asString), texts(found, R.id.textId))
    }

    private companion object {
        /**
         * The address under which start pairs the printer and under which its jobs are read.
         */
        const val PRINTER = "00:11:62:00:00:09"
    }
}
