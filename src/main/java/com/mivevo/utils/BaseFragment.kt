package com.mivevo.utils

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.mivevo.repo.PrefHelper

/**
 * What the app's fragments share: the stored settings, set once the fragment is attached, and
 * short messages.
 */
open class BaseFragment : Fragment() {

    /**
     * Null until onAttach, so anything that runs before then finds no settings.
     */
    var preferenceHelper: PrefHelper? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        preferenceHelper = PrefHelper.getInstance(context.applicationContext)
    }

    fun showToastMessage(message: String?) {
        // Does nothing once the fragment has no context.
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
