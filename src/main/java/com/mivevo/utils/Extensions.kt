package com.mivevo.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

/** Reads json into a new object of the class of model; the caller casts the result. */
fun jsonToModel(json: String, model: Any): Any {
    // model only supplies the class; its own values are neither read nor changed. A class's type
    // arguments are lost.
    return Gson().fromJson(json, model.javaClass)
}

fun modelToJsonString(model: Any): String {
    return Gson().toJson(model)
}

/**
 * Shows the view by fading it in, or fades it out and then gives it the visibility asked for. A
 * later call cuts a running fade short.
 */
fun View.fadeVisibility(visibility: Int, duration: Long = 400) {
    // Cancelled first, so the end action of a running fade-out can no longer hide a view that is
    // now being shown.
    animate().cancel()
    if (visibility == View.VISIBLE) {
        // A view already visible fades up from its current alpha instead of jumping to 0.
        if (this.visibility != View.VISIBLE) {
            alpha = 0f
            this.visibility = View.VISIBLE
        }
        animate().alpha(1f).setDuration(duration)
    } else {
        animate().alpha(0f).setDuration(duration).withEndAction {
            this.visibility = visibility
            // Alpha goes back to 1, so a later plain VISIBLE shows the view fully.
            alpha = 1f
        }
    }
}

fun View.showSnackbar(msgId: Int, length: Int, actionMessageId: Int, action: (View) -> Unit) {
    // action gets the action button's view.
    Snackbar.make(this, msgId, length).setAction(actionMessageId) { action(it) }.show()
}

fun showSnackbar(view: View, msgId: Int, length: Int) {
    Snackbar.make(view, msgId, length).show()
}

fun AppCompatActivity.checkSelfPermissionCompat(permission: String): Int {
    return ActivityCompat.checkSelfPermission(this, permission)
}

fun AppCompatActivity.shouldShowRequestPermissionRationaleCompat(permission: String): Boolean {
    return ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
}

fun AppCompatActivity.requestPermissionsCompat(permissionsArray: Array<String>, requestCode: Int) {
    ActivityCompat.requestPermissions(this, permissionsArray, requestCode)
}
