package com.mivevo.dashboardPack

import android.app.Dialog
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.os.Looper
import android.view.Display
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.roomDb.EmployeePosDatabase
import com.starmicronics.stario10.standin.PrinterDevice
import com.starmicronics.starioextension.ICommandBuilder
import java.io.ByteArrayOutputStream
import java.io.PipedOutputStream
import java.time.Duration
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Consumer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.internal.DisplayConfig
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager

/** The till's devices: web orders printed as they come, the Star printer's drawer and display, the second screen. */
@RunWith(RobolectricTestRunner::class)
class DevicesTest {

    /**
     * Each test builds its own session with its own arguments. It stays null if a test fails
     * before building one, and stop() allows for that.
     */
    private var session: DashboardSession? = null

    @After
    fun stop() {
        session?.close()
    }

    /** A Star printer paired over Bluetooth, with the Bluetooth permissions granted. */
    private fun pairPrinter() {
        DashboardSession.pairPrinter(PRINTER, PRINTER_NAME)
    }

    /** The newest shown dialog that holds the view [id]. */
    private fun shownDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    @Test
    fun webOrdersShowAndPrintOnceEachAsTheyCome() {
        pairPrinter()
        val printer = PrinterDevice.of(PRINTER)
        // The job count is read first, so the later checks count only this test's prints.
        val printed = printer.jobs
        // A store that prints its web orders, on a till counted in.
        val session = DashboardSession(countedIn = true) { getAsJsonObject("store").addProperty("print_web_order", "1") }
            .also { this.session = it }
        val queued = session.seed.getAsJsonArray("web_orders")[0].asJsonObject
        // deepCopy keeps queued unchanged. Receipts are matched by user_name, so the copy needs a
        // name of its own.
        val added = queued.deepCopy().apply {
            addProperty("id", "9502")
            addProperty("user_name", "Jonas Dahl")
        }
        session.server.webOrders.addWebOrder(session.seed, added)

        // The till may fetch the next order while a receipt is still up, so each receipt is looked
        // for among all the dialogs shown so far.
        for (order in listOf(queued, added)) {
            val receipt = session.waitFor("web order ${order.get("id")}") {
                ShadowDialog.getShownDialogs().firstOrNull {
                    it.findViewById<TextView>(R.id.txtCustomer)?.text == order.get("user_name").asString &&
                        it.findViewById<View>(R.id.txtDeliveryAddress) != null
                }
            }
            fun text(id: Int) = receipt.findViewById<TextView>(id).text.toString()
            assertEquals(order.get("user_address").asString, text(R.id.txtDeliveryAddress))
            assertEquals("${order.get("delivery_date").asString} ${order.get("delivery_time").asString}", text(R.id.txtDeliveryDate))
            // Both orders show this number because added is a copy of queued with only id and
            // user_name changed.
            assertEquals("+4791234567", text(R.id.txtPhone))
            // Printed, and the dialog goes.
            session.waitFor("receipt gone") { receipt.takeIf { !it.isShowing } }
        }
        // One print job each on the paired printer.
        assertEquals(printed + 2, session.waitFor("print jobs") { printer.jobs.takeIf { it >= printed + 2 } })
        // Each was handed out once.
        assertEquals(listOf("9501", "9502"), session.server.webOrders.handedOut.map { it.get("id").asString })
    }

    @Test
    fun aTillCountedInDuringTheSessionPrintsReceipts() {
        pairPrinter()
        val session = DashboardSession().also { this.session = it }
        // Not counted in: the dashboard opens on the till count, whose reply gives the report.
        val count = session.waitFor("till count") { shownDialogWith(R.id.btnUpdateCash) }
        // This stands for the count being confirmed. The dashboard takes its report id from this
        // reply.
        session.dashboard.updateReportId("1", count)

        val printed = PrinterDevice.of(PRINTER).jobs
        val order = session.seed.getAsJsonArray("orders")[0].asJsonObject
        session.dashboard.presenter.copyInvoicePdf(order.get("id").asString, "", 4, "", false, 0)
        session.waitFor("receipt") { shownDialogWith(R.id.btnPrint) }.findViewById<View>(R.id.btnPrint).performClick()
        session.waitFor("print job") { PrinterDevice.of(PRINTER).jobs.takeIf { it > printed } }
    }

    /** What StarIO wrote on each connection so far. */
    private fun written(): List<String> = SocketPerConnection.printers.map { String(it.received, Charsets.ISO_8859_1) }

    /** Waits, letting the app's clock run, until StarIO has written on some connection what [test] looks for. */
    private fun waitForStarIO(what: String, test: (String) -> Boolean) = session!!.waitFor(what) {
        // Each poll moves the app's clock one second, so StarIO's timeouts can run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // takeIf turns false into null, so the wait goes on.
        written().any(test).takeIf { it }
    }

    @Test
    @Config(shadows = [SocketPerConnection::class])
    fun starPrinterIsRegisteredAndTheBasketGoesToItsPoleDisplay() {
        // printers lives in the companion and is shared by all tests, so it is cleared first.
        SocketPerConnection.printers.clear()
        pairPrinter()
        val session = DashboardSession(countedIn = true).also { this.session = it }
        // The paired StarIO printer is registered as the till's drawer and display port.
        assertEquals("BT:$PRINTER", PrinterSettingManager(session.dashboard).printerSettings.portName)

        session.rows(session.dashboard.binding.inMain.itemsRecycle)
            .first { it.findViewById<TextView>(R.id.itemTitle)?.text == "Pepperoni" }.performClick()
        // StarIO asks the display behind the printer whether it is there (the printer's stand-in
        // does not answer that, so it waits out its time), then writes the item's line to it.
        waitForStarIO("item on the pole display") { "Pepperoni" in it }
    }

    @Test
    @Config(shadows = [SocketPerConnection::class])
    fun poleDisplayGivesTheItemAtThePriceOfTheChosenOrderType() {
        SocketPerConnection.printers.clear()
        pairPrinter()
        val session = DashboardSession(countedIn = true).also { this.session = it }
        session.rows(session.dashboard.binding.inMain.basketCart.rvOrderType)
            .first { it.findViewById<TextView>(R.id.textCategoryName).text == "Eat in" }.findViewById<View>(R.id.llCat).performClick()
        session.rows(session.dashboard.binding.inMain.itemsRecycle)
            .first { it.findViewById<TextView>(R.id.itemTitle)?.text == "Pepperoni" }.performClick()
        // "159,00" is the eat-in price written with a decimal comma.
        waitForStarIO("item at its eat-in price on the pole display") { "Pepperoni" in it && "159,00" in it }
    }

    @Test
    @Config(shadows = [SocketPerConnection::class])
    fun cashSaleKicksTheDrawerOfTheStarPrinter() {
        SocketPerConnection.printers.clear()
        pairPrinter()
        val session = DashboardSession(countedIn = true).also { this.session = it }
        session.rows(session.dashboard.binding.inMain.itemsRecycle)
            .first { it.findViewById<TextView>(R.id.itemTitle)?.text == "Pepperoni" }.performClick()
        session.waitFor("basket") { session.dashboard.cartList.takeIf { it.size == 1 } }
        session.dashboard.binding.inMain.basketCart.cardCheckOut.performClick()
        val payments = session.waitFor("payment list") { shownDialogWith(R.id.recyclerPayments) }
        session.rows(payments.findViewById(R.id.recyclerPayments))
            .first { it.findViewById<TextView>(R.id.textPayment).text == "Cash" }.performClick()
        // Picking Cash alone must not touch the printer; the drawer opens only when the sale goes
        // through.
        assertEquals(false, written().any { STATUS_REQUEST in it })
        payments.findViewById<View>(R.id.btnProceed).performClick()
        session.waitFor("order placed") { shownDialogWith(R.id.textOrderId) }
        // The kick is a checked block: StarIO first asks the printer for its status, which the
        // printer's stand-in answers as ready, and then sends the kick for the registered model.
        val settings = PrinterSettingManager(session.dashboard).printerSettings
        // The expected kick bytes come from StarIO's own builder for the registered model, so the
        // test follows the emulation.
        val kick = String(CashDrawerFunctions.createData(ModelCapability.getEmulation(settings.modelIndex),
            ICommandBuilder.PeripheralChannel.No1), Charsets.ISO_8859_1)
        // Only bytes after a status request count, and the "" default means no status request
        // gives no match.
        waitForStarIO("drawer kick after the printer's status") { kick in it.substringAfter(STATUS_REQUEST, "") }
    }

    /**
     * Robolectric's Bluetooth device, with a socket of its own for each connection (the shadow shares
     * one, closed after its first use) and a [StarPrinterEnd] on the far side of each.
     */
    @Implements(BluetoothDevice::class)
    class SocketPerConnection : ShadowBluetoothDevice() {
        @Implementation
        override fun createRfcommSocketToServiceRecord(uuid: UUID): BluetoothSocket =
            Shadow.newInstanceOf(BluetoothSocket::class.java).also {
                // name is the paired device's name, used in the firmware reply. The feeder is what
                // the app reads from the socket.
                val printer = StarPrinterEnd(name, shadowOf(it).inputStreamFeeder)
                shadowOf(it).setOutputStream(printer)
                printers.add(printer)
            }

        companion object {
            /** The printer's end of each connection, in the order they were made. */
            val printers = CopyOnWriteArrayList<StarPrinterEnd>()
        }
    }

    /**
     * Stands in for a ready Star printer at the far end of one Bluetooth connection: the socket's
     * output stream, which keeps what StarIO writes ([received]) and answers the requests in it, as
     * they come, on the socket's input ([toApp]):
     * - ESC ACK SOH, the status request: a ready printer's status, the nine bytes StarIO reads. The
     *   first byte gives the length and the second the version, in bits 1 to 3 and 5 (length 9,
     *   version 3); the eighth byte counts the ETB bytes received on the connection (bits 1 to 3
     *   and 5 to 6), which StarIO waits for at the ends of a checked block. The others are 0: no
     *   error, cover shut, paper in.
     * - ESC # * LF NUL, the firmware request: ESC # * "," then the device's [name], " Ver1.0", LF NUL.
     * Anything else (the drawer kick, the display's lines and requests) is only kept.
     */
    class StarPrinterEnd(private val name: String, private val toApp: PipedOutputStream) : PipedOutputStream() {
        private val bytes = ByteArrayOutputStream()
        private var etbs = 0

        val received: ByteArray
            /**
             * This is synchronized with write, so a snapshot never holds half of a write.
             */
            @Synchronized get() = bytes.toByteArray()

        /**
         * Single bytes go through the array write, so ETB counting and request matching happen in
         * one place.
         */
        override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)

        @Synchronized
        override fun write(b: ByteArray, off: Int, len: Int) {
            for (i in off until off + len) {
                bytes.write(b[i].toInt())
                // The ETB is counted before matching, so a status request sent just after it
                // already reports it.
                if (b[i] == ETB) etbs++
                when {
                    // The check runs after every byte, so a request split across several writes
                    // still matches.
                    endsWith(STATUS) -> answer(readyStatus())
                    endsWith(FIRMWARE) -> answer("\u001b#*,$name Ver1.0\n\u0000".toByteArray(Charsets.ISO_8859_1))
                }
            }
        }

        override fun flush() {}

        /**
         * StarIO closing the connection leaves received readable for the checks.
         */
        override fun close() {}

        private fun endsWith(request: ByteArray): Boolean {
            val size = bytes.size()
            return size >= request.size && bytes.toByteArray().copyOfRange(size - request.size, size).contentEquals(request)
        }

        private fun readyStatus(): ByteArray {
            // Example: 9 ETBs (0b01001) give (1 shl 1) or (8 shl 2) = 0x22. Counts above 31 wrap
            // to 0.
            val etb = (etbs and 0x07 shl 1) or (etbs and 0x18 shl 2)
            return byteArrayOf(0x23, 0x06, 0, 0, 0, 0, 0, etb.toByte(), 0)
        }

        private fun answer(reply: ByteArray) {
            // The reply is written to the app's input from inside StarIO's write, before that
            // write returns.
            toApp.write(reply)
            toApp.flush()
        }

        private companion object {
            const val ETB: Byte = 0x17
            val STATUS = byteArrayOf(0x1b, 0x06, 0x01)
            val FIRMWARE = byteArrayOf(0x1b, '#'.code.toByte(), '*'.code.toByte(), 0x0a, 0x00)
        }
    }

    @Test
    fun printerMenuSetsUpAndDeletesASavedPrinter() {
        pairPrinter()
        val session = DashboardSession(countedIn = true).also { this.session = it }
        val dao = EmployeePosDatabase(session.dashboard).employeePosDao()
        session.dashboard.presenter.onTopCategoryClick(13, false)
        session.waitFor("saved printers") { shownDialogWith(R.id.txtAdd) }.findViewById<View>(R.id.txtAdd).performClick()
        session.waitFor("interfaces") { shownDialogWith(R.id.rlBluetooth) }.findViewById<View>(R.id.rlBluetooth).performClick()
        session.waitFor("found printer") {
            shownDialogWith(R.id.txtCancel)?.findViewById<RecyclerView>(R.id.rvPrinters)?.getChildAt(0)
        }.performClick()
        val saved = session.waitFor("saved printer") { shownDialogWith(R.id.llNoData) }
        val row = session.waitFor("printer row") { saved.findViewById<RecyclerView>(R.id.rvPrinters).getChildAt(0) }

        // Set up: two copies of each receipt on this printer.
        row.findViewById<View>(R.id.imgAdd).performClick()
        val setup = session.waitFor("set-up") { shownDialogWith(R.id.plusBtn) }
        // A single press of plus must leave two copies saved.
        setup.findViewById<View>(R.id.plusBtn).performClick()
        setup.findViewById<View>(R.id.txtSubmit).performClick()
        assertEquals(2, dao.getDevice(PRINTER).count)

        row.findViewById<View>(R.id.imgDelete).performClick()
        session.waitFor("delete question") { shownDialogWith(R.id.btnYes) }.findViewById<View>(R.id.btnYes).performClick()
        // The deleted printer is gone from the database, and the empty-list view shows in the open
        // dialog.
        assertEquals(null, dao.getDevice(PRINTER))
        assertEquals(View.VISIBLE, saved.findViewById<View>(R.id.llNoData).visibility)
    }

    @Test
    fun secondScreenShowsTheBasket() {
        // An external display that takes presentations, as a customer screen plugged in.
        val display = ShadowDisplayManager.addDisplay("w800dp-h480dp")
        // changeDisplay is reached by reflection to make the added display external and able to
        // take presentations.
        ShadowDisplayManager::class.java.getDeclaredMethod("changeDisplay", Int::class.java, Consumer::class.java)
            .apply { isAccessible = true }
            .invoke(null, display, Consumer<DisplayConfig> { it.type = Display.TYPE_EXTERNAL; it.flags = Display.FLAG_PRESENTATION })
        val session = DashboardSession().also { this.session = it }
        val screen = session.waitFor("second screen") {
            ShadowDialog.getShownDialogs().filterIsInstance<SecondaryDisplay>().lastOrNull { it.isShowing }
        }
        // No customer is picked yet, so the customer card stays hidden.
        assertEquals(View.GONE, screen.binding.cardCustomerInfo.visibility)

        // This is the second item of the first category in the seed.
        val item = session.seed.getAsJsonArray("categories")[0].asJsonObject.getAsJsonArray("items")[1].asJsonObject
        session.rows(session.dashboard.binding.inMain.itemsRecycle)
            .first { it.findViewById<TextView>(R.id.itemTitle)?.text == item.get("name").asString }.performClick()
        val row = session.waitFor("basket on the second screen") {
            session.rows(screen.binding.recyclerCustomerDisplay).singleOrNull()
        }
        assertEquals(item.get("name").asString, row.findViewById<TextView>(R.id.textItemType).text.toString())
        // The second screen must show the same total as the till's basket.
        assertEquals(session.dashboard.binding.inMain.basketCart.textTotalValue.text.toString(),
            screen.binding.textTotalValue.text.toString())
    }

    private companion object {
        const val PRINTER = "00:11:62:00:00:07"
        const val PRINTER_NAME = "SM-S230I"
        /** A Star printer's status request (ESC ACK SOH). */
        const val STATUS_REQUEST = "\u001b\u0006\u0001"
    }
}
