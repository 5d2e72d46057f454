// Stand-in for SquarePinField of the pinedittextfield library, which no registry here serves.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/** A PinField whose fields are drawn as squares. */
public class SquarePinField extends PinField {

    public SquarePinField(Context context) {
        super(context);
    }

    public SquarePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquarePinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawField(Canvas canvas, float left, float top, float right, float bottom, Paint paint) {
        float side = Math.min(right - left, bottom - top);
        float x = (left + right - side) / 2;
        float y = (top + bottom - side) / 2;
        canvas.drawRect(x, y, x + side, y + side, paint);
    }
}
