package com.mivevo.dashboardPack

import android.app.Dialog
import android.graphics.BitmapFactory
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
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

/**
 * The receipt of an order, shown from the dashboard after a seller's login and printed with the
 * receipt's print button on the Star printer paired over Bluetooth; and that printer added to the
 * saved printers from the printer menu; and a sale's small receipt, printed as soon as it shows.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptPrintingTest {

    private lateinit var session: DashboardSession
    private var earlierJob: String? = null

    @Before
    fun start() {
        // The printer is paired under a name, which the printer search reports in the port name.
        DashboardSession.pairPrinter(PRINTER, PRINTER_NAME)
        // The printer outlives a test; each test looks for a job after the one it found.
        earlierJob = PrinterDevice.of(PRINTER).lastJob
        // On a till counted in, the dashboard sets up the Bluetooth printer as it opens.
        session = DashboardSession(countedIn = true)
    }

    @After
    fun stop() = session.close()

    /** The newest shown dialog that holds the view [id]. */
    private fun shownDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /** The texts the rows of [list] show in [id]. */
    private fun rowTexts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun copyReceiptOfAnOrderPrintsOnThePairedPrinter() {
        val dashboard = session.dashboard
        // With the Bluetooth permissions granted the dashboard saves the paired printer as its own.
        assertEquals("BT:$PRINTER", PrinterSettingManager(dashboard).printerSettings.portName)

        // An order list's copy-receipt row (openFrom 4) asks for the order's receipt.
        val order = session.seed.getAsJsonArray("orders")[0].asJsonObject
        dashboard.presenter.copyInvoicePdf(order.get("id").asString, "", 4, "", false, 0)
        val receipt = session.waitFor("receipt") { shownDialogWith(R.id.btnPrint) }
        fun text(id: Int) = receipt.findViewById<TextView>(id).text.toString()
        assertEquals(session.seed.getAsJsonObject("store").get("name").asString, text(R.id.textStoreName))
        // 2 × 129,00 + 39,00 = 297,00.
        assertEquals("297,00", text(R.id.textTotal))
        val rows = receipt.findViewById<RecyclerView>(R.id.recyclerOrderDetails)
        assertEquals(
            listOf("2x Margherita 258,00", "1x Cola 0.5 l 39,00"),
            (0 until rows.childCount).map { rows.getChildAt(it) }.map {
                it.findViewById<TextView>(R.id.textProductName).text.toString() + " " +
                    it.findViewById<TextView>(R.id.txtFinalPrice).text
            }
        )

        receipt.findViewById<View>(R.id.btnPrint).performClick()
        // The receipt is drawn and sent two seconds after the press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The job prints the receipt as drawn: the whole receipt scaled to 360 dots wide.
        assertPrintedAsDrawn(receipt.findViewById<ViewGroup>(R.id.scrollReceipt).getChildAt(0))
    }

    /** The paired printer's last job prints one image: [drawn] scaled to 360 dots wide. */
    private fun assertPrintedAsDrawn(drawn: View) {
        val job = session.waitFor("print job") { PrinterDevice.of(PRINTER).lastJob?.takeIf { it != earlierJob } }
        // The job is JSON. The image is the first actionPrintImage in the first document's first
        // printer.
        val print = JsonParser.parseString(job).asJsonObject.getAsJsonArray("documents")[0].asJsonObject
            .getAsJsonArray("printers")[0].asJsonObject.getAsJsonArray("actions").map { it.asJsonObject }
            .first { it.get("method").asString == "actionPrintImage" }.getAsJsonObject("parameter")
        val png = Base64.decode(print.get("source").asString, Base64.DEFAULT)
        val image = BitmapFactory.decodeByteArray(png, 0, png.size)
        assertEquals(360, print.get("width").asInt)
        assertEquals(360, image.width)
        // The height scales with the width, within 1 dot for rounding. For example, a view 720
        // wide and 1000 high prints 500 high.
        assertEquals(drawn.height * 360.0 / drawn.width, image.height.toDouble(), 1.0)
    }

    @Test
    fun smallReceiptOfASalePrintsByItself() {
        // A sale's receipt (openFrom 1) on a till set to small receipts: the slip prints without a
        // press once it is laid out.
        val order = session.seed.getAsJsonArray("orders")[0].asJsonObject
        session.dashboard.presenter.copyInvoicePdf(order.get("id").asString, "", 1, "", true, 0)
        val slip = session.waitFor("small receipt") { shownDialogWith(R.id.llReceipt) }
        assertEquals(order.get("daily_number").asString, slip.findViewById<TextView>(R.id.textOrderNo).text.toString())
        // 1.5 seconds of main-looper time lets the slip lay out and print.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertPrintedAsDrawn(slip.findViewById<ViewGroup>(R.id.scrollLayout).getChildAt(0))
        // The print records the sale's receipt in the employee log.
        val sold = session.seller.get("id").asString to Constants.salesWithoutReceiptAction
        // The log must hold exactly this one entry.
        session.waitFor("sale logged") { session.server.employeeLog.takeIf { it == listOf(sold) } }
    }

    @Test
    fun printerMenuAddsThePairedPrinterToTheSavedPrinters() {
        val dashboard = session.dashboard
        // The top menu's printer entry shows the saved printers: none yet.
        dashboard.presenter.onTopCategoryClick(13, false)
        val saved = session.waitFor("saved printers") { shownDialogWith(R.id.llNoData) }
        assertEquals(View.VISIBLE, saved.findViewById<View>(R.id.llNoData).visibility)

        saved.findViewById<View>(R.id.txtAdd).performClick()
        session.waitFor("interfaces") { shownDialogWith(R.id.rlBluetooth) }.findViewById<View>(R.id.rlBluetooth).performClick()
        val found = session.waitFor("found printers") {
            shownDialogWith(R.id.txtCancel)?.findViewById<RecyclerView>(R.id.rvPrinters)?.takeIf { it.childCount > 0 }
        }
        // The search finds only the paired printer, by its address.
        assertEquals(listOf(PRINTER), rowTexts(found, R.id.txtAddress))
        found.getChildAt(0).performClick()

        val list = session.waitFor("saved printer") {
            shownDialogWith(R.id.llNoData)?.findViewById<RecyclerView>(R.id.rvPrinters)?.takeIf { it.childCount > 0 }
        }
        // Saved under the port name the search gives: "BT:" and the paired name.
        assertEquals(listOf("BT:$PRINTER_NAME"), rowTexts(list, R.id.txtPrinterName))
        // The saved list shows in place of the no-data view.
        assertEquals(View.VISIBLE, list.visibility)
    }

    private companion object {
        const val PRINTER = "00:11:62:00:00:07"
        const val PRINTER_NAME = "SM-S230I"
    }
}
