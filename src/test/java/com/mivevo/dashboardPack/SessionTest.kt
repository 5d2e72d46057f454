/*
 * Tests the seller's session on the dashboard: logging out to the employee screen and back in, the
 * idle logout, logging the device out with the store PIN, a forced update and the about dialog.
 * Each test instance builds its own DashboardSession when it is constructed and closes it after
 * the test. Taps are made on the dashboard's binding views and on dialogs found by
 * shownDialogWith. The checks read started-activity intents, the stub server's logs and sets,
 * preferences and the Room cart. Time-based behaviour is driven by moving the main looper's clock
 * forward with idle.
 */
package com.mivevo.dashboardPack

import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.loginPack.LogIn
import com.mivevo.loginPack.LoginStoreActivity
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import java.net.URL
import java.time.Duration
import java.util.zip.ZipInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The seller's session on the till: logging out, the idle timer, the device logout, updates and about. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    /**
     * Built eagerly, because this class has no setting that must come before the session.
     */
    private val session = DashboardSession()
    private val dashboard = session.dashboard
    private val sellerId = session.seller.get("id").asString

    @After
    fun stop() = session.close()

    @Test
    fun logoutIconEndsTheSellersSessionAndOpensTheEmployeeScreen() {
        dashboard.binding.inMain.logoutIcon.performClick()

        // The dashboard's next started activity shows which screen the logout opened.
        val next = session.waitFor("employee screen") { shadowOf(dashboard).nextStartedActivity }
        assertEquals(LogIn::class.java.name, next.component!!.className)
        // The session log must hold this single logout entry and nothing else.
        assertEquals(listOf(sellerId to "logout"), session.server.sessionLog)
        assertTrue(sellerId !in session.server.sellersIn)
        // The dashboard finishes itself rather than staying under the employee screen.
        assertTrue(dashboard.isFinishing)
    }

    @Test
    fun anotherSellerLogsInOnTheEmployeeScreenAfterTheLogout() {
        dashboard.binding.inMain.logoutIcon.performClick()
        val toLogIn = session.waitFor("employee screen") { shadowOf(dashboard).nextStartedActivity }
        // Starts LogIn from the very intent the dashboard sent, so it gets the same extras.
        val logIn = Robolectric.buildActivity(LogIn::class.java, toLogIn).setup().get()
        val other = session.seed.getAsJsonArray("employees")[0].asJsonObject
        // Waits until the seller list dialog has laid out at least one row.
        val sellers = session.waitFor("sellers") { shownDialogWith(R.id.recyclerCustomer)?.findViewById<RecyclerView>(R.id.recyclerCustomer)?.takeIf { it.childCount > 0 } }
        session.rows(sellers).first { it.findViewById<TextView>(R.id.textNameEmployee).text == other.get("name").asString }
            .performClick()
        val keys = logIn.binding.run { arrayOf(textZero, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight, textNine) }
        // Each PIN character minus '0' gives its key's index, for example '7' to keys[7].
        other.get("pin").asString.forEach { keys[it - '0'].performClick() }

        val toDashboard = session.waitFor("dashboard") { shadowOf(logIn).nextStartedActivity }
        assertEquals(DashBoardActivity::class.java.name, toDashboard.component!!.className)
        // After the switch only the other seller is logged in, and their id is stored as empId.
        assertEquals(setOf(other.get("id").asString), session.server.sellersIn)
        assertEquals(other.get("id").asString, PrefHelper.getInstance(dashboard).empId)
    }

    @Test
    fun idleTillClearsTheBasketAndLogsTheSellerOutButWaitsWhileThePaymentListIsOpen() {
        session.rows(dashboard.binding.inMain.itemsRecycle).first { it.findViewById<TextView>(R.id.itemTitle)?.text == "Pepperoni" }.performClick()
        // The cart line is read back from the Room database, which the idle logout later clears.
        val dao = EmployeePosDatabase(dashboard).employeePosDao()
        session.waitFor("cart line") { dao.cartsItems.singleOrNull() }
        session.waitFor("basket row") { session.rows(dashboard.binding.inMain.basketCart.prevOrderRecyclerView).singleOrNull() }
        dashboard.binding.inMain.basketCart.cardCheckOut.performClick()
        // Checking out opens the payment list dialog, which holds off the idle logout while it is
        // open.
        val payments = session.waitFor("payment list") { shownDialogWith(R.id.recyclerPayments) }

        // Eight minutes pass on the main looper with the list open; neither a timeout log nor a
        // new activity may follow.
        idle(Duration.ofMinutes(8))
        assertTrue(session.server.sessionLog.isEmpty())
        assertNull(shadowOf(dashboard).nextStartedActivity)

        payments.findViewById<View>(R.id.rootLayout).performClick()
        // With the list closed, the same eight minutes log the seller out with "timeout".
        idle(Duration.ofMinutes(8))
        val next = session.waitFor("employee screen") { shadowOf(dashboard).nextStartedActivity }
        assertEquals(LogIn::class.java.name, next.component!!.className)
        assertEquals(listOf(sellerId to "timeout"), session.server.sessionLog)
        // The timeout also empties the stored cart.
        assertTrue(dao.cartsItems.isEmpty())
    }

    @Test
    fun menuLogOutWithTheStorePinLogsTheDeviceOutToTheStoreScreen() {
        // The store's device PIN from the seed data.
        val pin = session.seed.getAsJsonObject("store").get("device_pin").asString
        openMenuRow(R.string.cat13)
        // A try given up after the first four digits leaves nothing behind.
        pinKeys(session.waitFor("PIN dialog") { shownDialogWith(R.id.pinFieldLoginSecond) }).let { (dialog, keys) ->
            pin.take(4).forEach { keys[it - '0'].performClick() }
            // The switch-seller button closes the dialog after four digits, before the PIN is
            // complete.
            dialog.findViewById<View>(R.id.btnSwitchSeller).performClick()
        }
        openMenuRow(R.string.cat13)
        val (_, keys) = pinKeys(session.waitFor("PIN dialog") { shownDialogWith(R.id.pinFieldLoginSecond) })
        // The full PIN is entered on a freshly opened dialog.
        pin.forEach { keys[it - '0'].performClick() }

        val next = session.waitFor("store screen") { shadowOf(dashboard).nextStartedActivity }
        assertEquals(LoginStoreActivity::class.java.name, next.component!!.className)
        assertTrue(session.server.employeeLog.contains(sellerId to "pos_stop"))
        // The store id is cleared, so the store screen starts without a store.
        assertEquals("", PrefHelper.getInstance(dashboard).storeId)
    }

    @Test
    fun wrongStorePinIsRefusedAndItsDigitsCleared() {
        // Row 2 of the profile list opens the PIN dialog.
        session.rows(dashboard.binding.inNav.profileRecycle)[2].performClick()
        val (dialog, keys) = pinKeys(session.waitFor("PIN dialog") { shownDialogWith(R.id.pinFieldLoginSecond) })
        "87654321".forEach { keys[it - '0'].performClick() }

        // The test expects these digits to be refused: both PIN fields are emptied, the dialog
        // stays open and no activity starts.
        session.waitFor("PIN cleared") { dialog.findViewById<TextView>(R.id.pinFieldLogin).takeIf { it.text.isEmpty() } }
        assertEquals("", dialog.findViewById<TextView>(R.id.pinFieldLoginSecond).text.toString())
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(dashboard).nextStartedActivity)
        // The store id is still the seed's, so the device stays logged in.
        assertEquals(session.seed.getAsJsonObject("store").get("id").asString, PrefHelper.getInstance(dashboard).storeId)
    }

    @Test
    fun forcedUpdateFromTheCatalogueIsDownloadedFromTheBackendAndHandedToTheInstaller() {
        // The storage access is not given yet, whatever an earlier test allowed.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The stub server announces version 0.2.0 as a forced update, and refresh makes the
        // dashboard fetch it.
        session.server.announceUpdate(forced = true, version = "0.2.0")
        session.refresh()
        // The seller allows the storage access that the app asks for.
        val asked = session.waitFor("permission request") { shadowOf(dashboard).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The grant is reported with the app's own request code and permissions, as the system
        // would.
        dashboard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // The download manager fetches the file that the announcement names.
        val manager = shadowOf(dashboard.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // The last request made to the download manager is the update; ids here run from 0.
        val id = manager.requestCount - 1L
        val request = shadowOf(manager.getRequest(id))
        // The stub's download is a zip whose first entry, version.txt, holds the announced
        // version.
        ZipInputStream(URL(request.uri.toString()).openStream()).use { zip ->
            assertEquals("version.txt", zip.nextEntry!!.name)
            assertEquals("0.2.0", zip.readBytes().decodeToString())
        }
        // Marking the request successful and broadcasting its completion makes the app hand the
        // file on.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        dashboard.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // The installer is started from the application context, so its intent is read there.
        val installer = session.waitFor("installer") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
    }

    @Test
    fun aboutShowsTheDeviceTheStoreAndTheAppVersion() {
        // Row 0 of the profile list opens the about dialog.
        session.rows(dashboard.binding.inNav.profileRecycle)[0].performClick()

        val about = session.waitFor("about") { shownDialogWith(R.id.textVersionValue) }
        val store = session.seed.getAsJsonObject("store")
        assertEquals(store.getAsJsonObject("device").get("name").asString, about.findViewById<TextView>(R.id.textDeviceValue).text.toString())
        assertEquals(store.get("name").asString, about.findViewById<TextView>(R.id.textStoreValue).text.toString())
        // The app version the about dialog is expected to show.
        assertEquals("0.1.0", about.findViewById<TextView>(R.id.textVersionValue).text.toString())
    }

    /**
     * Moves the main looper's clock forward and runs whatever becomes due in that time.
     */
    private fun idle(time: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(time)
    }

    /**
     * Opens the dashboard menu and taps the row whose title matches the given string resource.
     */
    private fun openMenuRow(title: Int) {
        dashboard.binding.inMain.cardMenu.performClick()
        val menu = session.waitFor("menu") { shownDialogWith(R.id.recyclerMenu) }.findViewById<RecyclerView>(R.id.recyclerMenu)
        session.rows(menu).first { it.findViewById<TextView>(R.id.title).text == dashboard.getString(title) }.performClick()
    }

    /** The PIN dialog and its keypad, digit by digit. */
    private fun pinKeys(dialog: Dialog): Pair<Dialog, List<View>> = dialog to listOf(
        R.id.textZero, R.id.textOne, R.id.textTwo, R.id.textThree, R.id.textFour,
        R.id.textFive, R.id.textSix, R.id.textSeven, R.id.textEight, R.id.textNine
    ).map { dialog.findViewById<View>(it) }

    /**
     * Gives the newest dialog that is showing and holds the view id, or null if there is none.
     */
    private fun shownDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
}
