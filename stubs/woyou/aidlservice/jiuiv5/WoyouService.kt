// Stand-in for the cash drawer and printer service of the POS device (woyou.aidlservice.jiuiv5),
// which is not on this machine: a service with the device's cash drawer.
package woyou.aidlservice.jiuiv5

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The device's service with its cash drawer. Opening the drawer is recorded, and the drawer then
 * reads open until [closeDrawer], which stands for the cashier pushing it shut. Tests register its
 * binder for the app's bindService intent (package and action "woyou.aidlservice.jiuiv5",
 * "woyou.aidlservice.jiuiv5.IWoyouService") with Robolectric's
 * ShadowApplication.setComponentNameAndServiceForBindServiceForIntent.
 */
class WoyouService : Service() {

    /** How many times the drawer was opened. */
    @Volatile
    var drawerOpenings = 0
        private set

    @Volatile
    private var drawerOpen = false

    private val binder = object : IWoyouService.Stub() {
        override fun openDrawer(callback: ICallback?) {
            synchronized(this@WoyouService) {
                drawerOpen = true
                drawerOpenings++
            }
            callback?.onRunResult(true)
        }

        override fun getDrawerStatus(): Boolean = drawerOpen
    }

    override fun onBind(intent: Intent): IBinder = binder

    fun closeDrawer() {
        drawerOpen = false
    }
}
