// Stand-in for AxisBase of the chart library of the sales chart dialog, which no registry here
// serves.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** An axis: its line, its labels and its range. */
public class AxisBase extends ComponentBase {

    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private boolean drawGridLines = true;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean granularityEnabled;
    private float granularity = 1f;
    private boolean customMinimum;
    private float axisMinimum;
    private float axisMaximum;

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    /** Sets how many labels the axis shows; with [force] exactly that many, evenly spread. */
    public void setLabelCount(int count, boolean force) {
        // Only the floor of 2 is kept; the library also caps the count at 25.
        labelCount = Math.max(2, count);
        forceLabels = force;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public float getGranularity() {
        return granularity;
    }

    /** The smallest step between two labels, when granularity is enabled and labels not forced. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** Fixes the lower end of the axis; otherwise it follows the data. */
    public void setAxisMinimum(float minimum) {
        customMinimum = true;
        axisMinimum = minimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Sets the range from the data's range, keeping a fixed minimum. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMinimum) {
            axisMinimum = dataMin;
        }
        axisMaximum = Math.max(dataMax, axisMinimum);
        if (axisMaximum == axisMinimum) {
            // A flat range only grows upward here; the library moves both ends by 1.
            axisMaximum = axisMinimum + 1f;
        }
    }

    /** The values at which the labels stand, from the minimum up to the maximum. */
    public float[] labelValues() {
        float range = axisMaximum - axisMinimum;
        int count = labelCount;
        float step = range / (count - 1);
        if (!forceLabels && granularityEnabled && step < granularity) {
            step = granularity;
            count = (int) (range / step) + 1;
        }
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = axisMinimum + i * step;
        }
        return values;
    }
}
