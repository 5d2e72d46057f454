// Stand-in for the StarXpand SDK's printerport.Port: an open link to a printer, the same thing as
// the raw ports in rawport.
package com.starmicronics.stario10.printerport

typealias Port = com.starmicronics.stario10.rawport.Port
