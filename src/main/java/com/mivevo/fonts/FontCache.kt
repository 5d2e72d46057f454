package com.mivevo.fonts

import android.content.Context
import android.graphics.Typeface

/**
 * Faces of the font views, read from assets/fonts once and shared by every view that uses them.
 */
internal object FontCache {

    private val faces = HashMap<String, Typeface>()

    /**
     * The lock guards the HashMap across threads, so each file is read from assets once and then
     * reused.
     */
    fun get(context: Context, file: String): Typeface = synchronized(faces) {
        faces.getOrPut(file) { Typeface.createFromAsset(context.assets, "fonts/$file") }
    }
}
