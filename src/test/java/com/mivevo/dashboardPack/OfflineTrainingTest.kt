/*
 * Drives the dashboard through a DashboardSession opened counted in. The network is cut and
 * restored by setting Robolectric's active network info and sending the connectivity broadcast.
 * Sales go through the item grid, the payment list and the cash dialog. Offline sales are checked
 * in Room's local cart table and on their receipts, and the sync is checked against the session
 * server's orders and employee log. Training mode is switched on and off through the option menu,
 * and its effect is read from PrefHelper and from the menu's rows.
 */
package com.mivevo.dashboardPack

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.dashboardPack.cartJsonPack.OrderCart
import com.mivevo.utils.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Selling while the network is down, the sync when it comes back, and training mode. */
@RunWith(RobolectricTestRunner::class)
class OfflineTrainingTest {

    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Captured at construction, before any test touches the network, so network(up = true) and
     * stop can put back the same info the emulated device started with.
     */
    private val online = connectivity.activeNetworkInfo
    /**
     * JUnit builds a new instance for each test, so each test gets its own session. It starts
     * counted in, so the dashboard does not open on the till count.
     */
    private val session = DashboardSession(countedIn = true)
    /**
     * A getter rather than a stored value: after the training-mode restart the session holds a new
     * dashboard, and every use must reach that one.
     */
    private val dashboard get() = session.dashboard
    /**
     * The seller's id is matched in pairs of (seller, event) against the server's employee log.
     */
    private val seller = session.seller.get("id").asString

    @After
    fun stop() {
        // Restores the network whatever state the test left it in, before the session closes.
        shadowOf(connectivity).setActiveNetworkInfo(online)
        session.close()
    }

    /** The newest shown dialog that holds the view [id]. */
    private fun shownDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /** The network drops (or comes back), as the connectivity broadcast tells the receiver. */
    private fun network(up: Boolean) {
        // A null active network info is what the app reads as offline.
        shadowOf(connectivity).setActiveNetworkInfo(if (up) online else null)
        // Setting the info alone notifies nobody; the broadcast makes the app's connectivity
        // receiver react.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private fun localOrders(): List<OrderCart> = EmployeePosDatabase(dashboard).employeePosDao().localCartItems

    /** Puts Pepperoni in the basket, checks out and proceeds with the one method offered, which must be [method]. */
    private fun sell(method: String): Dialog {
        // Waits until the grid has rows; searching earlier would make first throw on an empty
        // list.
        session.waitFor("item grid") { dashboard.binding.inMain.itemsRecycle.adapter?.takeIf { it.itemCount > 0 } }
        session.rows(dashboard.binding.inMain.itemsRecycle)
            .first { it.findViewById<TextView>(R.id.itemTitle)?.text == "Pepperoni" }.performClick()
        session.waitFor("basket") { dashboard.cartList.takeIf { it.size == 1 } }
        dashboard.binding.inMain.basketCart.cardCheckOut.performClick()
        val payments = session.waitFor("payment list") { shownDialogWith(R.id.recyclerPayments) }
        val methods = session.rows(payments.findViewById<RecyclerView>(R.id.recyclerPayments))
        // Asserting the whole list proves exactly one method is offered, so methods[0] is the one
        // named.
        assertEquals(listOf(method), methods.map { it.findViewById<TextView>(R.id.textPayment).text.toString() })
        methods[0].performClick()
        payments.findViewById<View>(R.id.btnProceed).performClick()
        return session.waitFor("order placed") { shownDialogWith(R.id.textOrderId) }
    }

    /** Goes offline and sells for cash: the order waits in Room. */
    private fun sellOffline(): Pair<Dialog, OrderCart> {
        network(up = false)
        // Waits for the app's own check to report offline, so the sale takes the offline path.
        session.waitFor("offline") { dashboard.checkNetworkConnect().takeIf { !it } }
        val placed = sell("Cash")
        // singleOrNull keeps waiting until exactly one local order exists; two or more would never
        // satisfy it.
        return placed to session.waitFor("offline order") { localOrders().singleOrNull() }
    }

    /** Opens the option menu and picks the row named [name]; gives the names the menu showed. */
    private fun menu(name: String? = null): List<String> {
        dashboard.binding.inMain.cardMenu.performClick()
        val menu = session.waitFor("menu") { shownDialogWith(R.id.recyclerMenu) }
        val rows = session.rows(menu.findViewById(R.id.recyclerMenu))
        // With no name the menu is dismissed, so only its row names are read.
        name?.let { n -> rows.first { it.findViewById<TextView>(R.id.title).text == n }.performClick() } ?: menu.dismiss()
        return rows.map { it.findViewById<TextView>(R.id.title).text.toString() }
    }

    @Test
    fun cashSaleWhileOfflineIsKeptWithItsOfflineNumberAndGivesItsReceipt() {
        val (placed, order) = sellOffline()
        // For a daily number of 7 the header reads "Order: #7" followed by the offline suffix.
        assertEquals("Order: #" + order.dailyNumber + Constants.OFFLINE_ORDER, placed.findViewById<TextView>(R.id.textOrderId).text.toString())
        assertEquals(listOf("Pepperoni"), order.orderCarts!!.map { it.name })

        placed.findViewById<View>(R.id.btnYes).performClick()
        val cash = session.waitFor("cash amount") { shownDialogWith(R.id.editInputNumber) }
        cash.findViewById<EditText>(R.id.editInputNumber).setText("200")
        cash.findViewById<View>(R.id.btnCon).performClick()
        val receipt = session.waitFor("offline receipt") { shownDialogWith(R.id.btnPrint) }
        // The receipt shows the order number with a leading space, not the daily number used in
        // the header.
        assertEquals(" " + order.orderNumber + Constants.OFFLINE_ORDER, receipt.findViewById<TextView>(R.id.textOrderIdValue).text.toString())
        assertEquals(order.total, receipt.findViewById<TextView>(R.id.textTotal).text.toString())
    }

    @Test
    fun eachOfflineReceiptListsOnlyItsOwnOrdersItems() {
        network(up = false)
        session.waitFor("offline") { dashboard.checkNetworkConnect().takeIf { !it } }
        // Two sales in a row, so the second receipt would show one extra item if it also listed
        // the first order's.
        repeat(2) { sale ->
            sell("Cash").findViewById<View>(R.id.btnYes).performClick()
            val cash = session.waitFor("cash amount") { shownDialogWith(R.id.editInputNumber) }
            cash.findViewById<EditText>(R.id.editInputNumber).setText("200")
            cash.findViewById<View>(R.id.btnCon).performClick()
            val receipt = session.waitFor("offline receipt ${sale + 1}") { shownDialogWith(R.id.btnPrint) }
            assertEquals(1, receipt.findViewById<RecyclerView>(R.id.recyclerOrderDetails).adapter!!.itemCount)
            // Dismissing the receipt lets the next wait find the new receipt rather than this one.
            receipt.dismiss()
        }
    }

    @Test
    fun offlineOrdersSyncWhenTheNetworkReturns() {
        val (_, order) = sellOffline()
        network(up = true)
        // When the network returns, the sync begins by logging emergency mode for the seller.
        session.waitFor("emergency logged") { session.server.employeeLog.takeIf { seller to Constants.getEmergencyMode() in it } }
        // An empty local table means every offline order was sent.
        session.waitFor("synced") { localOrders().takeIf { it.isEmpty() } }
        val synced = session.server.orders.last()
        // The synced order keeps the order and receipt numbers it was given offline.
        assertEquals(order.orderNumber to order.receiptNumber, synced.get("order_number").asString to synced.get("receipt_number").asString)
        assertEquals("cash", synced.get("payment_method").asString)
        assertEquals(listOf("Pepperoni"), synced.getAsJsonArray("items").map { it.asJsonObject.get("item_name").asString })
        session.waitFor("sync dialog closed") {
            ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<TextView>(R.id.textDialogHeader)?.text ==
                dashboard.getString(R.string.we_are_syncing_offline_orders_please_wait) }.takeIf { it }
        }
    }

    @Test
    fun aSyncThatFailsKeepsTheOrdersAndFreesTheDashboard() {
        sellOffline()
        // The backend cannot be reached when the network returns.
        session.server.stop()
        network(up = true)
        val syncing = dashboard.getString(R.string.we_are_syncing_offline_orders_please_wait)
        session.waitFor("sync dialog closed") {
            // Requires that the sync dialog was shown at least once and that none is still up;
            // without the first check, the wait could pass before the sync even started.
            ShadowDialog.getShownDialogs().filter { it.findViewById<TextView>(R.id.textDialogHeader)?.text == syncing }
                .takeIf { it.isNotEmpty() && it.none { dialog -> dialog.isShowing } }
        }
        // The failed sync leaves the offline order in Room.
        assertEquals(1, localOrders().size)
    }

    @Test
    fun trainingModeSellsApartAndDropsTheCashRowsUntilItsExit() {
        // Holds the current dashboard so the restart can be seen as a different instance.
        val started = dashboard
        val normal = menu()
        menu(dashboard.getString(R.string.cat14))
        session.waitFor("confirm") { shownDialogWith(R.id.btnYes) }.findViewById<View>(R.id.btnYes).performClick()
        session.waitFor("training logged") { session.server.employeeLog.takeIf { seller to Constants.trainingModeOn in it } }
        assertEquals(true, PrefHelper.getInstance(app).trainingMode)
        // The app restarts in training mode.
        session.waitFor("restart") { dashboard.takeIf { it !== started } }

        val training = menu()
        // The training menu is the normal one without the rows cat9, cat11, cat13 and cat14, plus
        // cat15, which is the exit.
        assertEquals(normal - listOf(R.string.cat9, R.string.cat11, R.string.cat13, R.string.cat14).map { dashboard.getString(it) },
            training - dashboard.getString(R.string.cat15))
        sell("Cash")
        // In training mode the cash sale still reaches the server, marked with training_mode "1".
        val sale = session.waitFor("training sale") { session.server.orders.lastOrNull()?.takeIf { it.get("payment_method").asString == "cash" } }
        assertEquals("1", sale.get("training_mode").asString)

        menu(dashboard.getString(R.string.cat15))
        session.waitFor("training off logged") { session.server.employeeLog.takeIf { seller to Constants.trainingModeOff in it } }
        assertEquals(false, PrefHelper.getInstance(app).trainingMode)
    }

    @Test
    fun trainingModeIsRefusedWhileOfflineOrdersWaitForTheSync() {
        sellOffline()
        menu(dashboard.getString(R.string.cat14))
        // The refusal is recognised by a dialog header that mentions offline orders.
        session.waitFor("refusal") {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.textDialogHeader)?.text?.contains("offline order") == true }
        }
        assertEquals(false, PrefHelper.getInstance(app).trainingMode)
        // No training-on event may be logged for any seller.
        assertEquals(false, session.server.employeeLog.any { it.second == Constants.trainingModeOn })
    }
}
