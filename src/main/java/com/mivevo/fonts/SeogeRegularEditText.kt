/*
 * An EditText drawn with seoge_regular.ttf. The init block runs after the superclass constructor,
 * so the shared FontCache face replaces any font set in the layout.
 */
package com.mivevo.fonts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText set in the face of assets/fonts/seoge_regular.ttf.
 */
class SeogeRegularEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        typeface = FontCache.get(context, "seoge_regular.ttf")
    }
}
