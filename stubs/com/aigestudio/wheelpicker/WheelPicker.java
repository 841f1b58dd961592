// Stand-in for cn.aigestudio.wheelpicker:WheelPicker (not served): a wheel that draws its visible
// items around the selected one; a drag or setSelectedItemPosition selects, and a change is reported.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    private static final int VISIBLE_ITEMS = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List data = new ArrayList();
    private int position;
    private OnItemSelectedListener listener;
    private boolean curved, curtain;
    private int curtainColor = 0x88FFFFFF, itemTextColor = Color.GRAY, selectedItemTextColor = Color.BLACK;
    private float downY, offset;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    private float itemHeight() {
        return paint.getFontSpacing() * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (Object item : data) width = Math.max(width, paint.measureText(String.valueOf(item)));
        setMeasuredDimension(
                resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight(), centerY = getHeight() / 2f, centerX = getWidth() / 2f;
        if (curtain) {
            paint.setColor(curtainColor);
            canvas.drawRect(0, centerY - itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        }
        float textSize = paint.getTextSize();
        int shift = Math.round(offset / itemHeight);
        for (int i = position - shift - VISIBLE_ITEMS / 2 - 1; i <= position - shift + VISIBLE_ITEMS / 2 + 1; i++) {
            if (i < 0 || i >= data.size()) continue;
            float y = centerY + (i - position) * itemHeight + offset;
            float distance = Math.min(1f, Math.abs(y - centerY) / centerY);
            if (curved) paint.setTextSize(textSize * (float) Math.cos(distance * Math.PI / 3));
            paint.setColor(i == position - shift ? selectedItemTextColor : itemTextColor);
            canvas.drawText(String.valueOf(data.get(i)), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
            paint.setTextSize(textSize);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                break;
            // On release the wheel snaps to the nearest item at once, since this stub has no fling
            // or scroll animation; the library's wheel keeps turning after a quick swipe and then
            // settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = position - Math.round(offset / itemHeight());
                offset = 0;
                setSelectedItemPosition(target);
                invalidate();
                break;
        }
        return true;
    }

    public void setData(List data) {
        this.data = data;
        position = Math.max(0, Math.min(position, data.size() - 1));
        requestLayout();
        invalidate();
    }

    public List getData() {
        return data;
    }

    /** Selects the item at the position (kept within the data) and reports it if it changed. */
    public void setSelectedItemPosition(int position) {
        position = Math.max(0, Math.min(position, data.size() - 1));
        if (position == this.position) return;
        this.position = position;
        invalidate();
        if (listener != null) listener.onItemSelected(this, data.get(position), position);
    }

    public int getSelectedItemPosition() {
        return position;
    }

    /**
     * This gives the same value as getSelectedItemPosition in this stub, where a drag moves both.
     * In the library a drag changes only the current position, and the selected one keeps what
     * setSelectedItemPosition last set.
     */
    public int getCurrentItemPosition() {
        return position;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public boolean isCurved() {
        return curved;
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    public boolean isCurtain() {
        return curtain;
    }

    public void setCurtain(boolean curtain) {
        this.curtain = curtain;
        invalidate();
    }

    public int getCurtainColor() {
        return curtainColor;
    }

    public void setCurtainColor(int curtainColor) {
        this.curtainColor = curtainColor;
        invalidate();
    }

    public int getItemTextColor() {
        return itemTextColor;
    }

    public void setItemTextColor(int itemTextColor) {
        this.itemTextColor = itemTextColor;
        invalidate();
    }

    public int getSelectedItemTextColor() {
        return selectedItemTextColor;
    }

    public void setSelectedItemTextColor(int selectedItemTextColor) {
        this.selectedItemTextColor = selectedItemTextColor;
        invalidate();
    }
}
