package com.mivevo.utils

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.mivevo.repo.PrefHelper

/**
 * What the app's activities share: the stored settings, the progress dialog and short messages.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Lazy because applicationContext is only ready once the activity is attached; a plain field
     * initializer would run too early.
     */
    val preferenceHelper: PrefHelper by lazy { PrefHelper.getInstance(applicationContext) }

    /** Both may be called from a worker's task; the dialog lives on the main thread. */
    fun showProgress() {
        runOnUiThread { UiHelper.showProgressDialog(this) }
    }

    fun hideProgress() {
        runOnUiThread { UiHelper.hideProgressDialog() }
    }

    fun showToastMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
