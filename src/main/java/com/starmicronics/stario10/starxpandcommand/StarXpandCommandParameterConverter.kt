/*
 * Converts SDK parameter values into the text tokens used when building command strings: enum
 * constants, numbers, booleans, integer lists, raw bytes and free text. Each enum overload builds
 * a map from every constant to its token and looks the value up with `!!`, so a constant left out
 * of a map throws NullPointerException instead of producing a token. Overloads are picked by
 * parameter type, and same-named enums from different packages are told apart by fully qualified
 * names. The ByteArray and String overloads escape characters so that the result can sit between
 * double quotes without ending them.
 */
package com.starmicronics.stario10.starxpandcommand

import com.starmicronics.stario10.starxpandcommand.buzzer.Channel
import com.starmicronics.stario10.starxpandcommand.display.CharacterEncodingType
import com.starmicronics.stario10.starxpandcommand.display.Contrast
import com.starmicronics.stario10.starxpandcommand.display.CursorState
import com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType
import com.starmicronics.stario10.starxpandcommand.melodyspeaker.SoundStorageArea
import com.starmicronics.stario10.starxpandcommand.printer.Alignment
import com.starmicronics.stario10.starxpandcommand.printer.BarcodeBarRatioLevel
import com.starmicronics.stario10.starxpandcommand.printer.BarcodeSymbology
import com.starmicronics.stario10.starxpandcommand.printer.BlackMarkPosition
import com.starmicronics.stario10.starxpandcommand.printer.CjkCharacterType
import com.starmicronics.stario10.starxpandcommand.printer.CutType
import com.starmicronics.stario10.starxpandcommand.printer.FontType
import com.starmicronics.stario10.starxpandcommand.printer.PageModePrintDirection
import com.starmicronics.stario10.starxpandcommand.printer.Pdf417Level
import com.starmicronics.stario10.starxpandcommand.printer.QRCodeLevel
import com.starmicronics.stario10.starxpandcommand.printer.QRCodeModel
import com.starmicronics.stario10.util.TextEscaper

/**
 * Holds no state; every conversion lives in the companion object and is called as a static
 * function.
 */
class StarXpandCommandParameterConverter {
    companion object {
        /**
         * Buzzer channels map to "No.1" and "No.2", which differ from the constant names because
         * of the dot.
         */
        fun convert(value: Channel): String {
            val map = mapOf(
                Pair(Channel.No1, "No.1"),
                Pair(Channel.No2, "No.2")
            )
            // The map is rebuilt on every call; when a constant is added to the enum, a pair must
            // be added here or this lookup throws.
            return map[value]!!
        }
        fun convert(value: CharacterEncodingType): String {
            val map = mapOf(
                Pair(CharacterEncodingType.Japanese, "Japanese"),
                Pair(CharacterEncodingType.SimplifiedChinese, "SimplifiedChinese"),
                Pair(CharacterEncodingType.TraditionalChinese, "TraditionalChinese"),
                Pair(CharacterEncodingType.Korean, "Korean"),
                Pair(CharacterEncodingType.CodePage, "CodePage")
            )
            return map[value]!!
        }
        /**
         * Produces seven tokens, from "Plus3" down through "Default" to "Minus3".
         */
        fun convert(value: Contrast): String {
            val map = mapOf(
                Pair(Contrast.Plus3, "Plus3"),
                Pair(Contrast.Plus2, "Plus2"),
                Pair(Contrast.Plus1, "Plus1"),
                Pair(Contrast.Default, "Default"),
                Pair(Contrast.Minus1, "Minus1"),
                Pair(Contrast.Minus2, "Minus2"),
                Pair(Contrast.Minus3, "Minus3")
            )
            return map[value]!!
        }
        fun convert(value: CursorState): String {
            val map = mapOf(
                Pair(CursorState.On, "On"),
                Pair(CursorState.Blink, "Blink"),
                Pair(CursorState.Off, "Off")
            )
            return map[value]!!
        }
        /**
         * Display variant with 14 entries; the printer variant below adds seven more regions and
         * shares no code with this one.
         */
        fun convert(value: InternationalCharacterType): String {
            val map = mapOf(
                Pair(InternationalCharacterType.Usa, "Usa"),
                Pair(InternationalCharacterType.France, "France"),
                Pair(InternationalCharacterType.Germany, "Germany"),
                Pair(InternationalCharacterType.UK, "UK"),
                Pair(InternationalCharacterType.Denmark, "Denmark"),
                Pair(InternationalCharacterType.Sweden, "Sweden"),
                Pair(InternationalCharacterType.Italy, "Italy"),
                Pair(InternationalCharacterType.Spain, "Spain"),
                Pair(InternationalCharacterType.Japan, "Japan"),
                Pair(InternationalCharacterType.Norway, "Norway"),
                Pair(InternationalCharacterType.Denmark2, "Denmark2"),
                Pair(InternationalCharacterType.Spain2, "Spain2"),
                Pair(InternationalCharacterType.LatinAmerica, "LatinAmerica"),
                Pair(InternationalCharacterType.Korea, "Korea")
            )
            return map[value]!!
        }
        /**
         * Fully qualified so it does not clash with the imported buzzer Channel, yet it yields the
         * same "No.1" and "No.2" tokens.
         */
        fun convert(value: com.starmicronics.stario10.starxpandcommand.drawer.Channel): String {
            val map = mapOf(
                Pair(com.starmicronics.stario10.starxpandcommand.drawer.Channel.No1, "No.1"),
                Pair(com.starmicronics.stario10.starxpandcommand.drawer.Channel.No2, "No.2")
            )
            return map[value]!!
        }
        fun convert(value: SoundStorageArea): String {
            val map = mapOf(
                Pair(SoundStorageArea.Area1, "Area1"),
                Pair(SoundStorageArea.Area2, "Area2")
            )
            return map[value]!!
        }
        fun convert(value: Alignment): String {
            val map = mapOf(
                Pair(Alignment.Left, "Left"),
                Pair(Alignment.Center, "Center"),
                Pair(Alignment.Right, "Right")
            )
            return map[value]!!
        }
        fun convert(value: BarcodeBarRatioLevel): String {
            val map = mapOf(
                Pair(BarcodeBarRatioLevel.LevelPlus1, "LevelPlus1"),
                Pair(BarcodeBarRatioLevel.Level0, "Level0"),
                Pair(BarcodeBarRatioLevel.LevelMinus1, "LevelMinus1")
            )
            return map[value]!!
        }
        fun convert(value: BarcodeSymbology): String {
            val map = mapOf(
                Pair(BarcodeSymbology.UpcE, "UpcE"),
                Pair(BarcodeSymbology.UpcA, "UpcA"),
                Pair(BarcodeSymbology.Jan8, "Jan8"),
                Pair(BarcodeSymbology.Ean8, "Ean8"),
                Pair(BarcodeSymbology.Jan13, "Jan13"),
                Pair(BarcodeSymbology.Ean13, "Ean13"),
                Pair(BarcodeSymbology.Code39, "Code39"),
                Pair(BarcodeSymbology.Itf, "Itf"),
                Pair(BarcodeSymbology.Code128, "Code128"),
                Pair(BarcodeSymbology.Code93, "Code93"),
                Pair(BarcodeSymbology.NW7, "NW7")
            )
            return map[value]!!
        }
        fun convert(value: BlackMarkPosition): String {
            val map = mapOf(
                Pair(BlackMarkPosition.Front, "Front"),
                Pair(BlackMarkPosition.Back, "Back")
            )
            return map[value]!!
        }
        /**
         * Printer variant of CharacterEncodingType, fully qualified because the display variant is
         * the one imported; the tokens are identical.
         */
        fun convert(value: com.starmicronics.stario10.starxpandcommand.printer.CharacterEncodingType): String {
            val map = mapOf(
                Pair(com.starmicronics.stario10.starxpandcommand.printer.CharacterEncodingType.Japanese, "Japanese"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.CharacterEncodingType.SimplifiedChinese, "SimplifiedChinese"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.CharacterEncodingType.TraditionalChinese, "TraditionalChinese"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.CharacterEncodingType.Korean, "Korean"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.CharacterEncodingType.CodePage, "CodePage")
            )
            return map[value]!!
        }
        /**
         * Returns one token per element instead of a single joined string; order and duplicates
         * are kept, and an empty list gives an empty list.
         */
        fun convertCjk(value: List<CjkCharacterType>): List<String> {
            return value.map { item ->
                val map = mapOf(
                    Pair(CjkCharacterType.Japanese, "Japanese"),
                    Pair(CjkCharacterType.SimplifiedChinese, "SimplifiedChinese"),
                    Pair(CjkCharacterType.TraditionalChinese, "TraditionalChinese"),
                    Pair(CjkCharacterType.Korean, "Korean")
                )
                // The map is rebuilt for each element, and an element missing from it throws here.
                map[item]!!
            }
        }
        fun convert(value: CutType): String {
            val map = mapOf(
                Pair(CutType.Full, "Full"),
                Pair(CutType.Partial, "Partial"),
                Pair(CutType.FullDirect, "FullDirect"),
                Pair(CutType.PartialDirect, "PartialDirect")
            )
            return map[value]!!
        }
        /**
         * Joins the items with ", " and wraps them in square brackets, so [1, 2, 3] becomes "[1,
         * 2, 3]" and an empty list becomes "[]"; the caller supplies the per-item formatter.
         */
        private fun <T> convert(value: List<T>, item2String: (T) -> String): String {
            val allString = value.joinToString(", ", transform = item2String)
            return "[$allString]"
        }
        fun convert(value: List<Int>): String {
            // The explicitly typed lambda routes this call to the private generic overload, with
            // Int.toString as the item formatter.
            return convert(value, { int: Int -> int.toString() })
        }
        fun convert(value: Double): String {
            // Kotlin's Double.toString does not depend on locale, so 1.0 gives "1.0" and 1e10
            // gives "1.0E10" in scientific form.
            return value.toString()
        }
        fun convert(value: Int): String {
            return value.toString()
        }
        /**
         * Yields the same text as Boolean.toString, "true" or "false".
         */
        fun convert(value: Boolean): String {
            val map = mapOf(
                Pair(true, "true"),
                Pair(false, "false")
            )
            return map[value]!!
        }
        fun convert(value: FontType): String {
            val map = mapOf(
                Pair(FontType.A, "A"),
                Pair(FontType.B, "B")
            )
            return map[value]!!
        }
        /**
         * The printer list has 21 entries, running from "Usa" through "Korea" as in the display
         * list and then adding "Ireland" to "Legal".
         */
        fun convert(value: com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType): String {
            val map = mapOf(
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Usa, "Usa"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.France, "France"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Germany, "Germany"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.UK, "UK"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Denmark, "Denmark"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Sweden, "Sweden"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Italy, "Italy"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Spain, "Spain"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Japan, "Japan"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Norway, "Norway"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Denmark2, "Denmark2"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Spain2, "Spain2"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.LatinAmerica, "LatinAmerica"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Korea, "Korea"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Ireland, "Ireland"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Slovenia, "Slovenia"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Croatia, "Croatia"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.China, "China"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Vietnam, "Vietnam"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Arabic, "Arabic"),
                Pair(com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Legal, "Legal")
            )
            return map[value]!!
        }
        fun convert(value: PageModePrintDirection): String {
            val map = mapOf(
                Pair(PageModePrintDirection.BottomToTop, "BottomToTop"),
                Pair(PageModePrintDirection.LeftToRight, "LeftToRight"),
                Pair(PageModePrintDirection.RightToLeft, "RightToLeft"),
                Pair(PageModePrintDirection.TopToBottom, "TopToBottom")
            )
            return map[value]!!
        }
        fun convert(value: Pdf417Level): String {
            val map = mapOf(
                Pair(Pdf417Level.Ecc0, "Ecc0"),
                Pair(Pdf417Level.Ecc1, "Ecc1"),
                Pair(Pdf417Level.Ecc2, "Ecc2"),
                Pair(Pdf417Level.Ecc3, "Ecc3"),
                Pair(Pdf417Level.Ecc4, "Ecc4"),
                Pair(Pdf417Level.Ecc5, "Ecc5"),
                Pair(Pdf417Level.Ecc6, "Ecc6"),
                Pair(Pdf417Level.Ecc7, "Ecc7"),
                Pair(Pdf417Level.Ecc8, "Ecc8")
            )
            return map[value]!!
        }
        fun convert(value: QRCodeLevel): String {
            val map = mapOf(
                Pair(QRCodeLevel.L, "L"),
                Pair(QRCodeLevel.M, "M"),
                Pair(QRCodeLevel.Q, "Q"),
                Pair(QRCodeLevel.H, "H")
            )
            return map[value]!!
        }
        fun convert(value: QRCodeModel): String {
            val map = mapOf(
                Pair(QRCodeModel.Model1, "Model1"),
                Pair(QRCodeModel.Model2, "Model2")
            )
            return map[value]!!
        }
        fun convert(value: ByteArray): String {
            // Built up one fragment per byte, so the output length is one character per printable
            // byte and six per escaped byte.
            var byteArrayString = StringBuilder()
            for (byte in value) {
                // Non-printable bytes are written as \uXXXX escapes
                val mapLogic = { _: Byte ->
                    when {
                        0x20 > byte || 0x7e < byte ->
                            "\\u" + String.format("%04X", byte)
                        else ->
                            Char(byte.toInt()).toString()
                    }
                }
                // `mapLogic` is called with the current byte, and its result is appended in input
                // order.
                val itemString = mapLogic(byte)
                byteArrayString.append(itemString)
            }
            return byteArrayString.toString().replace("\"", "\\\"")
        }
        /**
         * Escapes text for placement inside double quotes. Backslashes are doubled first so that
         * the backslashes added later for quotes and tabs are not doubled again: `C:\x` becomes
         * `C:\\x` before TextEscaper sees it. A quote becomes `\"` and a tab character becomes the
         * two characters `\t`. Reversing the order would turn `\"` into `\\"`.
         */
        fun convert(value: String): String {
            return TextEscaper
                .escape(value.replace("\\", "\\\\"), "\\n")
                .replace("\"", "\\\"") // for double quotation
                .replace("\t", "\\t")
        }
    }
}
