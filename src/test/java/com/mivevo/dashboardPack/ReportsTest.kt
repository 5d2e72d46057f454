/*
 * Drives the dashboard through a till's cash day under Robolectric: the opening note count,
 * withdrawals, X- and Z-reports, turnover, the hourly sales chart and a SAF-T export. Each step is
 * checked against what the stub backend recorded. Every test works through one DashboardSession,
 * built on first use so that a test can set countedIn before then. countIn fills and confirms the
 * bank-note form, both for the opening count and for the count that a Z-report's cash button
 * opens. The tests wait on blocks that give null until the expected dialog, record or preference
 * shows up.
 */
package com.mivevo.dashboardPack

import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.mivevo.R
import com.mivevo.repo.PrefHelper
import com.mivevo.stubserver.BackendServer
import com.mivevo.utils.Constants
import com.starmicronics.stario10.standin.PrinterDevice
import java.net.URL
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The till's reports from the dashboard's menu, on a device whose till is counted in as the day starts. */
@RunWith(RobolectricTestRunner::class)
class ReportsTest {

    /** A test of a till counted in before the login sets this before it uses the session. */
    private var countedIn = false
    /**
     * Lazy, so the session is built only when a test first touches it; a test that sets countedIn
     * must do so before any line that reads session, dashboard or seller.
     */
    private val session by lazy { DashboardSession(countedIn) }
    /**
     * A getter rather than a stored value, so reading it does not build the session while the test
     * class is being constructed.
     */
    private val dashboard get() = session.dashboard
    /**
     * The logged-in seller's id as a string; it is compared with emp_id on the cash report and
     * with the seller entries in the server's logs.
     */
    private val seller get() = session.seller.get("id").asString

    /**
     * Runs for every test instance before the test body, so the printer is paired before any
     * session is built.
     */
    init {
        // A Star printer paired over Bluetooth, which a counted-in dashboard sets up as it opens.
        DashboardSession.pairPrinter(PRINTER)
    }

    /**
     * Closes the session after each test; a test that never touched the lazy session builds one
     * here only to close it.
     */
    @After
    fun stop() = session.close()

    /**
     * Gives the newest shown dialog that holds the view id, or null, so it can serve as a waitFor
     * condition.
     */
    private fun shownDialogWith(id: Int) = session.shownDialogWith(id)

    /**
     * Reads a TextView in the dialog as a plain String, so that assertEquals compares it with
     * String values rather than CharSequence.
     */
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Opens the dashboard menu row whose title is the given string resource.
     */
    private fun menu(title: Int) = session.menu(title)

    /** Counts the till on the bank-note form the dashboard opens, and says yes to the total. */
    private fun countIn(notes: Map<Int, Int>): Dialog {
        // The form is found by its update button, so this waits until the dashboard has opened the
        // note form.
        val form = session.waitFor("bank-note form") { shownDialogWith(R.id.btnUpdateCash) }
        // Each entry maps a note field's view id to a count, for example R.id.edit500Kr to 2 for
        // two 500 kr notes; fields not in the map are left as they are.
        notes.forEach { (field, count) -> form.findViewById<EditText>(field).setText(count.toString()) }
        form.findViewById<View>(R.id.btnUpdateCash).performClick()
        // Updating asks for a yes to the counted total, and the count is only taken once that
        // second dialog is answered.
        session.waitFor("count check") { shownDialogWith(R.id.btnYes) }.findViewById<View>(R.id.btnYes).performClick()
        // The form is handed back so that callers can wait for it to close, which happens only
        // after the count is accepted.
        return form
    }

    @Test
    fun tillCountOpensTheDaysReportAndTheLoginGivesItBack() {
        // The expected total is 2 × 500 + 3 × 100 + 4 × 5 = 1320 kr.
        val form = countIn(mapOf(R.id.edit500Kr to 2, R.id.edit100Kr to 3, R.id.edit5Kr to 4))

        // The report is only checked once the form has closed, after the confirmed count has been
        // sent.
        session.waitFor("form closed") { form.takeIf { !it.isShowing } }
        // single() also checks that the count opened exactly one cash report.
        val report = session.server.cashReports.single()
        assertEquals("1320.00", report.get("cash_in").asString)
        assertEquals(seller, report.get("emp_id").asString)
        val pref = PrefHelper.getInstance(dashboard)
        // The report id the backend gave is kept in preferences together with the cashIn flag, and
        // the server maps the store's id to the same report.
        assertEquals(report.get("id").asString, pref.reportId)
        assertEquals(true, pref.cashIn)
        assertEquals(report.get("id").asString, session.server.reports[session.seed.getAsJsonObject("store").get("id").asString])
    }

    @Test
    fun withdrawalIsTakenOffTheReportsCashAndAnEmptyAmountIsRefused() {
        countIn(mapOf(R.id.edit1000Kr to 1))
        // cashIn.takeIf { it } stays null until the flag turns true, so the menu is not opened
        // before the report exists.
        session.waitFor("report open") { PrefHelper.getInstance(dashboard).cashIn.takeIf { it } }
        menu(R.string.cat9)
        val withdrawal = session.waitFor("withdrawal") { shownDialogWith(R.id.editAmount) }
        withdrawal.findViewById<EditText>(R.id.editExtraInfo).setText("Change for the bank")
        withdrawal.findViewById<View>(R.id.btnGodkjenn).performClick()
        // With the amount left empty, approving puts the please_add_amount error on the amount
        // field and sends nothing.
        assertEquals(dashboard.getString(R.string.please_add_amount), withdrawal.findViewById<EditText>(R.id.editAmount).error)

        withdrawal.findViewById<EditText>(R.id.editAmount).setText("250")
        withdrawal.findViewById<View>(R.id.btnGodkjenn).performClick()
        session.waitFor("withdrawal closed") { withdrawal.takeIf { !it.isShowing } }
        // single() on both the report and its withdrawals means the refused try left no record.
        val taken = session.server.cashReports.single().getAsJsonArray("withdrawals").single().asJsonObject
        assertEquals("250.00", taken.get("amount").asString)
        assertEquals("Change for the bank", taken.get("comment").asString)

        // The Z-report opens with the cash counted in less the withdrawal.
        menu(R.string.cat7)
        // Choosing the Z entry opens the Z-report dialog, which is found here by its approve
        // button.
        session.waitFor("report choice") { shownDialogWith(R.id.layoutZRapport) }.findViewById<View>(R.id.layoutZRapport).performClick()
        val z = session.waitFor("Z report") { shownDialogWith(R.id.btnGodkjenn) }
        // The tech-help button opens the bank-note form, which countIn then waits for and fills.
        z.findViewById<View>(R.id.btnTechHelp).performClick()
        countIn(mapOf(R.id.edit500Kr to 1, R.id.edit200Kr to 1, R.id.edit50Kr to 1))
        // Counted in 1000 less the 250 withdrawn leaves 750 expected; 500 + 200 + 50 counted
        // matches it, so the difference is 0.00.
        assertEquals("750.00", z.text(R.id.editCashOut))
        assertEquals("0.00", z.text(R.id.editCashInOut))
    }

    @Test
    fun xReportOfTheOpenReportPrintsAndIsLogged() {
        // Set before the session is first used, so this session starts with the till already
        // counted in and no count form.
        countedIn = true
        // The printer's previous job, so that the later wait can tell a new print job from one
        // already there.
        val earlierJob = PrinterDevice.of(PRINTER).lastJob
        menu(R.string.cat7)
        session.waitFor("report choice") { shownDialogWith(R.id.layoutReportX) }.findViewById<View>(R.id.layoutReportX).performClick()
        val x = session.waitFor("X report") { shownDialogWith(R.id.recyclerSalesData) }
        val report = session.server.cashReports.single()
        assertEquals("X-report " + report.get("id").asString, x.text(R.id.textReportNumber))
        // The amount on the dialog is formatted with the server's commaPrice, so it matches
        // however the backend wrote cash_in.
        assertEquals("Cash in " + BackendServer.commaPrice(report.get("cash_in").asString), x.text(R.id.textFirstTitle) + " " + x.text(R.id.textFirstAmount))
        x.findViewById<View>(R.id.btnPrint).performClick()
        // Waits until the printer's last job differs from the one recorded before the menu was
        // opened.
        session.waitFor("X report printed") { PrinterDevice.of(PRINTER).lastJob?.takeIf { it != earlierJob } }
        // The print also logs the seller with the X-report action on the server's employee log.
        session.waitFor("X report logged") { session.server.employeeLog.takeIf { seller to Constants.xReportAction in it } }
    }

    @Test
    fun todaysTurnoverShowsTheSameWeekdayAYearBack() {
        countIn(mapOf(R.id.edit100Kr to 1))
        // One Pepperoni sold today, so today's figures can be checked against last year's.
        session.sell("Pepperoni")
        menu(R.string.cat1)
        val turnover = session.waitFor("turnover") { shownDialogWith(R.id.textLastTotal) }
        // The seed's sale of 52 weeks ago: two Pepperoni and a Cola.
        assertEquals("317,00", turnover.text(R.id.textLastTotal))
        assertEquals("3", turnover.text(R.id.textLastQuantity))
        // The today and last-year lists are read row by row at the same index, so the Pepperoni
        // row index found in one list also picks Pepperoni in the other.
        val rows = session.rows(turnover.findViewById(R.id.recyclerTypes))
        val pepperoni = rows.indexOfFirst { it.findViewById<TextView>(R.id.textId).text == "Pepperoni" }
        // On the today list, textPrice holds the quantity (1) and textTime the amount (139,00).
        assertEquals("1", rows[pepperoni].findViewById<TextView>(R.id.textPrice).text.toString())
        assertEquals("139,00", rows[pepperoni].findViewById<TextView>(R.id.textTime).text.toString())
        val lastYear = session.rows(turnover.findViewById(R.id.recyclerTotalPayment))[pepperoni]
        // Last year's Pepperoni line is 2 × 139 = 278,00.
        assertEquals("278,00", lastYear.findViewById<TextView>(R.id.textPrice).text.toString())
    }

    @Test
    fun dayCloseShowsTheOrdersOfEachHour() {
        countIn(mapOf(R.id.edit100Kr to 1))
        // The sale's record is kept for its created_on time.
        val sale = session.sell("Cola 0.5 l")
        menu(R.string.cat11)
        val chart = session.waitFor("sales chart") { shownDialogWith(R.id.salesChart) }
            .findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.salesChart)
        // The chart's first data set holds one point per hour of the day.
        val points = chart.data.getDataSetByIndex(0).values
        // The x values must be exactly 0 through 23, one for each hour.
        assertEquals((0..23).map { it.toFloat() }, points.map { it.x })
        // Each of today's sales, the one just made among them, counts in the hour it was made.
        val today = session.server.orders.map { it.get("created_on").asString }.filter { it.startsWith(LocalDate.now().toString()) }
        // Characters 11 and 12 of a created_on such as "YYYY-MM-DD HH:mm:ss" are the hour.
        val hour = sale.get("created_on").asString.substring(11, 13).toInt()
        assertEquals(today.count { it.substring(11, 13).toInt() == hour }.toFloat(), points[hour].y)
        // The y values add up to all of today's orders, so no sale is dropped or counted in two
        // hours.
        assertEquals(today.size.toFloat(), points.sumOf { it.y.toDouble() }.toFloat())
    }

    @Test
    fun safTExportOfARangeGoesToTheDownloadManager() {
        countIn(mapOf(R.id.edit100Kr to 1))
        // Waits for the cashIn flag, so the export is opened only after the count has been taken.
        session.waitFor("report open") { PrefHelper.getInstance(dashboard).cashIn.takeIf { it } }
        menu(R.string.cat8)
        val saft = session.waitFor("SAF-T") { shownDialogWith(R.id.btnDownload) }
        // This view opens the Material date-range picker, found below under its fragment tag.
        saft.findViewById<View>(R.id.show_selected_date).performClick()
        val picker = session.waitFor("date range") {
            dashboard.supportFragmentManager.findFragmentByTag("MATERIAL_DATE_PICKER") as MaterialDatePicker<*>?
        }
        // The seller picks 53 weeks back to today, which holds the seed's sale of a year ago.
        val today = LocalDate.now(ZoneOffset.UTC)
        // The picker's selector and confirm button are private fields, read by reflection.
        fun field(name: String) = MaterialDatePicker::class.java.getDeclaredField(name).apply { isAccessible = true }.get(picker)
        // The selector is given the two days in turn as UTC midnight epoch milliseconds, the first
        // as the start and the second as the end of the range.
        val selector = field("dateSelector") as DateSelector<*>
        for (day in listOf(today.minusWeeks(53), today)) selector.select(day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        // The confirm button exists only once the picker's view is built, so the wait returns it
        // as soon as it is not null.
        session.waitFor("picker shown") { (field("confirmButton") as View?) }.performClick()
        // Denying the permission first makes the download ask for it, whatever an earlier test
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        saft.findViewById<View>(R.id.btnDownload).performClick()
        // The code asks for the storage permission, and the seller allows it.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            shadowOf(dashboard).lastRequestedPermission.requestedPermissions.single())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The result is passed back under request code 2, as if the system dialog had answered.
        dashboard.onRequestPermissionsResult(2, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))

        val downloads = shadowOf(dashboard.getSystemService(DownloadManager::class.java))
        // Exactly one request must reach the download manager; its URI is the stub server's link
        // to the export.
        val link = session.waitFor("download") { downloads.takeIf { it.requestCount == 1 }?.getRequest(0) }.let { shadowOf(it).uri }
        // Fetches the export from that link, so the checks below read the file the download
        // manager would store.
        val xml = URL(link.toString()).readText()
        assertTrue(xml.contains("<auditfile xmlns=\"urn:StandardAuditFile-Taxation-CashRegister:NO\">"))
        // The export starts on the first day picked, 53 weeks back.
        assertTrue(xml.contains("<startDate>${today.minusWeeks(53)}</startDate>"))
        // The seed's order of a year ago is the one that has a weeks_ago field.
        val lastYear = session.seed.getAsJsonArray("orders").map { it.asJsonObject }.first { it.has("weeks_ago") }
        assertTrue(xml.contains("<transID>${lastYear.get("id").asString}</transID>"))
    }

    @Test
    fun dayFromTillCountThroughTwoSalesAndAWithdrawalToTheZReport() {
        countIn(mapOf(R.id.edit1000Kr to 1))
        session.waitFor("report open") { PrefHelper.getInstance(dashboard).cashIn.takeIf { it } }
        val sales = listOf(session.sell("Pepperoni"), session.sell("Cola 0.5 l"))
        // The two cash sales are 139 + 39 = 178 kr.
        assertEquals(listOf("139.00", "39.00"), sales.map { it.get("total_amount").asString })
        menu(R.string.cat9)
        val withdrawal = session.waitFor("withdrawal") { shownDialogWith(R.id.editAmount) }
        withdrawal.findViewById<EditText>(R.id.editAmount).setText("100")
        withdrawal.findViewById<EditText>(R.id.editExtraInfo).setText("Bank")
        withdrawal.findViewById<View>(R.id.btnGodkjenn).performClick()
        session.waitFor("withdrawal saved") { withdrawal.takeIf { !it.isShowing } }

        // X-report: the two cash sales, the till count, the withdrawal and the cash in the drawer.
        menu(R.string.cat7)
        session.waitFor("report choice") { shownDialogWith(R.id.layoutReportX) }.findViewById<View>(R.id.layoutReportX).performClick()
        val x = session.waitFor("X report") { shownDialogWith(R.id.recyclerSalesData) }
        // The first report the stub server opens has id 1.
        assertEquals("X-report 1", x.text(R.id.textReportNumber))
        // Each row is reduced to its visible texts joined by spaces, so hidden fields do not
        // appear in the expected strings.
        val lines = session.rows(x.findViewById(R.id.recyclerSalesData)).map {
            listOf(R.id.textTitle, R.id.textSubTitle, R.id.textQuantity, R.id.textAmount).map { id -> it.findViewById<TextView>(id) }
                .filter { it.visibility == View.VISIBLE }.joinToString(" ") { it.text }.trim()
        }
        assertEquals(listOf("Sales", "Cash 2 178,00", "Refunds 0 0,00", "Total sales 2 178,00"), lines)
        // The drawer should hold 1000 counted in + 178 sales − 100 withdrawn = 1078 kr.
        assertEquals(listOf("Cash in 1000,00", "Withdrawals 100,00", "Cash in drawer 1078,00"),
            listOf(R.id.textFirstTitle to R.id.textFirstAmount, R.id.textSecTitle to R.id.textSecAmount, R.id.textThirdTitle to R.id.textThirdAmount)
                .map { (title, amount) -> x.text(title) + " " + x.text(amount) })
        // Tapping the root layout closes the X-report before the Z-report is opened.
        x.findViewById<View>(R.id.rootLayout).performClick()

        // Z-report: no confirming before the cash is counted.
        menu(R.string.cat7)
        session.waitFor("report choice") { shownDialogWith(R.id.layoutZRapport) }.findViewById<View>(R.id.layoutZRapport).performClick()
        val z = session.waitFor("Z report") { shownDialogWith(R.id.btnTechHelp) }
        // The Z dialog's cash-in field shows the 178 kr taken in cash.
        assertEquals("178.00", z.text(R.id.editCashIn))
        // Approving before any count shows the pls_input_the_cash_amount_using_button message and
        // leaves the report open.
        z.findViewById<View>(R.id.btnGodkjenn).performClick()
        val message = session.waitFor("count first") { shownDialogWith(R.id.textDialogHeader) }
        assertEquals(dashboard.getString(R.string.pls_input_the_cash_amount_using_button), message.text(R.id.textDialogHeader))
        message.dismiss()
        // The report has no closed_on, so the refused approval did not close it.
        assertEquals(false, session.server.cashReports.single().has("closed_on"))

        // The counted cash is 2 kr short of what the drawer should hold.
        z.findViewById<View>(R.id.btnTechHelp).performClick()
        // 1000 + 50 + 20 + 5 + 1 = 1076 counted against 1078 expected, so the difference is −2.00.
        countIn(mapOf(R.id.edit1000Kr to 1, R.id.edit50Kr to 1, R.id.edit20Kr to 1, R.id.edit5Kr to 1, R.id.edit1Kr to 1))
        assertEquals("-2.00", z.text(R.id.editCashInOut))
        z.findViewById<View>(R.id.btnGodkjenn).performClick()
        val report = session.waitFor("Z report closed") { session.server.cashReports.single().takeIf { it.has("closed_on") } }
        // The closed report keeps the counted cash and the difference in its z object.
        assertEquals("1076.00" to "-2.00", report.getAsJsonObject("z").let { it.get("cash_out").asString to it.get("cash_difference").asString })
        val closed = session.waitFor("Z report shown") { shownDialogWith(R.id.recyclerSalesData) }
        assertEquals("Z-report 1", closed.text(R.id.textReportNumber))
        // Once the Z-report closes, the server's single store entry is set to "0" instead of a
        // report id.
        assertEquals("0", session.server.reports.values.single())
        closed.findViewById<View>(R.id.rootLayout).performClick()
        // Closing the Z-report logs the seller out: the session log has the seller and sellersIn
        // no longer holds them.
        session.waitFor("seller logged out") { session.server.sessionLog.takeIf { log -> log.any { it.first == seller } && seller !in session.server.sellersIn } }
    }

    private companion object {
        /**
         * The printer's Bluetooth address; the init block pairs it and the X-report test reads its
         * print jobs.
         */
        const val PRINTER = "00:11:62:00:00:0A"
    }
}
