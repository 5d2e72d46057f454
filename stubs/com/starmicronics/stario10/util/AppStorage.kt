// Stand-in for the StarXpand SDK's util.AppStorage: the folder where the SDK keeps its files.
package com.starmicronics.stario10.util

import android.content.Context
import java.io.File

object AppStorage {
    object Directories {
        fun directoryFor(context: Context): File = File(context.filesDir, "stario10").apply { mkdirs() }
    }
}
