/*
 * An EditText in medium Montserrat. The init block runs after the superclass constructor, so the
 * face from FontCache wins over a font given in the layout attributes.
 */
package com.mivevo.fonts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText set in the face of assets/fonts/montserrat_medium.otf.
 */
class MontSerratMediumEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        typeface = FontCache.get(context, "montserrat_medium.otf")
    }
}
