package com.mivevo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mivevo.retrofit.ApiClient
import com.mivevo.stubserver.BackendServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry

/**
 * The program's start (`mvn -B -Pstart test`): the stand-in backend on a free loopback port, then
 * the launcher activity under Robolectric, the app's host here. Prints the texts its screen shows
 * and, where Robolectric's native graphics draw (the start profile asks for them there), saves the
 * screen as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // Port 0 leaves the choice of a free port to the system, and baseUrl carries the one
        // taken.
        val server = BackendServer(File("stubs/com/mivevo/stubserver/backend-data.json")).start(0)
        ApiClient.COMPANY_BASE_URL = server.baseUrl
        println("Stand-in backend at ${server.baseUrl}")
        try {
            val context = RuntimeEnvironment.getApplication()
            // This fails at once if the manifest names no launcher activity.
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(launcher, launch).setup().get()
            // Work posted to the main looper while starting runs now, so the texts read below are
            // the settled screen.
            shadowOf(Looper.getMainLooper()).idle()

            val screen = activity.window.decorView
            println("${launcher.name} shows:")
            visibleTexts(screen).forEach { println("  $it") }

            // The screenshot is taken only in native graphics mode, where drawing puts real pixels
            // in the bitmap.
            if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
                val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
                screen.draw(Canvas(bitmap))
                val file = File("target/start-screen.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: ${file.absolutePath}")
            } else {
                println("No screenshot: Robolectric's native graphics do not run on ${System.getProperty("os.name")} ${System.getProperty("os.arch")}")
            }
        } finally {
            // The server stops even when launching or drawing throws.
            server.stop()
        }
    }

    /** The texts of the text views (labels, buttons, fields) on screen, in layout order. */
    private fun visibleTexts(view: View): List<String> = when {
        // A hidden view gives nothing, and neither do its children.
        !view.isShown -> emptyList()
        // A view's own text comes first; a blank text falls back to its hint, in brackets, and
        // with both blank the view gives nothing.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }
            ?: view.hint?.toString()?.takeIf { it.isNotBlank() }?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
