package com.mivevo.dashboardPack

import android.os.Handler

// Forwards the captured MoneyLink payment values to the interactor when run.
class DashboardInteractorMoneyLinkPaymentTask(
    val text1: String?,
    val dashboardInteractor: DashboardInteractor,
    val text2: String?,
    val text3: String?,
    val text4: String?,
    val text5: String?,
    val text6: String?,
    val handler: Handler
) : Runnable {

    /**
     * text1 goes before the interactor, unlike the other runnables, matching the parameter order
     * of callMoneyLinkPaymentTask.
     */
    override fun run() {
        // handler is handed to the callee unchanged. This task posts nothing to it and runs on
        // whichever thread executes it.
        DashboardInteractor.callMoneyLinkPaymentTask(text1, dashboardInteractor, text2, text3, text4, text5, text6, handler)
    }
}
