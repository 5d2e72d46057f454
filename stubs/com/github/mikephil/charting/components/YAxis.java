// Stand-in for YAxis of the chart library of the sales chart dialog, which no registry here serves.
package com.github.mikephil.charting.components;

/** A vertical axis of a chart. */
public class YAxis extends AxisBase {

    /** Whether the labels stand outside or inside the chart's area. */
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxisLabelPosition getPosition() {
        return position;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }
}
