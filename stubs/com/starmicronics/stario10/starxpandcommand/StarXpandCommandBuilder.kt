// Stand-in for the StarXpand SDK's command builders (StarXpandCommandBuilder, DocumentBuilder,
// PrinterBuilder). A job is a list of documents, each a list of printer parts, each a list of
// actions; getCommands() gives it as JSON text, with every parameter value written by the SDK's
// StarXpandCommandParameterConverter and the whole encoded by its JsonEncoder.
package com.starmicronics.stario10.starxpandcommand

import android.graphics.Bitmap
import android.util.Base64
import com.starmicronics.stario10.starxpandcommand.json.JsonEncoder
import com.starmicronics.stario10.starxpandcommand.printer.Alignment
import com.starmicronics.stario10.starxpandcommand.printer.CutType
import com.starmicronics.stario10.starxpandcommand.printer.ImageParameter
import com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType
import java.io.ByteArrayOutputStream

class StarXpandCommandBuilder {
    private val documents = mutableListOf<DocumentBuilder>()

    fun addDocument(document: DocumentBuilder): StarXpandCommandBuilder = apply { documents.add(document) }

    fun getCommands(): String = JsonEncoder().encode(mapOf("documents" to documents.map { it.toMap() }))
}

class DocumentBuilder {
    private val printers = mutableListOf<PrinterBuilder>()

    fun addPrinter(printer: PrinterBuilder): DocumentBuilder = apply { printers.add(printer) }

    internal fun toMap(): Map<String, Any> = mapOf("printers" to printers.map { it.toMap() })
}

class PrinterBuilder {
    private val actions = mutableListOf<Map<String, Any>>()

    /** The image goes as PNG in Base64, scaled by the printer to width dots. */
    fun actionPrintImage(parameter: ImageParameter): PrinterBuilder = add(
        "actionPrintImage",
        "source" to StarXpandCommandParameterConverter.convert(png(parameter.source)),
        "width" to Number(StarXpandCommandParameterConverter.convert(parameter.width)),
    )

    fun styleInternationalCharacter(type: InternationalCharacterType): PrinterBuilder =
        add("styleInternationalCharacter", "type" to StarXpandCommandParameterConverter.convert(type))

    /** Space between characters, in millimetres. */
    fun styleCharacterSpace(width: Double): PrinterBuilder =
        add("styleCharacterSpace", "width" to Number(StarXpandCommandParameterConverter.convert(width)))

    fun actionFeedLine(lines: Int): PrinterBuilder =
        add("actionFeedLine", "lines" to Number(StarXpandCommandParameterConverter.convert(lines)))

    fun styleAlignment(position: Alignment): PrinterBuilder =
        add("styleAlignment", "position" to StarXpandCommandParameterConverter.convert(position))

    fun actionCut(type: CutType): PrinterBuilder = add("actionCut", "type" to StarXpandCommandParameterConverter.convert(type))

    internal fun toMap(): Map<String, Any> = mapOf("actions" to actions.toList())

    private fun add(method: String, vararg parameter: Pair<String, Any>): PrinterBuilder = apply {
        actions.add(mapOf("method" to method, "parameter" to mapOf(*parameter)))
    }

    private fun png(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }

    /** A converted number, written into the JSON without quotes. */
    private class Number(private val text: String) {
        override fun toString(): String = text
    }
}
