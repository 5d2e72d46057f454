/*
 * Checks two extension helpers: a round trip of an Allergy through jsonToModel and
 * modelToJsonString, and fadeVisibility on an attached view, with the main looper run past the
 * fade's end before each check.
 */
package com.mivevo.utils

import android.app.Activity
import android.os.Looper
import android.view.View
import com.mivevo.dashboardPack.response.Allergy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun aModelSavedAsJsonIsReadBackAsTheSameClass() {
        val read = jsonToModel("{\"allergyId\":\"7\",\"title\":\"Gluten\"}", Allergy()) as Allergy
        assertEquals("Gluten", read.title)

        // The JSON written from the model read above must give back both the id 7 and the title.
        val again = jsonToModel(modelToJsonString(read), Allergy()) as Allergy

        assertEquals("7", again.allergyid)
        assertEquals("Gluten", again.title)
    }

    @Test
    fun fadingOutEndsInTheVisibilityAskedForAndFadingInShowsTheViewFully() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(view)

        view.fadeVisibility(View.GONE, 100)
        // The view stays VISIBLE while it fades out; GONE is expected only after 500 ms of looper
        // time, well past the 100 ms fade.
        assertEquals(View.VISIBLE, view.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.GONE, view.visibility)

        view.fadeVisibility(View.VISIBLE, 100)
        assertEquals(View.VISIBLE, view.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1f, view.alpha, 0f)
    }
}
