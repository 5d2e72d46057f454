/*
 * Handles a printer choice from the found-printers list. It closes the dialog, then asks the
 * activity to save the printer at that position.
 */
package com.mivevo.dashboardPack

import android.app.Dialog
import android.graphics.Bitmap

import com.mivevo.dashboardPack.adapters.PrinterFoundAdapter

class PrinterListBluetoothListener(
    private val dialog: Dialog,
    private val activity: DashBoardActivity,
    private val isReceiptNeed: Boolean,
    private val bitmap: Bitmap?
) : PrinterFoundAdapter.BluetoothListener {
    override fun connectBluetooth(pos: Int) {
        dialog.dismiss()
        try {
            activity.savePrinters(pos,isReceiptNeed, bitmap)
        } catch (e: Exception){
            activity.showToastMessage(e.message)
        }
    }

}
