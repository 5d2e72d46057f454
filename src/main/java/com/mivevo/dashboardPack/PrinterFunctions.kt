package com.mivevo.dashboardPack

import android.graphics.Bitmap
import com.starmicronics.starioextension.ICommandBuilder
import com.starmicronics.starioextension.StarIoExt

object PrinterFunctions {
    /**
     * A receipt image as raster commands for the printer's emulation, scaled to width dots
     * (bothScale keeps its aspect ratio), then a cut after feeding it out.
     */
    fun createRasterData(emulation: StarIoExt.Emulation, bitmap: Bitmap, width: Int, bothScale: Boolean): ByteArray {
        val builder = StarIoExt.createCommandBuilder(emulation)
        // The bitmap and the cut go between beginDocument and endDocument. The cut is appended
        // last so it comes after the image.
        builder.beginDocument()
        builder.appendBitmap(bitmap, false, width, bothScale)
        builder.appendCutPaper(ICommandBuilder.CutPaperAction.PartialCutWithFeed)
        builder.endDocument()
        // Read only after endDocument has closed the document.
        return builder.commands
    }
}
