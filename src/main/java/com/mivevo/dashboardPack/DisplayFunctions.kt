package com.mivevo.dashboardPack

import com.starmicronics.starioextension.IDisplayCommandBuilder
import com.starmicronics.starioextension.StarIoExt
import java.nio.charset.Charset

/** Text for the SCD222 customer display (two lines of 20 characters), sent through the printer. */
object DisplayFunctions {
    private const val COLUMNS = 20

    /**
     * Clears the display and shows either the store name centred, or the quantity and name on the
     * first line with the price at the right of the second. The language code ("no", "sv") picks
     * the display's national characters.
     */
    fun createCursorMode(
        cursorMode: IDisplayCommandBuilder.CursorMode,
        quantity: String,
        name: String,
        price: String,
        isStoreName: Boolean,
        languageCode: String
    ): ByteArray {
        val builder = StarIoExt.createDisplayCommandBuilder(StarIoExt.DisplayModel.SCD222)
        builder.appendClearScreen()
        builder.appendCursorMode(cursorMode)
        builder.appendInternational(
            when (languageCode) {
                "no" -> IDisplayCommandBuilder.InternationalType.Norway
                "sv" -> IDisplayCommandBuilder.InternationalType.Sweden
                else -> IDisplayCommandBuilder.InternationalType.USA
            }
        )
        builder.appendCodePage(IDisplayCommandBuilder.CodePageType.CP1252)
        builder.appendHomePosition()
        if (isStoreName) {
            val text = name.trim().take(COLUMNS)
            // Centres by padding on the left. A 6-character name is padded to width (20 + 6) / 2 =
            // 13, which puts 7 spaces in front.
            builder.append(text.padStart((COLUMNS + text.length) / 2).toByteArray(CP1252))
        } else {
            // A blank quantity or name is dropped, so the line never starts or ends with a stray
            // space. The joined text is cut to 20 columns.
            builder.append(listOf(quantity, name).filter { it.isNotBlank() }.joinToString(" ").trim().take(COLUMNS).toByteArray(CP1252))
            builder.appendSpecifiedPosition(1, 2)
            builder.append(price.trim().take(COLUMNS).padStart(COLUMNS).toByteArray(CP1252))
        }
        return builder.passThroughCommands
    }

    /**
     * Initialised when the object loads, so it is set before createCursorMode can run.
     */
    private val CP1252: Charset = Charset.forName("windows-1252")
}
