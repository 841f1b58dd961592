/*
 * Seek bar that draws a five-step rating scale with the digits 1 to 5 over a colored rounded
 * track. Until progress first changes, it is in a reset state and draws only a neutral background.
 * After that, both the background color and a filled band reaching to the thumb are picked by
 * indexing arrays with the current progress, so progress must stay within 0..4. It registers
 * itself as the base listener and forwards events to the outer listener stored through its
 * overridden setOnSeekBarChangeListener.
 */
package ru.welrorel.screens.feedback.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import ru.welrorel.R;

public class RatingSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {

    private static final float RATING_TEXT_SIZE = 17f;
    /**
     * One fill paint per progress value 0..4, colored from mPrimaryColors in init.
     */
    private Paint[] paintZone = new Paint[5];
    /**
     * Static, so each instance overwrites it in init, and all instances share the last value read.
     */
    private static float borderRadius;
    /**
     * Band from the left edge to the thumb's right edge. Its bottom is set in onLayout and its
     * right edge on each draw.
     */
    RectF mSemiBackgroundRect = new RectF(0, 0, 0, 0);

    private int mProgress = 0;
    private Paint mBackgroundPaint;
    private Rect mTextRect = new Rect();
    private TextPaint mTextPaint;
    private RectF mBackgroundRect;
    /**
     * Only four entries, because progress 4 draws no full background.
     */
    private int[] mBackgroundColors = new int[4];
    private Paint mResetColor = new Paint();
    /**
     * Starts true, so nothing colored is drawn before the first progress change.
     */
    private boolean mReset = true;
    private OnSeekBarChangeListener mSeekBarExternalListener;

    private int[] mPrimaryColors = new int[5];

    public RatingSeekBar(Context context) {
        super(context);
        init();
    }

    public RatingSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RatingSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        borderRadius = getResources().getDimension(R.dimen.feedback_rad);

        for (int i = 0; i < paintZone.length; i++) {
            paintZone[i] = new Paint();
        }
        mPrimaryColors[0] = getResources().getColor(R.color.color_feedback_selected);
        mPrimaryColors[1] = getResources().getColor(R.color.color_feedback_2_selected);
        mPrimaryColors[2] = getResources().getColor(R.color.color_feedback_3_selected);
        mPrimaryColors[3] = getResources().getColor(R.color.color_feedback_4_selected);
        mPrimaryColors[4] = getResources().getColor(R.color.color_feedback_5_selected);

        for (int i = 0; i < paintZone.length; i++) {
            paintZone[i].setColor(mPrimaryColors[i]);
        }
        mBackgroundColors[0] = getResources().getColor(R.color.color_feedback_back);
        mBackgroundColors[1] = getResources().getColor(R.color.color_feedback_2_back);
        mBackgroundColors[2] = getResources().getColor(R.color.color_feedback_3_back);
        mBackgroundColors[3] = getResources().getColor(R.color.color_feedback_4_back);
        mBackgroundPaint = new Paint();
        mBackgroundRect = new RectF();
        // Cached here but read again from getProgress at each draw.
        mProgress = getProgress();

        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        float textSizeDp = RATING_TEXT_SIZE;
        // The 17 is applied as sp, so the digit size follows the user's font scale.
        float scaledSizeInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, textSizeDp,
                getResources().getDisplayMetrics());
        mTextPaint.setTextSize(scaledSizeInPixels);
        mTextPaint.setStyle(Paint.Style.FILL);
        Typeface font = Typeface.create(Typeface.createFromAsset(getContext().getAssets(), "fonts/MullerRegular.otf"), Typeface.BOLD);
        mTextPaint.setTypeface(font);
        mTextPaint.setColor(getResources().getColor(R.color.color_primary_black));

        mResetColor.setColor(getResources().getColor(R.color.color_feedback_resetted));
        // Registered on super directly, because this class's own override only stores the outer
        // listener.
        super.setOnSeekBarChangeListener(this);
    }

    public int getPrimaryColorByProgress(int progress) {
        // Valid for progress 0..4. Any other value throws ArrayIndexOutOfBoundsException.
        return mPrimaryColors[progress];
    }

    public void reset() {
        // Only sets the flag. The neutral look appears on the next draw, and the next progress
        // change clears the flag again.
        mReset = true;
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        // The seek bar keeps itself as the real listener and forwards events
        mSeekBarExternalListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The height is known only after layout. The band's right edge is set later, in onDraw.
        mSemiBackgroundRect.bottom = getHeight();
        mBackgroundRect.set(0, 0, getWidth(), getHeight());
    }

    @Override
    synchronized protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // In the reset state only the neutral rounded background and the digits are drawn. No band
        // is drawn, and the thumb is not drawn again.
        if (mReset) {
            canvas.drawRoundRect(mBackgroundRect, borderRadius, borderRadius, mResetColor);
            drawNumbers(canvas, this.getThumb());
            return;
        }

        mProgress = getProgress();

        // Progress 4 has no background entry, so only the band below is drawn.
        if (mProgress != 4) {
            mBackgroundPaint.setColor(mBackgroundColors[mProgress]);
            canvas.drawRoundRect(mBackgroundRect, borderRadius, borderRadius, mBackgroundPaint);
        }
        Drawable thumb = this.getThumb();
        mSemiBackgroundRect.right = thumb.getBounds().right;
        mSemiBackgroundRect.left = 0;
        canvas.drawRoundRect(mSemiBackgroundRect, borderRadius, borderRadius, paintZone[mProgress]);
        // Drawn again so the thumb sits above the band just painted over it.
        thumb.draw(canvas);

        drawNumbers(canvas, thumb);

    }

    private void drawNumbers(Canvas canvas,Drawable thumb) {
        for (int i = 1; i <= 5; i++) {
            String str = String.valueOf(i);
            mTextPaint.getTextBounds(str, 0, str.length(), mTextRect);
            float fontWidth = mTextPaint.measureText(str);
            float width = thumb.getBounds().width();
            // Digits are centered on the thumb's possible centers. For example, with width 500 and
            // thumb 60, the step is (500-60)/4=110, so digit 1 is centered at 30 and digit 5 at
            // 470. The baseline is half the height plus half the text height, using integer
            // division: 24+6=30 for a height of 48 and a text height of 13.
            canvas.drawText(str,
                    ((float) ((getWidth() - width) / 4) * (i - 1) - (fontWidth / 2) + (width / 2)),
                    (getHeight() / 2 + mTextRect.height() / 2),
                    mTextPaint);
        }
    }

    public boolean isReset() {
        return mReset;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Any progress change, by the user or by code, leaves the reset state.
        mReset = false;
        if (mSeekBarExternalListener != null) {
            mSeekBarExternalListener.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mReset = false;
        if (mSeekBarExternalListener != null) {
            // On release, the outer listener gets one more onProgressChanged with the final value
            // and fromUser true. Its own onStopTrackingTouch is never called.
            mSeekBarExternalListener.onProgressChanged(seekBar, this.getProgress(), true);
        }
    }


}
