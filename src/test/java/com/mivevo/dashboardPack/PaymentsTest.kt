package com.mivevo.dashboardPack

import android.app.Dialog
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.mivevo.R
import com.mivevo.repo.PrefHelper
import com.mivevo.retrofit.ApiClient
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A sale paid by card on the store's terminal, by a checkout session and by mobile payment, from
 * the basket's checkout button; the payment services approve only where a test says so.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsTest {

    private val session = DashboardSession()
    private val dashboard = session.dashboard
    private val server = session.server
    private val savedCheckout = ApiClient.DINTERO_CHECKOUT_URL
    private val seedOrders = server.orders.size

    init {
        // The device's terminal as the store's login saves it, and the checkout service's address.
        val device = session.seed.getAsJsonObject("store").getAsJsonObject("device")
        PrefHelper.getInstance(RuntimeEnvironment.getApplication()).apply {
            terminalEndPoint = server.baseUrl + device.get("terminal_endpoint").asString
            terminalKey = device.get("adyen_api_key").asString
            terminalDeviceId = device.get("terminal_device_id").asString
        }
        ApiClient.DINTERO_CHECKOUT_URL = server.baseUrl + "checkout/"
    }

    @After
    fun stop() {
        ApiClient.DINTERO_CHECKOUT_URL = savedCheckout
        session.close()
    }

    private fun shownDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /** Puts a Pepperoni in the basket, checks out and pays with the seed's method [code]. */
    private fun checkOut(code: String) {
        session.rows(dashboard.binding.inMain.itemsRecycle)
            .first { it.findViewById<TextView>(R.id.itemTitle)?.text == "Pepperoni" }.performClick()
        session.waitFor("basket") { dashboard.cartList.takeIf { it.size == 1 } }
        dashboard.binding.inMain.basketCart.cardCheckOut.performClick()
        val method = session.seed.getAsJsonArray("payment_methods").map { it.asJsonObject }
            .first { it.get("paymentText").asString == code }.get("name").asString
        val payments = session.waitFor("payment list") { shownDialogWith(R.id.recyclerPayments) }
        // The methods stand side by side, each as wide as the list: scrolled to one at a time.
        val list = payments.findViewById<RecyclerView>(R.id.recyclerPayments)
        (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i)
            session.rows(list).firstOrNull { it.findViewById<TextView>(R.id.textPayment).text == method }
        }.performClick()
        payments.findViewById<View>(R.id.btnProceed).performClick()
    }

    /** The order placed by this test (after the seed's), once its payment status is [status]. */
    private fun order(status: String): JsonObject = session.waitFor("order with payment status $status") {
        server.orders.drop(seedOrders).singleOrNull()?.takeIf { it.get("payment_status").asString == status }
    }

    /** Acts as the payment dialog's browser: opens its page and hands the page's next address to the dialog. */
    private fun payOnThePage(): Dialog {
        val page = session.waitFor("payment page") { shownDialogWith(R.id.payWebView) }
        val webView = page.findViewById<WebView>(R.id.payWebView)
        val connection = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        assertEquals(302, connection.responseCode)
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, connection.getHeaderField("Location"))
        return page
    }

    /** The order-placed dialog for [order]. */
    private fun assertOrderPlaced(order: JsonObject) {
        val placed = session.waitFor("order placed") { shownDialogWith(R.id.textOrderId) }
        assertEquals("Order: #" + order.get("daily_number").asString, placed.findViewById<TextView>(R.id.textOrderId).text.toString())
    }

    @Test
    fun cardApprovedOnTheTerminalPaysTheOrder() {
        server.terminal.approving = true
        checkOut("pos")
        val order = order("1")
        assertOrderPlaced(order)
        assertEquals("pos", order.get("payment_method").asString)
        assertEquals("mc", order.get("card_type").asString)
        assertEquals(order.get("total_amount").asBigDecimal, server.terminal.approved[order.get("id").asString]!!.amount)
        // The receipt's card section shows the card details the app sent with the payment.
        session.waitFor("order placed") { shownDialogWith(R.id.textOrderId) }.findViewById<View>(R.id.btnYes).performClick()
        val receipt = session.waitFor("receipt") { shownDialogWith(R.id.textMaskedPan) }
        assertEquals("541333******0002", receipt.findViewById<TextView>(R.id.textMaskedPan).text.toString())
    }

    @Test
    fun cardDeclinedOnTheTerminalShowsPaymentFailedAndLeavesTheOrderUnpaid() {
        checkOut("pos")
        val failed = session.waitFor("payment failed") {
            ShadowDialog.getShownDialogs().lastOrNull { dialog ->
                dialog.isShowing && dialog.findViewById<TextView>(R.id.textDialogHeader)?.text ==
                    dashboard.getString(R.string.payment_failed)
            }
        }
        val order = order("0")
        assertEquals("pos", order.get("payment_method").asString)
        failed.findViewById<View>(R.id.btnNo).performClick()
        assertEquals(false, failed.isShowing)
    }

    @Test
    fun checkoutSessionPaidOnItsPagePaysTheOrderOnline() {
        server.checkout.approving = true
        checkOut("online")
        payOnThePage()
        val order = order("1")
        assertOrderPlaced(order)
        assertEquals("online", order.get("payment_method").asString)
        assertEquals(true, server.checkout.transactions[order.get("transaction_id").asString]!!.captured)
    }

    @Test
    fun checkoutSessionLeftUnpaidIsCancelledAndTheOrderStaysUnpaid() {
        checkOut("online")
        val page = payOnThePage()
        session.waitFor("payment page closed") { page.takeIf { !it.isShowing } }
        assertEquals("online", order("4").get("payment_method").asString)
    }

    @Test
    fun mobilePaymentApprovedOnItsPagePaysTheOrder() {
        server.mobilePayment.approving = true
        checkOut("vipps_dintero")
        payOnThePage()
        val order = order("1")
        assertOrderPlaced(order)
        assertEquals("vipps_dintero", order.get("payment_method").asString)
    }

    @Test
    fun mobilePaymentStillUnpaidWhenTheBuyerComesBackIsCancelledAfterItsChecks() {
        checkOut("vipps_dintero")
        val page = session.waitFor("payment page") { shownDialogWith(R.id.payWebView) }
        val webView = page.findViewById<WebView>(R.id.payWebView)
        // The buyer leaves the page for the store's address without paying.
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, server.mobilePayment.payments.values.single().fallBack)
        session.waitFor("payment page closed") { page.takeIf { !it.isShowing } }
        assertEquals("vipps_dintero", order("4").get("payment_method").asString)
    }
}
