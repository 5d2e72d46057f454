/*
 * Tests fill the basket by tapping item-grid rows, then go through the park dialog, the parked
 * orders list or a cash checkout with the helpers park, openList and sellForCash. Each click is
 * followed by a session.waitFor. Each test checks up to three places: the session server's records
 * (parkedOrders, orders, samletBatches), the till's own database through dao, and the dashboard's
 * views and cartList. park and sellForCash also wait until the basket and its stored table are
 * empty, so each next step starts from an empty basket. JUnit builds a new instance per test, so
 * every test gets its own session, dashboard and dao.
 */
package com.mivevo.dashboardPack

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.mivevo.R
import com.mivevo.roomDb.EmployeePosDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Parked orders as a seller parks, finds, opens and deletes them from the dashboard. */
@RunWith(RobolectricTestRunner::class)
class ParkedOrdersTest {

    /**
     * Built as the instance is made; stop closes it after the test.
     */
    private val session = DashboardSession()
    private val dashboard = session.dashboard
    /**
     * Reads the till's own store: getLocalParkCartItems gives the kept copy of a parked cart by
     * its backend id, and cartsItemsOrderBy gives the open basket's stored lines.
     */
    private val dao = EmployeePosDatabase(dashboard).employeePosDao()

    @After
    fun stop() = session.close()

    @Test
    fun parkingTheBasketKeepsItUnderItsNameAndEmptiesTheBasket() {
        basket("Pepperoni", "Cola 0.5 l")
        val parked = park("Table 4")

        // Exactly one parked order reaches the server.
        assertEquals(1, session.server.parkedOrders.size)
        assertEquals("Table 4", parked.get("name").asString)
        assertEquals(session.seller.get("id").asString, parked.get("emp_id").asString)
        // Items keep the order in which they were put in the basket.
        assertEquals(listOf("502", "511"), parked.getAsJsonArray("items").map { it.asJsonObject.get("item_id").asString })
        // The basket is empty and the till keeps its own copy of the parked one, under the id the backend gave.
        val copy = dao.getLocalParkCartItems(parked.get("id").asString)
        // The kept copy has the same lines as the parked basket, in the same order.
        assertEquals(listOf("Pepperoni", "Cola 0.5 l"), copy.orderCarts!!.map { it.name })
    }

    @Test
    fun parkingWithoutANameIsRefused() {
        basket("Pepperoni")
        // Park is pressed and Add is tapped while the name field is still empty.
        dashboard.binding.inMain.basketCart.cardParkOrder.performClick()
        session.waitFor("name dialog") { shownDialogWith(R.id.editAddName) }.findViewById<View>(R.id.btnAdd).performClick()

        // The refusal comes as a message dialog whose header is the ask-for-a-name text.
        val message = session.waitFor("message") { shownDialogWith(R.id.textDialogHeader) }
        assertEquals(dashboard.getString(R.string.input_park_order_name),
            message.findViewById<TextView>(R.id.textDialogHeader).text.toString())
        // Nothing reaches the server, and the single Pepperoni stays in the basket.
        assertTrue(session.server.parkedOrders.isEmpty())
        assertEquals(1, dashboard.cartList.size)
    }

    @Test
    fun parkedOrdersAreListedSearchedByNameAndShownAsTheirCart() {
        // Two parks in a row; each park call waits for the basket to be emptied before the next
        // item is tapped.
        basket("Pepperoni")
        park("Table 4")
        basket("Cola 0.5 l")
        park("Anna")

        val list = openList()
        // Rows in parking order. The customer shows "N/A" because none was picked, and the list
        // prints prices with a decimal point where the cart dialog uses a comma.
        assertEquals(listOf("Table 4 N/A kr 139.00", "Anna N/A kr 39.00"), rowTexts(list))
        val search = shownDialogWith(R.id.editSearch)!!
        // Lower-case "tab" must match "Table 4", and must not match "Anna".
        search.findViewById<EditText>(R.id.editSearch).setText("tab")
        search.findViewById<View>(R.id.cardSearch).performClick()
        session.waitFor("found") { session.rows(list).takeIf { it.size == 1 } }
        assertEquals(listOf("Table 4 N/A kr 139.00"), rowTexts(list))

        // On a row, btnPrint is the view that opens the parked cart dialog checked below.
        session.rows(list)[0].findViewById<View>(R.id.btnPrint).performClick()
        val cart = session.waitFor("parked cart") { shownDialogWith(R.id.recyclerOrderDetails) }
        assertEquals("139,00", cart.findViewById<TextView>(R.id.textTotal).text.toString())
        // One line, because only the Pepperoni was parked under this name.
        val lines = session.rows(cart.findViewById(R.id.recyclerOrderDetails))
        assertEquals(listOf("1x Pepperoni"), lines.map { it.findViewById<TextView>(R.id.textProductName).text.toString() })
    }

    @Test
    fun checkingOutAParkedOrderWithoutCustomerBringsItsBasketBackToBeSold() {
        basket("Pepperoni", "Cola 0.5 l")
        val parked = park("Table 4")

        // Checkout on the row loads the parked cart back into the basket; no customer is picked.
        session.rows(openList())[0].findViewById<View>(R.id.btnCheckout).performClick()
        val rows = session.waitFor("basket back") { session.rows(dashboard.binding.inMain.basketCart.prevOrderRecyclerView).takeIf { it.size == 2 } }
        assertEquals(listOf("Pepperoni", "Cola 0.5 l"), rows.map { it.findViewById<TextView>(R.id.itemTitleTV).text.toString() })
        // 139,00 for the Pepperoni plus 39,00 for the cola.
        assertEquals("kr 178,00", dashboard.binding.inMain.basketCart.textTotalValue.text.toString())
        // The parked record itself changes on the server, so the wait watches its status field.
        session.waitFor("taken off the list") { parked.takeIf { it.get("status").asString == "checked_out" } }

        val order = sellForCash()
        // The sale is tied to the parked order through park_id.
        assertEquals(parked.get("id").asString, order.get("park_id").asString)
        assertEquals(listOf("Pepperoni", "Cola 0.5 l"), order.getAsJsonArray("items").map { it.asJsonObject.get("item_name").asString })
        // The order total has a decimal point: 139.00 + 39.00.
        assertEquals("178.00", order.get("total_amount").asString)
    }

    @Test
    fun anOpenedParkedOrderIsParkedAgainInPlace() {
        basket("Pepperoni")
        val parked = park("Table 4")
        session.rows(openList())[0].findViewById<View>(R.id.btnCheckout).performClick()
        // Waits for both: the server's status change and the one line back in the basket.
        session.waitFor("taken off the list") { parked.takeIf { it.get("status").asString == "checked_out" && dashboard.cartList.size == 1 } }

        // No name dialog is gone through here, unlike in park.
        dashboard.binding.inMain.basketCart.cardParkOrder.performClick()
        // The same record turns back to "parked", still one parked order under its old name, so no
        // second order is made.
        session.waitFor("parked again") { parked.takeIf { it.get("status").asString == "parked" } }
        assertEquals(1, session.server.parkedOrders.size)
        assertEquals("Table 4", parked.get("name").asString)
        session.waitFor("basket put away") { dashboard.cartList.takeIf { it.isEmpty() } }
    }

    @Test
    fun salesOfABatchCarryItsNumberAndClosingItShowsTheBatchSlip() {
        val samlet = dashboard.binding.inMain.txtSamlet
        // The first tap starts a batch, and the label turns to the close text.
        dashboard.binding.inMain.cardSamlet.performClick()
        assertEquals(dashboard.getString(R.string.close_samlet), samlet.text.toString())
        basket("Pepperoni")
        val first = sellForCash()
        basket("Cola 0.5 l")
        val second = sellForCash()
        // Both sales are marked as batch sales and carry batch number 1.
        assertEquals(listOf("1" to "1", "1" to "1"), listOf(first, second).map { it.get("is_samlet_park").asString to it.get("samlet_park_number").asString })

        // The second tap closes the batch and shows its slip, which is told apart by
        // txtDeliveryDate.
        dashboard.binding.inMain.cardSamlet.performClick()
        val slip = session.waitFor("batch slip") { shownDialogWith(R.id.txtDeliveryDate) }
        // single() also checks that only one batch was made.
        assertEquals("closed", session.server.samletBatches.single().get("status").asString)
        assertEquals(dashboard.getString(R.string.start_samlet), samlet.text.toString())
        // One slip row per sale, in sale order, each with its own nested list of lines.
        val orders = session.rows(slip.findViewById(R.id.recyclerOrder))
        assertEquals(listOf(first, second).map { it.get("order_number").asString },
            orders.map { it.findViewById<TextView>(R.id.txtOrderNumber).text.toString() })
        assertEquals(listOf("1x Pepperoni", "1x Cola 0.5 l"), orders.map {
            session.rows(it.findViewById(R.id.rvOrders)).single().findViewById<TextView>(R.id.textProductName).text.toString()
        })
    }

    @Test
    fun deletingAParkedOrderTakesItOffTheListAndTheTill() {
        basket("Pepperoni")
        val parkId = park("Table 4").get("id").asString

        val list = openList()
        session.rows(list)[0].findViewById<View>(R.id.btnDelete).performClick()
        // The order must leave both the server and, in the next wait, the shown list.
        session.waitFor("deleted") { session.server.parkedOrders.takeIf { it.isEmpty() } }
        session.waitFor("row gone") { session.rows(list).takeIf { it.isEmpty() } }
        // The till's kept copy is removed as well.
        assertNull(dao.getLocalParkCartItems(parkId))
    }

    /** Taps the named plain items on the item grid, each once, and waits for them in the basket. */
    private fun basket(vararg names: String) {
        // Counted first, so the final wait also works on a basket that is not empty.
        val before = dashboard.cartList.size
        for (name in names) {
            // Rows without an itemTitle are skipped; an item missing from the grid makes first()
            // throw.
            session.rows(dashboard.binding.inMain.itemsRecycle)
                .first { it.findViewById<TextView>(R.id.itemTitle)?.text == name }.performClick()
            // Each item must show in cartList before the next one is tapped.
            session.waitFor("$name in the basket") { dashboard.cartList.takeIf { list -> list.any { it.name == name } } }
        }
        // Every tap must add its own line: 0 lines before and two names gives 2.
        session.waitFor("basket") { dashboard.cartList.takeIf { it.size == before + names.size } }
    }

    /** Parks the basket under [name] from the basket's park button; gives the parked order once the till has put the basket away. */
    private fun park(name: String): JsonObject {
        // Two dialogs follow: the name dialog here, and the basket being emptied afterwards.
        dashboard.binding.inMain.basketCart.cardParkOrder.performClick()
        val dialog = session.waitFor("name dialog") { shownDialogWith(R.id.editAddName) }
        dialog.findViewById<EditText>(R.id.editAddName).setText(name)
        dialog.findViewById<View>(R.id.btnAdd).performClick()
        // Matches the first parked order with this name, so a repeated name gives the older one.
        val parked = session.waitFor("$name parked") { session.server.parkedOrders.firstOrNull { it.get("name").asString == name } }
        session.waitFor("basket put away") {
            // The block gives the kept copy only after it exists and both the stored basket lines
            // and cartList are empty; until then the wait goes on.
            dao.getLocalParkCartItems(parked.get("id").asString)?.takeIf { dao.cartsItemsOrderBy.isEmpty() && dashboard.cartList.isEmpty() }
        }
        return parked
    }

    /** Checks the basket out in cash; gives the order the backend stored once the order-placed dialog shows, and closes that. */
    private fun sellForCash(): JsonObject {
        // Counts orders first, so the new order can be picked out afterwards.
        val before = session.server.orders.size
        dashboard.binding.inMain.basketCart.cardCheckOut.performClick()
        val payments = session.waitFor("payment list") { shownDialogWith(R.id.recyclerPayments) }
        session.rows(payments.findViewById(R.id.recyclerPayments))
            .first { it.findViewById<TextView>(R.id.textPayment).text == "Cash" }.performClick()
        payments.findViewById<View>(R.id.btnProceed).performClick()
        // Tapping the root layout closes the order-placed dialog.
        session.waitFor("order placed") { shownDialogWith(R.id.textOrderId) }.findViewById<View>(R.id.rootLayout).performClick()
        // Both the list in memory and the stored basket must be empty before the next step.
        session.waitFor("basket emptied") { dashboard.cartList.takeIf { it.isEmpty() && dao.cartsItemsOrderBy.isEmpty() } }
        // Exactly one new order must exist: 3 orders before and 4 after gives drop(3), a single
        // order; none or two makes single() throw.
        return session.server.orders.drop(before).single()
    }

    /** Opens the parked orders from the dashboard and gives their list once it shows. */
    private fun openList(): RecyclerView {
        // The dashboard's cardHenteOrder opens the parked orders dialog, found by its search
        // field.
        dashboard.binding.inMain.cardHenteOrder.performClick()
        val list = session.waitFor("parked orders") { shownDialogWith(R.id.editSearch) }.findViewById<RecyclerView>(R.id.recyclerOrder)
        // Waits for a first row, so it does not return while no parked order is listed.
        session.waitFor("rows") { session.rows(list).takeIf { it.isNotEmpty() } }
        return list
    }

    /** Each row's name, customer and total. */
    private fun rowTexts(list: RecyclerView) = session.rows(list).map { row ->
        listOf(R.id.textOrderName, R.id.textCustomerName, R.id.textPrice).joinToString(" ") { row.findViewById<TextView>(it).text.toString() }
    }

    /** The newest shown dialog that holds the view [id]. */
    private fun shownDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
}
