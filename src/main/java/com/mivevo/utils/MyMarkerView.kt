package com.mivevo.utils

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.mivevo.R

/**
 * The marker of the sales chart: a tapped point shows its number of orders in tvContent, e.g.
 * the point of hour 14 with 37 orders shows "37".
 */
class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // toInt() drops the fraction toward zero, so a y of 37.9 shows "37".
        tvContent.text = e.y.toInt().toString()
        // super measures and lays out the marker, so the text is set first and the size fits the
        // new text.
        super.refreshContent(e, highlight)
    }
}
