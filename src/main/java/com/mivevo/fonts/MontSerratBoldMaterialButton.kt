/*
 * Gives layouts a MaterialButton in bold Montserrat. Both constructors run the init block, which
 * takes the face from FontCache after the superclass has applied its XML attributes.
 */
package com.mivevo.fonts

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * A MaterialButton set in the face of assets/fonts/montserrat_bold.otf.
 */
class MontSerratBoldMaterialButton : MaterialButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        typeface = FontCache.get(context, "montserrat_bold.otf")
    }
}
