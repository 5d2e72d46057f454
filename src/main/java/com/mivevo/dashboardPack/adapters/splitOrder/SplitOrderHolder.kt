/*
 * Wraps the split-option row binding so SplitOrderAdapter can set its title and background.
 */
package com.mivevo.dashboardPack.adapters.splitOrder

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.databinding.ItemViewSplitNumberBinding

class SplitOrderHolder(
    var binding: ItemViewSplitNumberBinding
) : RecyclerView.ViewHolder(binding.root)
