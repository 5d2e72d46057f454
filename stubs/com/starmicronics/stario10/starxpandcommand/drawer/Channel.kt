// Stand-in for the StarXpand SDK's starxpandcommand.drawer.Channel: the drawer port of a printer.
package com.starmicronics.stario10.starxpandcommand.drawer

enum class Channel { No1, No2 }
