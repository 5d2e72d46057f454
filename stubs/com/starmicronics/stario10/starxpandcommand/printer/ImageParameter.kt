// Stand-in for the StarXpand SDK's starxpandcommand.printer.ImageParameter: an image to print at
// a width in dots.
package com.starmicronics.stario10.starxpandcommand.printer

import android.graphics.Bitmap

class ImageParameter(val source: Bitmap, val width: Int)
