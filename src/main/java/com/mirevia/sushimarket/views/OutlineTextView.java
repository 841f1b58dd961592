/*
 * Strokes a round-ended rectangle in the text color, then draws the text on top.
 */
package com.mirevia.sushimarket.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view framed by a rounded outline drawn in its current text color, so a label set to a
 * status color gets a frame of the same color.
 */
public class OutlineTextView extends AppCompatTextView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OutlineTextView(Context context) {
        this(context, null);
    }

    public OutlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        // One density pixel, so the frame is 1 dp thick: 3 px on a density of 3.
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centered on its path, so a half-width inset keeps it inside the view: a 3 px
        // stroke gets a 1.5 px inset.
        float inset = mPaint.getStrokeWidth() / 2;
        float radius = getHeight() / 2f;
        // Read on every draw, so the frame follows each text color change.
        mPaint.setColor(getCurrentTextColor());
        canvas.drawRoundRect(inset, inset, getWidth() - inset, getHeight() - inset, radius, radius, mPaint);
        super.onDraw(canvas);
    }
}
