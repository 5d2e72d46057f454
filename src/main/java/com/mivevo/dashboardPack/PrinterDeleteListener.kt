/*
 * Passes a printer row's delete tap to the activity's confirm dialog, with the list binding it
 * updates.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.databinding.DialogPrinterBinding

class PrinterDeleteListener  constructor(private val dashBoardActivity: DashBoardActivity, private val binding: DialogPrinterBinding):
  PrinterAdapter.DeleteListener {
  override fun delete(pos: Int) {
    dashBoardActivity.deleteDeviceDialog(pos, binding)
  }

}
