// Stand-in for PinField of the pinedittextfield library, which no registry here serves. Written
// from the login screens that use it (LogIn, LoginStoreActivity, the POS logout dialog).
package com.poovam.pinedittextfield;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText of a fixed number of digit fields: android:maxLength in the layout, 4 when unset.
 * Each time its text fills every field it tells its OnTextCompleteListener. Each field is drawn as
 * a cell with a line under it.
 */
public class PinField extends AppCompatEditText {

    /** Told when the text fills every field. */
    public interface OnTextCompleteListener {
        /** Returns true when the text was handled: the field then closes the soft keyboard. */
        boolean onTextComplete(@NonNull String enteredText);
    }

    private static final int DEFAULT_NUMBER_OF_FIELDS = 4;

    private int numberOfFields;
    private OnTextCompleteListener onTextCompleteListener;
    private final Paint fieldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint digitPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public PinField(Context context) {
        super(context);
        init();
    }

    public PinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                numberOfFields = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        if (numberOfFields <= 0) {
            numberOfFields = DEFAULT_NUMBER_OF_FIELDS;
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(numberOfFields)});
        }
        fieldPaint.setStyle(Paint.Style.STROKE);
        fieldPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public OnTextCompleteListener getOnTextCompleteListener() {
        return onTextCompleteListener;
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        onTextCompleteListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called from the TextView constructor too, before init() has run.
        if (numberOfFields > 0 && text.length() == numberOfFields && onTextCompleteListener != null
                && onTextCompleteListener.onTextComplete(text.toString())) {
            InputMethodManager imm =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }

    /** Wraps to one square cell per field, each twice the text size wide. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int cell = (int) (getTextSize() * 2);
        setMeasuredDimension(
                resolveSize(cell * numberOfFields + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(cell + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numberOfFields;
        float gap = cell / 8;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        fieldPaint.setColor(getCurrentTextColor());
        digitPaint.set(getPaint());
        digitPaint.setTextAlign(Paint.Align.CENTER);
        digitPaint.setColor(getCurrentTextColor());
        float baseline = (top + bottom - digitPaint.descent() - digitPaint.ascent()) / 2;
        CharSequence text = getText() == null ? "" : getText();
        for (int i = 0; i < numberOfFields; i++) {
            float left = getPaddingLeft() + i * cell;
            drawField(canvas, left + gap, top, left + cell - gap, bottom, fieldPaint);
            if (i < text.length()) {
                canvas.drawText(text, i, i + 1, left + cell / 2, baseline, digitPaint);
            }
        }
    }

    /** Draws the outline of one field. */
    protected void drawField(Canvas canvas, float left, float top, float right, float bottom, Paint paint) {
        canvas.drawLine(left, bottom, right, bottom, paint);
    }
}
