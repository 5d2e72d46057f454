/*
 * Prints a bitmap receipt on a Star printer, then moves the dashboard to its next step on the UI
 * thread. Pay-later orders open the PDF dialog. Other orders can log the employee out, and then
 * show the store name through showDisplay. Any exception from building, opening or printing skips
 * this step and is shown as a toast instead, and the connection is closed on every path.
 */
package com.mivevo.dashboardPack

import android.app.Activity
import android.graphics.Bitmap

import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.starxpandcommand.DocumentBuilder
import com.starmicronics.stario10.starxpandcommand.PrinterBuilder
import com.starmicronics.stario10.starxpandcommand.StarXpandCommandBuilder
import com.starmicronics.stario10.starxpandcommand.printer.Alignment
import com.starmicronics.stario10.starxpandcommand.printer.CutType
import com.starmicronics.stario10.starxpandcommand.printer.ImageParameter
import com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType
import com.mivevo.dashboardPack.response.CurrentItemResult
import com.mivevo.dashboardPack.ui.dialogs.DialogPdfViewer
import com.mivevo.repo.PrefHelper

suspend fun printReceipt(
    printImage: Bitmap, printer: StarPrinter,
    activity: DashBoardActivity, isPayLater: Boolean,
    orderData: CurrentItemResult, cashAmount: String,
    openFrom: Int, orderBy: String, isNeedLogout: Boolean
) {
    try {
        val builder = StarXpandCommandBuilder()
        // One document holds the whole job. The image prints first, then two lines are fed and the
        // paper gets a full cut.
        builder.addDocument(
            DocumentBuilder()
                .addPrinter(
                    PrinterBuilder()
                        .actionPrintImage(
                            ImageParameter(printImage, printImage.width)
                        )
                        .styleInternationalCharacter(InternationalCharacterType.Norway)
                        .styleCharacterSpace(0.0)
                        .actionFeedLine(2)
                        .styleAlignment(Alignment.Center)
                        .actionCut(CutType.Full)
                )
        )
        val commands = builder.getCommands()
        // The connection must be open before printAsync. Awaiting the print means the follow-up UI
        // runs only after the job is accepted.
        printer.openAsync().await()
        printer.printAsync(commands).await()
        // The dialog, presenter and display calls touch the activity's views, so they run on its
        // UI thread.
        activity.runOnUiThread {
            if (isPayLater) {
                DialogPdfViewer.showDialogPdf(
                    activity.imageBlurBg, activity as Activity, orderData, activity.presenter,
                    cashAmount, openFrom, orderBy, 2
                )
            } else {
                // The employee id and store name come from PrefHelper. Both are force-unwrapped,
                // so they must already be stored.
                if (isNeedLogout)
                    activity.presenter.logoutEmployee(
                        PrefHelper
                            .getInstance(
                                activity
                                    .context
                            ).getEmpId()!!, false, "1"
                    )
                activity.showDisplay(
                    "", PrefHelper
                        .getInstance(activity.context)
                        .getStoreName()!!, "", true
                )
            }
        }
    } catch (e: Exception) {
        activity.runOnUiThread { activity.showToastMessage("Print error $e") }
    } finally {
        // The printer connection is released on every path
        printer.closeAsync().await()
    }
}
