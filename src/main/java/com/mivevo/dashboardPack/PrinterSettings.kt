package com.mivevo.dashboardPack

/**
 * One registered StarIO printer: model (index into ModelCapability), the StarIO port name ("BT:" and
 * the MAC address) and port settings, whether it is in use, and the paper width in dots.
 */
data class PrinterSettings(
    val modelIndex: Int,
    val portName: String,
    val portSettings: String,
    val macAddress: String,
    val modelName: String,
    val enabled: Boolean,
    val paperSize: Int
)
