// Stand-in for the StarXpand SDK (com.starmicronics.stario10): a printer status, filled in by the
// SDK's status parsers (commandparser).
package com.starmicronics.stario10

class StarPrinterStatus internal constructor() {
    var hasError = false
        internal set
    var coverOpen = false
        internal set
    var paperEmpty = false
        internal set
    var paperNearEmpty = false
        internal set
    var drawerOpenCloseSignal = false
        internal set
    val detail = Detail()

    class Detail internal constructor() {
        var paperSeparatorError = false
        var cutterError = false
        var unrecoverableError = false
        var etbCounter: Int? = null
        var version: Int? = null
        var printHeadOverTemperature = false
        var printHeadThermistorError = false
        var receiveBufferOverflow = false
        var paperJamError = false
        var paperPresent = false
        var boardOverTemperature = false
        var drawerOpenError = false
        var flashAccessError = false
        var eepromAccessError = false
        var sramAccessError = false
        var boardThermistorError = false
        var sensorAdjustmentError = false
        var printUnitOpen = false
        var connectedInterface: Int? = null
    }
}
