/*
 * Lists profile rows whose count and content both come from the presenter. Each bind passes the
 * holder and position to presenter.onProfileBound, then sets a root click listener that reports
 * the same position to presenter.onProfileClick.
 */
package com.mivevo.dashboardPack.adapters.profilepack

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.ProfilelayBinding

class ProfileAdapter(
    var activity: Activity,
    var presenter: DashboardContract.Presenter
) : RecyclerView.Adapter<ProfileHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileHolder {
        val binding : ProfilelayBinding = ProfilelayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProfileHolder(
            activity,
            binding
        )
    }

    override fun getItemCount(): Int {
        return presenter.getProfileCount()
    }

    override fun onBindViewHolder(holder: ProfileHolder, position: Int) {
        presenter.onProfileBound(holder, position)
        // The listener is replaced on every bind, so a reused holder reports its newest position.
        holder.binding.root.setOnClickListener {
            presenter.onProfileClick(position)
        }
    }
}
