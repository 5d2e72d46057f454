// Stand-in for Highlight of the chart library of the sales chart dialog, which no registry here
// serves: the highlighted point that a marker is refreshed with.
package com.github.mikephil.charting.highlight;

public class Highlight {

    /**
     * No getters, unlike the library's Highlight.
     */
    private final float x;
    private final float y;

    public Highlight(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
