// Stand-in for the StarXpand SDK's starxpandcommand.melodyspeaker.SoundStorageArea.
package com.starmicronics.stario10.starxpandcommand.melodyspeaker

enum class SoundStorageArea { Area1, Area2 }
