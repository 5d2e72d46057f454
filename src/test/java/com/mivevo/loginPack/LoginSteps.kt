package com.mivevo.loginPack

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.stubserver.BackendServer
import com.mivevo.utils.Constants
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import woyou.aidlservice.jiuiv5.WoyouService

/** Runs the main thread, where the replies arrive, until [value] gives something. */
internal fun <T> waitFor(what: String, value: () -> T?): T {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        value()?.let { return it }
        Thread.sleep(30)
    }
    throw AssertionError("no $what")
}

/** Presses the keypad keys of [text]; keys are 0-9 in the order given. */
internal fun type(text: String, vararg keys: View) = text.forEach { keys[it - '0'].performClick() }

internal fun employeeKeys(screen: LogIn) = screen.binding.run {
    arrayOf(textZero, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight, textNine)
}

/** The newest shown dialog that holds the view [id]. */
internal fun shownDialogWith(id: Int): Dialog? =
    ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

/** The seller rows of the open seller dialog, by the name each shows. */
internal fun sellerRows(): Map<String, View>? {
    val list = shownDialogWith(R.id.recyclerCustomer)?.findViewById<RecyclerView>(R.id.recyclerCustomer)
        ?: return null
    return (0 until list.childCount).map { list.getChildAt(it) }
        .associateBy { it.findViewById<TextView>(R.id.textNameEmployee).text.toString() }
        .takeIf { it.isNotEmpty() }
}

/** The employee screen of [company]'s store as the store screen leaves it after the device login. */
internal fun openLogIn(server: BackendServer, company: JsonObject): LogIn {
    val store = company.getAsJsonObject("store")
    PrefHelper.getInstance(RuntimeEnvironment.getApplication()).run {
        setCompanyId(company.get("id").asString)
        setApiUrl(server.apiUrl(company))
        setStoreId(store.get("id").asString)
        setDeviceId(store.getAsJsonObject("device").get("id").asString)
    }
    val intent = Intent(RuntimeEnvironment.getApplication(), LogIn::class.java).putExtra(Constants.openFrom, 2)
    return Robolectric.buildActivity(LogIn::class.java, intent).setup().get()
}

/** Picks [seller] in the seller dialog of [logIn] and types the seller's PIN; gives what it starts. */
internal fun logInSeller(logIn: LogIn, seller: JsonObject): Intent {
    waitFor("sellers") { sellerRows() }.getValue(seller.get("name").asString).performClick()
    type(seller.get("pin").asString, *employeeKeys(logIn))
    return waitFor("dashboard") { shadowOf(logIn).nextStartedActivity }
}

private const val DRAWER_PACKAGE = "woyou.aidlservice.jiuiv5"

/** Opens the dashboard [toDashboard] starts, with the device's drawer service there to bind. */
internal fun openDashboard(toDashboard: Intent): DashBoardActivity {
    val drawer = Intent().setPackage(DRAWER_PACKAGE).setAction("$DRAWER_PACKAGE.IWoyouService")
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
        drawer, ComponentName(DRAWER_PACKAGE, WoyouService::class.java.name),
        Robolectric.buildService(WoyouService::class.java).create().get().onBind(drawer)
    )
    return Robolectric.buildActivity(DashBoardActivity::class.java, toDashboard).setup().get()
}

/**
 * Closes the app's one database, which the dashboard opened, so the next test gets a fresh one;
 * the saved flag that the catalogue is stored in it (kept by the one PrefHelper) goes with it.
 */
internal fun closeDatabase() {
    PrefHelper.getInstance(RuntimeEnvironment.getApplication()).setIsDataStore(false)
    EmployeePosDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.let {
        (it.get(null) as EmployeePosDatabase?)?.close()
        it.set(null, null)
    }
}
