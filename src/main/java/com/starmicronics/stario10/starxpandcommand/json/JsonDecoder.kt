/*
 * Turns the line-per-value text that JsonEncoder writes back into nested Maps, Lists, Strings and
 * Doubles. decode hands the text to parseValue, which picks a parser from the first or last
 * character. parseObject and parseArray delete indentation, split the body into lines and parse
 * each one. When a line opens a nested group, they replace it with the next whole group from
 * splitBracketed and skip the rest of that group's lines.
 */
package com.starmicronics.stario10.starxpandcommand.json

import java.util.regex.Pattern

/**
 * Both codes must match the ones used to write the text, because lines are split on newLineCode
 * and every indentCode is deleted.
 */
class JsonDecoder(private val newLineCode: String = "\n", private val indentCode: String = "\t") {

    companion object {
        /**
         * Group 1 is the key inside the quotes; group 2 is the rest of the line, including any
         * trailing comma.
         */
        private const val KEY_PATTERN = "^\"(.+)\" *: *(.+)"
    }

    // Collects every outermost bracketed group in order of its opening character
    private fun splitBracketed(input: String, prefix: Char, suffix: Char): List<String> {
        var currentInput = input
        val pieces = mutableListOf<String>()

        while (true) {
            var bracketLevel = 0
            var closedCount = 0
            var strayCount = 0

            val lines = currentInput.split(newLineCode)
            for (it in lines) {
                val trimmedLine = it.trim()
                if (trimmedLine.endsWith(prefix)) {
                    bracketLevel++
                    continue
                }
                if (!trimmedLine.endsWith(suffix) && !trimmedLine.endsWith("$suffix,")) continue

                // A closing line at level zero has no opener in this pass, but its suffix
                // character still comes earlier in the text, so it is counted in order to be
                // skipped later.
                if (bracketLevel == 0) {
                    strayCount++
                    continue
                }
                closedCount++
                if (--bracketLevel == 0) break
            }
            // With no closing line left, no more groups remain, so text without groups gives an
            // empty list.
            if (closedCount == 0) break

            // The group ends at the suffix character counted by all closing lines seen so far
            var endIndex = currentInput.indexOf(suffix)
            // The end is the (closedCount + strayCount)-th suffix character; for "[\n2,\n3\n]"
            // that is 1 + 0, so it is the first ']'.
            for (i in 0 until closedCount + strayCount - 1) {
                endIndex = currentInput.indexOf(suffix, endIndex + 1)
            }
            val startIndex = currentInput.indexOf(prefix)
            val jsonFound = currentInput.substring(startIndex, endIndex + 1)
            pieces.add(jsonFound)
            // Input restarts just after this group's closing character, so a group nested inside
            // it is not collected on its own.
            currentInput = currentInput.substring(endIndex + 1)
        }
        return pieces
    }

    fun decode(json: String): Any? = parseValue(json)

    private fun parseValue(json: String): Any? = when {
        // Ends are checked as well as starts, so a nested group or a value with a trailing comma,
        // such as "3,", still reaches the right parser.
        json.startsWith("{") || json.endsWith("}") -> parseObject(json)
        json.startsWith("[") || json.endsWith("]") -> parseArray(json)
        json.startsWith("\"") || json.endsWith("\"") -> parseString(json)
        else -> parseNumber(json)
    }

    private fun parseArray(json: String): List<Any?> {
        val result = mutableListOf<Any?>()
        val trim = json.trim()
            .replace(indentCode, "")
            .removePrefix("[$newLineCode")
            .removeSuffix("$newLineCode]")
        // Outer groups come back in text order, so the counters below take them one by one as
        // their opening lines appear.
        val arrayList = splitBracketed(trim, '[', ']')
        val objectList = splitBracketed(trim, '{', '}')

        var arrayListCount = 0
        var objectListCount = 0

        val splitArrayList = trim.split(newLineCode)

        var index = 0
        while (index < splitArrayList.size) {
            var line = splitArrayList[index].trim()
            if (line.startsWith("[")) {
                line = arrayList[arrayListCount]
                // The group's first line is the current one, so this jumps to its closing line and
                // index++ then moves past it.
                index += line.split(newLineCode).size - 1
                arrayListCount++
            } else if (line.startsWith("{")) {
                line = objectList[objectListCount]
                index += line.split(newLineCode).size - 1
                objectListCount++
            }
            result.add(parseValue(line))
            index++
        }
        return result
    }

    private fun parseObject(json: String): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        val trim = json.trim()
            .replace(indentCode, "")
            .removePrefix("{$newLineCode")
            .removeSuffix("$newLineCode}")

        val arrayList = splitBracketed(trim, '[', ']')
        val objectList = splitBracketed(trim, '{', '}')

        var arrayListCount = 0
        var objectListCount = 0

        val splitObjectList = trim.split(newLineCode)

        var index = 0
        while (index < splitObjectList.size) {
            val lineTrimmed = splitObjectList[index].trim()
            // For the line "\"b\": [", the key is b and the value text is "[", which is then
            // swapped for the whole group.
            val pattern = Pattern.compile(KEY_PATTERN)
            val matcher = pattern.matcher(lineTrimmed)
            val found = matcher.find()
            // Lines that do not match, such as blank lines, are skipped without adding an entry.
            if (found) {
                val key = matcher.group(1)
                var line = matcher.group(2)
                if (key != null && line != null) {
                    if (line.startsWith("[")) {
                        line = arrayList[arrayListCount]
                        // For the body "\"a\": 1,\n\"b\": [\n2,\n3\n]", index goes from 1 to 4, so
                        // b maps to [2.0, 3.0] and a maps to 1.0.
                        index += line.split(newLineCode).size - 1
                        arrayListCount++
                    } else if (line.startsWith("{")) {
                        line = objectList[objectListCount]
                        index += line.split(newLineCode).size - 1
                        objectListCount++
                    }
                    result[key] = parseValue(line)
                }
            }
            index++
        }

        return result
    }

    /**
     * The comma is removed before the closing quote, so "\"x\"," gives x.
     */
    private fun parseString(json: String) = json.trim().removePrefix("\"").removeSuffix(",").removeSuffix("\"")

    /**
     * Any other text must parse as a Double, so numbers always come back as Double.
     */
    private fun parseNumber(json: String) = json.trim().removeSuffix(",").toDouble()
}
