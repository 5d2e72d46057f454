/*
 * Runnable that stores ten Ingenco payment arguments at construction. The list and the
 * Ref.ObjectRef box are kept by reference, so the call sees their contents as they are at run
 * time.
 */
package com.mivevo.dashboardPack

import java.util.ArrayList

import kotlin.jvm.internal.Ref

// Forwards the captured Ingenco payment values to the interactor when run.
class DashboardInteractorIngencoPaymentTask(
    val dashboardInteractor: DashboardInteractor,
    val list: ArrayList<*>,
    val objectRef: Ref.ObjectRef<*>,
    val dailyNumber: String?,
    val charityCode: String?,
    val charityValue: String?,
    val terminalDeviceName: String?,
    val terminalProvider: String?,
    val transactionID: String?,
    val id: Int
) : Runnable {

    /**
     * The six String? values are passed by position with one type. Swapping their order would
     * still compile but fill the wrong parameters.
     */
    override fun run() {
        DashboardInteractor.callIngencoPaymentTask(dashboardInteractor, list, objectRef, dailyNumber, charityCode, charityValue, terminalDeviceName, terminalProvider, transactionID, id)
    }
}
