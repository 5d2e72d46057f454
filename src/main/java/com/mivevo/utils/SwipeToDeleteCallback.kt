/*
 * Lets rows be swiped only to the left and never dragged. On each frame of a swipe it paints the
 * strip the row uncovers, and then the base class moves the row. The icon is centred vertically in
 * the row and inset from the right edge by that same margin.
 */
package com.mivevo.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows are swiped to the left to delete them; while a row moves, the strip it uncovers shows the
 * background colour with the icon at its right. Subclasses do the deleting in onSwiped.
 */
abstract class SwipeToDeleteCallback(
    context: Context,
    @ColorRes bgColorRes: Int,
    @DrawableRes iconRes: Int
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Both are resolved once, when the callback is built. A missing icon gives null, and then only
     * the colour is drawn.
     */
    private val background = ColorDrawable(ContextCompat.getColor(context, bgColorRes))
    private val deleteIcon = ContextCompat.getDrawable(context, iconRes)

    /**
     * The base class was given no drag directions, so no row ever moves here.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // dX is negative while the row slides left. At rest it is 0, and nothing is painted.
        if (dX < 0) {
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            background.draw(c)
            deleteIcon?.let { icon ->
                val margin = (itemView.height - icon.intrinsicHeight) / 2
                // For a row 100 px high and an icon 48 px high, the margin is 26. The icon then
                // spans right-74 to right-26 across and top+26 to top+74 down.
                val top = itemView.top + margin
                icon.setBounds(
                    itemView.right - margin - icon.intrinsicWidth, top,
                    itemView.right - margin, top + icon.intrinsicHeight
                )
                icon.draw(c)
            }
        }
        // The base class then shifts the row by dX.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
