/*
 * Applies presenter-chosen content to one profile row: an icon loaded by Glide from a resource id,
 * a title, and two display modes that switch view visibility.
 */
package com.mivevo.dashboardPack.adapters.profilepack

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mivevo.databinding.ProfilelayBinding

class ProfileHolder(
    var activity: Activity,
    var binding: ProfilelayBinding
) : RecyclerView.ViewHolder(binding.root), ProfileSetter {
    override fun setIcon(drawable: Int) {
        Glide.with(activity).load(drawable).into(binding.icon)
    }

    override fun setTitle(title: String) {
        binding.title.text = title
    }

    /**
     * Both modes show the separator and hide the icon; they differ only in whether the title is
     * visible.
     */
    override fun showLine() {
        binding.sepView.visibility  = View.VISIBLE
        binding.icon.visibility  = View.GONE
        binding.title.visibility  = View.GONE

    }

    override fun showText() {
        binding.sepView.visibility  = View.VISIBLE
        binding.icon.visibility  = View.GONE
        binding.title.visibility  = View.VISIBLE

    }
}
