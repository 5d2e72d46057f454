/*
 * Writes Maps and collections as indented text with one value per line, which JsonDecoder can read
 * back. encodeObject and encodeCollection write the brackets and separators and pass each value to
 * encodeValue. encodeValue chooses how to write the value and calls back into them for nesting.
 * Indentation is a depth count that grows by one for each level.
 */
package com.starmicronics.stario10.starxpandcommand.json

class JsonEncoder(private val newLineCode: String = "\n", private val indentCode: String = "\t") {

    fun encodeList(parameters: List<Map<String, Any>>): String = encodeCollection(parameters, 0)

    fun encode(parameter: Map<String, Any>): String = encodeObject(parameter, 0)

    /**
     * A Map is cast without checks, so its keys are assumed to be Strings; numbers, booleans and
     * other values fall back to toString.
     */
    private fun encodeValue(value: Any, indent: Int): String {
        return when (value) {
            is String -> quote(value)
            is Map<*, *> -> encodeObject(value as Map<String, Any>, indent)
            is Array<*> -> encodeCollection(value.toList(), indent)
            is IntArray -> encodeCollection(value.toList(), indent)
            is DoubleArray -> encodeCollection(value.toList(), indent)
            is FloatArray -> encodeCollection(value.toList(), indent)
            is CharArray -> encodeCollection(value.toList(), indent)
            is BooleanArray -> encodeCollection(value.toList(), indent)
            is LongArray -> encodeCollection(value.toList(), indent)
            is ShortArray -> encodeCollection(value.toList(), indent)
            is ByteArray -> encodeCollection(value.toList(), indent)
            is Collection<*> -> encodeCollection(value, indent)
            else -> value.toString()
        }
    }

    private fun quote(value: String): String = "\"$value\""

    private fun encodeCollection(values: Collection<*>, indent: Int): String {
        val builder = StringBuilder()
        builder.append("[" + newLineCode)
        values.forEachIndexed { index, value ->
            value?.let {
                // Elements are encoded without indentation, then every line is indented here
                val lines = encodeValue(it, 0).split(newLineCode)
                lines.forEachIndexed { j, line ->
                    if (indent >= 0) for (k in 0..indent) builder.append(indentCode)
                    builder.append(line)
                    if (j != lines.size - 1) builder.append(
                        newLineCode
                    )
                }
            }
            if (index != values.size - 1) builder.append(",")
            builder.append(newLineCode)
        }
        // The closing bracket gets exactly indent codes, which lines it up with the line that
        // opened it.
        for (k in 0 until indent) builder.append(indentCode)
        builder.append("]")
        return builder.toString()
    }

    private fun encodeObject(parameter: Map<String, Any>, indent: Int): String {
        val builder = StringBuilder()
        builder.append("{" + newLineCode)
        for ((index, entry) in parameter.entries.withIndex()) {
            if (indent >= 0) for (i in 0..indent) builder.append(indentCode)
            // With a value encoded one level deeper, encode(mapOf("a" to 1, "b" to listOf(2, 3)))
            // gives "{\n\t\"a\": 1,\n\t\"b\": [\n\t\t2,\n\t\t3\n\t]\n}".
            builder.append("\"" + entry.key + "\": " + encodeValue(entry.value, indent + 1))
            if (index != parameter.size - 1) builder.append(",")
            builder.append(newLineCode)
        }
        for (i in 0 until indent) builder.append(indentCode)
        builder.append("}")
        return builder.toString()
    }
}
