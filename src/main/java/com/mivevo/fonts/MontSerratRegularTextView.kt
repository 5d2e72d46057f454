/*
 * A TextView in regular Montserrat. Both constructors run the init block, which takes the face
 * from FontCache, so all these views share one loaded Typeface.
 */
package com.mivevo.fonts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView set in the face of assets/fonts/montserrat_regular.otf.
 */
class MontSerratRegularTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        typeface = FontCache.get(context, "montserrat_regular.otf")
    }
}
