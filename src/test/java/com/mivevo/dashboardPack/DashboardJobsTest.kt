/*
 * Runs two dashboard jobs from start to finish with a fresh DashboardSession for each, closed
 * afterwards. One tap on a grid item must produce a single cart row in EmployeePosDatabase and a
 * single basket row with the right price. The Z report's cash button opens the drawer through the
 * bound drawer service, and the employee log must then show the opening actions. After the drawer
 * is pushed shut, the log must also show the close action.
 */
package com.mivevo.dashboardPack

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.stubserver.BackendServer
import com.mivevo.utils.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The dashboard's jobs as a logged-in seller does them on the store's device. */
@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {

    private val session = DashboardSession()
    private val dashboard = session.dashboard

    @After
    fun stop() = session.close()

    @Test
    fun tappingAPlainItemPutsItInTheCartAndTheBasket() {
        // The expected item comes from the session's seed, so its id and price follow the backend
        // data.
        val item = session.seed.getAsJsonArray("categories").flatMap { it.asJsonObject.getAsJsonArray("items") }
            .map { it.asJsonObject }.first { it.get("name").asString == "Pepperoni" }
        val name = item.get("name").asString
        session.rows(dashboard.binding.inMain.itemsRecycle)
            .first { it.findViewById<TextView>(R.id.itemTitle)?.text == name }.performClick()

        val dao = EmployeePosDatabase(dashboard).employeePosDao()
        // singleOrNull keeps the wait going until the cart table holds exactly one line.
        val line = session.waitFor("cart line") { dao.cartsItemsOrderBy.singleOrNull() }
        assertEquals(item.get("id").asString, line.item_id)
        // The quantity is stored as a string.
        assertEquals("1", line.quantity)
        val basket = dashboard.binding.inMain.basketCart
        val row = session.waitFor("basket row") { session.rows(basket.prevOrderRecyclerView).singleOrNull() }
        assertEquals(name, row.findViewById<TextView>(R.id.itemTitleTV).text.toString())
        // The take-away price of one, with the store's currency on the basket's total.
        val price = BackendServer.commaPrice(item.get("offer_price").asString)
        assertEquals(price, row.findViewById<TextView>(R.id.totalItemPriceTV).text.toString())
        val currency = session.seed.getAsJsonObject("store").get("currency").asString
        // The total shows the store's currency, then a space, then the same price as the row.
        assertEquals("$currency $price", basket.textTotalValue.text.toString())
    }

    @Test
    fun cashButtonOfTheCashOutReportOpensTheDrawerUntilItIsPushedShut() {
        dashboard.binding.inMain.cardMenu.performClick()
        val menu = session.waitFor("menu") { shownDialogWith(R.id.recyclerMenu) }.findViewById<RecyclerView>(R.id.recyclerMenu)
        // Menu cat7 leads to the report choice, then to the Z report dialog whose cash button is
        // tapped.
        session.rows(menu).first { it.findViewById<TextView>(R.id.title).text == dashboard.getString(R.string.cat7) }
            .performClick()
        session.waitFor("report choice") { shownDialogWith(R.id.layoutZRapport) }
            .findViewById<View>(R.id.layoutZRapport).performClick()
        session.waitFor("Z report") { shownDialogWith(R.id.btnCashAmount) }
            .findViewById<View>(R.id.btnCashAmount).performClick()

        // The drawer service must count exactly one opening for the single tap.
        assertEquals(1, session.drawerService.drawerOpenings)
        val seller = session.seller.get("id").asString
        // The two actions are sent at once, so they may reach the server in either order.
        val log = setOf(Constants.cashWithdrawAction, Constants.cashDrawerOpenAction).map { seller to it }
        // Both entries must be present before the drawer is closed, and no others.
        session.waitFor("drawer logged open") { session.server.employeeLog.takeIf { it.size == 2 && it.toSet() == log.toSet() } }
        val message = session.waitFor("close drawer message") { shownDialogWith(R.id.textDialogHeader) }
        assertEquals(dashboard.getString(R.string.close_drawer_message),
            message.findViewById<TextView>(R.id.textDialogHeader).text.toString())
        // Closing the drawer on the service must dismiss the message, and the close action must
        // then be logged as the third and last entry.
        session.drawerService.closeDrawer()
        session.waitFor("message gone") { message.takeIf { !it.isShowing } }
        session.waitFor("drawer logged shut") {
            session.server.employeeLog.takeIf { it.size == 3 && it.last() == seller to Constants.cashDrawerCloseAction }
        }
    }

    /** The newest shown dialog that holds the view [id]. */
    private fun shownDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
}
