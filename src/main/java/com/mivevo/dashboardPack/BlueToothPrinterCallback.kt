/*
 * Discovery callback for Star printers that reacts to each printer reported by
 * StarDeviceDiscoveryManager. For a web order it only asks the activity's presenter to fetch the
 * web order. Otherwise it stores the printer's identifier on the activity and prints the receipt
 * through callReceiptPrinter. When discovery ends it reschedules the activity with 5000.
 */
package com.mivevo.dashboardPack

import android.graphics.Bitmap
import android.util.Log
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarPrinter
import com.mivevo.dashboardPack.response.CurrentItemResult

class BlueToothPrinterCallback(
    private val isWebOrder: Boolean,
    private val activity: DashBoardActivity,
    private val bitmap: Bitmap?,
    private val isPayLater: Boolean,
    private val orderData: CurrentItemResult?,
    private val cashAmount: String,
    private val openFrom: Int,
    private val orderBy: String,
    private val isNeedLogout: Boolean
) : StarDeviceDiscoveryManager.Callback {

    override fun onPrinterFound(printer: StarPrinter) {
        // The web-order path ignores the found printer, the bitmap and the order data.
        if (isWebOrder) {
            activity.presenter.getWebOrder()
        } else {
            activity.identifier = printer.connectionSettings.identifier
            val identifier = printer.connectionSettings.identifier
            // bitmap and orderData are asserted non-null, so a non-web-order callback built with
            // either one null throws NullPointerException here.
            activity.callReceiptPrinter(
                bitmap!!,
                identifier,
                isPayLater,
                orderData!!,
                cashAmount,
                openFrom,
                orderBy,
                isNeedLogout,
            )
        }

    }

    override fun onDiscoveryFinished() {
        // This runs after every discovery run, whether or not a printer was found.
        activity.reSchedule(5000)
        Log.d("Discovery", "Discovery finished.")
    }

}
