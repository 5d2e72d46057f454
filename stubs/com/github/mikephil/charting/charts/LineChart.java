// Stand-in for LineChart of the chart library of the sales chart dialog, which no registry here
// serves. A plain view that keeps the data it is given and draws it as straight lines between
// the points, with its axes and a marker above a tapped point.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;
import java.util.Locale;

/**
 * A line chart of the points of its LineData. It neither drags nor zooms: those switches are only
 * kept.
 */
public class LineChart extends View {

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * The description and legend are only kept and never drawn, whereas MPAndroidChart draws both
     * when they are enabled, as they are by default.
     */
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private MarkerView marker;
    private final float[] offsets = new float[4];
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private float maxHighlightDistance;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private float phase = 1f;
    private Entry highlighted;
    private LineDataSet highlightedSet;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MPAndroidChart works out its view port offsets from the axis labels, legend and so on
        // unless setViewPortOffsets is called. This stub starts from a fixed 15 dp on each side
        // and never changes them itself.
        float offset = dp(15);
        setViewPortOffsets(offset, offset, offset, offset);
        maxHighlightDistance = dp(500);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    /** Takes the range of the data again after it changed. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        highlighted = null;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** Sets the room, in pixels, between the view's edges and the area the data is drawn in. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsets[0] = left;
        offsets[1] = top;
        offsets[2] = right;
        offsets[3] = bottom;
        invalidate();
    }

    /** With touch on, a tap highlights the nearest point and shows the marker above it. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public float getMaxHighlightDistance() {
        return maxHighlightDistance;
    }

    /** The farthest, in pixels, a tap may be from a point to highlight it. */
    public void setMaxHighlightDistance(float distance) {
        maxHighlightDistance = distance;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /** Draws the lines growing from nothing over the longer of the two durations, in ms. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        // MPAndroidChart animates X and Y separately, each over its own duration. This stub drives
        // one phase over the longer of the two, and that phase both cuts the number of points
        // drawn and scales each y value toward 0.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationMillisX, durationMillisY));
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float left() {
        return offsets[0];
    }

    private float top() {
        return offsets[1];
    }

    private float right() {
        return getWidth() - offsets[2];
    }

    private float bottom() {
        return getHeight() - offsets[3];
    }

    private float pixelX(float x) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return left() + (x - xAxis.getAxisMinimum()) / range * (right() - left());
    }

    private float pixelY(float y) {
        float range = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        // Every data set is placed against the left axis, while MPAndroidChart places each set
        // against the axis it depends on.
        return bottom() - (y * phase - axisLeft.getAxisMinimum()) / range * (bottom() - top());
    }

    private boolean hasData() {
        return data != null && data.getDataSetCount() > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlight(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void calculateAxes() {
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
    }

    /** Highlights the point nearest to (px, py) within the highlight distance, or none. */
    private void highlight(float px, float py) {
        calculateAxes();
        Entry nearest = null;
        LineDataSet nearestSet = null;
        float best = maxHighlightDistance;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (Entry e : set.getValues()) {
                float d = (float) Math.hypot(pixelX(e.getX()) - px, pixelY(e.getY()) - py);
                if (d <= best) {
                    best = d;
                    nearest = e;
                    nearestSet = set;
                }
            }
        }
        highlighted = nearest;
        highlightedSet = nearestSet;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setPathEffect(null);
        if (!hasData()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        calculateAxes();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left(), top(), right(), bottom(), paint);
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(canvas, data.getDataSetByIndex(i));
        }
        drawYAxis(canvas, axisLeft, left(), false);
        drawYAxis(canvas, axisRight, right(), true);
        drawXAxis(canvas);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1f);
            paint.setColor(Color.BLACK);
            canvas.drawRect(left(), top(), right(), bottom(), paint);
        }
        drawHighlight(canvas);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) {
            return;
        }
        // Only the part up to the animation's phase is drawn.
        int count = Math.max(1, Math.round(values.size() * phase));
        path.reset();
        for (int i = 0; i < count; i++) {
            Entry e = values.get(i);
            if (i == 0) {
                path.moveTo(pixelX(e.getX()), pixelY(e.getY()));
            } else {
                path.lineTo(pixelX(e.getX()), pixelY(e.getY()));
            }
        }
        if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
            float fillY = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this)
                    : axisLeft.getAxisMinimum();
            Path fill = new Path(path);
            float fillPixel = bottom() - (fillY - axisLeft.getAxisMinimum())
                    / (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) * (bottom() - top());
            fill.lineTo(pixelX(values.get(count - 1).getX()), fillPixel);
            fill.lineTo(pixelX(values.get(0).getX()), fillPixel);
            fill.close();
            int saved = canvas.save();
            canvas.clipPath(fill);
            Drawable drawable = set.getFillDrawable();
            drawable.setBounds((int) left(), (int) top(), (int) right(), (int) bottom());
            drawable.setAlpha(set.getFillAlpha());
            drawable.draw(canvas);
            canvas.restoreToCount(saved);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(data.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            Entry e = values.get(i);
            float px = pixelX(e.getX());
            float py = pixelY(e.getY());
            if (set.isDrawCirclesEnabled()) {
                float radius = dp(set.getCircleRadius());
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, radius, paint);
                paint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(px, py, radius / 2, paint);
            }
            if (data.isDrawValuesEnabled()) {
                paint.setColor(set.getColor());
                canvas.drawText(label(e.getY()), px, py - dp(5), paint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, boolean atRight) {
        if (!axis.isEnabled()) {
            return;
        }
        drawAxisLine(canvas, axis, x, top(), x, bottom());
        boolean outside = axis.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float gap = dp(5);
        setLabelPaint(axis, outside != atRight ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float labelX = outside != atRight ? x - gap : x + gap;
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        for (float value : axis.labelValues()) {
            float y = bottom() - (value - axis.getAxisMinimum()) / range * (bottom() - top());
            if (axis.isDrawGridLinesEnabled()) {
                drawGridLine(canvas, left(), y, right(), y);
                setLabelPaint(axis, outside != atRight ? Paint.Align.RIGHT : Paint.Align.LEFT);
            }
            canvas.drawText(label(value), labelX, y + paint.getTextSize() / 3, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = atBottom ? bottom() : top();
        drawAxisLine(canvas, xAxis, left(), y, right(), y);
        setLabelPaint(xAxis, Paint.Align.CENTER);
        float labelY = atBottom ? y + dp(5) + paint.getTextSize() : y - dp(5);
        for (float value : xAxis.labelValues()) {
            float x = pixelX(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                drawGridLine(canvas, x, top(), x, bottom());
                setLabelPaint(xAxis, Paint.Align.CENTER);
            }
            canvas.drawText(label(value), x, labelY, paint);
        }
    }

    private void drawAxisLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(axis.getAxisLineWidth());
        paint.setColor(axis.getAxisLineColor());
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    private void drawGridLine(Canvas canvas, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        // Grid lines are always 1 px and light grey here; MPAndroidChart takes the colour and
        // width set on the axis.
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    private void setLabelPaint(AxisBase axis, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTypeface(axis.getTypeface());
        // Axis labels are always 10 dp here, whereas MPAndroidChart uses the text size set on each
        // axis.
        paint.setTextSize(dp(10));
        paint.setTextAlign(align);
    }

    private static String label(float value) {
        return value == Math.rint(value)
                ? String.valueOf((long) value)
                : String.format(Locale.getDefault(), "%.1f", value);
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted == null) {
            return;
        }
        float px = pixelX(highlighted.getX());
        float py = pixelY(highlighted.getY());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(highlightedSet.getHighlightLineWidth());
        paint.setColor(highlightedSet.getHighLightColor());
        float[] dash = highlightedSet.getHighlightDash();
        if (dash != null) {
            paint.setPathEffect(new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
        }
        canvas.drawLine(px, top(), px, bottom(), paint);
        if (highlightedSet.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(left(), py, right(), py, paint);
        }
        paint.setPathEffect(null);
        if (marker != null) {
            marker.refreshContent(highlighted, new Highlight(highlighted.getX(), highlighted.getY()));
            marker.draw(canvas, px, py);
        }
    }
}
