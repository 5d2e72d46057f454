/*
 * Holds the model and version strings for a parser subclass. Subclasses set them on success, and
 * getModel and getVersion throw IllegalStateException until they are set.
 */
package com.starmicronics.stario10.commandparser

internal abstract class ModelVersionResult : StatusParser {
    private var model: String? = null
    private var version: String? = null

    protected fun setModel(value: String) {
        model = value
    }
    fun getModel(): String = model ?: throw IllegalStateException("Parse is not succeeded.")

    protected fun setVersion(value: String) {
        version = value
    }
    fun getVersion(): String = version ?: throw IllegalStateException("Parse is not succeeded.")
}
