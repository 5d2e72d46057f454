// Stand-in for the StarXpand SDK's starxpandcommand.buzzer.Channel: the buzzer port of a printer.
package com.starmicronics.stario10.starxpandcommand.buzzer

enum class Channel { No1, No2 }
