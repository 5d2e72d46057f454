// Stand-in for XAxis of the chart library of the sales chart dialog, which no registry here serves.
package com.github.mikephil.charting.components;

/** The horizontal axis of a chart. */
public class XAxis extends AxisBase {

    /** Where the axis stands. */
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
