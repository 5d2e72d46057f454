/*
 * Shows log rows whose count and contents both come from the presenter. The adapter only inflates
 * a row and hands its holder to presenter.onBindView with the position, so any filtering or
 * ordering of logs happens in the presenter.
 */
package com.mivevo.dashboardPack.adapters.logs

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.ItemViewLogsBinding

class LogsAdapter(var activity: Activity, var presenter: DashboardContract.Presenter): RecyclerView.Adapter<LogsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogsHolder {
        val binding = ItemViewLogsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LogsHolder(activity,binding)
    }
    override fun getItemCount(): Int {
        return presenter.getLogsSize()
    }

    override fun onBindViewHolder(holder: LogsHolder, position: Int) {
        // The cast always succeeds because LogsHolder implements LogsSetter, so the presenter sees
        // only the setter methods.
        presenter.onBindView(holder as LogsSetter, position)
    }

}
