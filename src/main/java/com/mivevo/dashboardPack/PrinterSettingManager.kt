package com.mivevo.dashboardPack

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Keeps the registered StarIO printers in shared preferences, by slot. Slot 0 is the printer used
 * for the cash drawer, the customer display and raster receipts.
 */
class PrinterSettingManager(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    /** The printer in slot 0; throws if none was stored. */
    val printerSettings: PrinterSettings
        get() = load()[0]

    fun storePrinterSettings(index: Int, settings: PrinterSettings) {
        val list = load()
        // An index at or past the list's end appends instead. Storing slot 3 into an empty list
        // puts it at slot 0.
        if (index < list.size) list[index] = settings else list.add(settings)
        // The whole list is rewritten each time. apply() saves in the background.
        prefs.edit().putString(KEY_SETTINGS, gson.toJson(list)).apply()
    }

    private fun load(): MutableList<PrinterSettings> {
        // With nothing stored the list is empty.
        val json = prefs.getString(KEY_SETTINGS, null) ?: return mutableListOf()
        return gson.fromJson(json, object : TypeToken<MutableList<PrinterSettings>>() {}.type)
    }

    private companion object {
        const val PREFS_NAME = "printer_settings"
        const val KEY_SETTINGS = "settings"
    }
}
