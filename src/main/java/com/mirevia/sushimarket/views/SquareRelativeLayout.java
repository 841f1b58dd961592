/*
 * A RelativeLayout whose height is forced to its measured width times HEIGHT_RATIO / WIDTH_RATIO,
 * so with the default ratios of 1 it is square. Ratios are read from the SquareRelativeLayout
 * styleable when XML attributes are supplied. They can also be changed later through the setters,
 * which ignore null and zero.
 */
package com.mirevia.sushimarket.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.mirevia.sushimarket.R;

public class SquareRelativeLayout extends RelativeLayout {

  private float WIDTH_RATIO = 1;
  private float HEIGHT_RATIO = 1;


  /**
   * This constructor skips init, so both ratios stay 1.
   */
  public SquareRelativeLayout(Context context) {
    super(context);
  }

  public SquareRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // For example, width 300 px with HEIGHT_RATIO 2 and WIDTH_RATIO 3 gives (int)(300 × 0.6666667)
    // = 200 px, because the cast truncates.
    int height = (int) (width * (HEIGHT_RATIO / WIDTH_RATIO));
    // The incoming heightMeasureSpec is ignored, and the derived height is imposed as EXACTLY. The
    // width spec passes through unchanged.
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
  }

  private void init(Context context, AttributeSet attrs) {
    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SquareRelativeLayout, 0, 0);
    // Styleable index 1 is read as the width ratio and index 0 as the height ratio, each
    // defaulting to 1 when absent.
    WIDTH_RATIO = a.getFloat(1, 1);
    HEIGHT_RATIO = a.getFloat(0, 1);
  }

  public void setWidthRatio(Float width_ratio) {
    // Zero is rejected because WIDTH_RATIO is the divisor in onMeasure.
    if(width_ratio != null && !Float.valueOf(0f).equals(width_ratio)) {
      WIDTH_RATIO = width_ratio;
    }
  }

  public void setHeightRatio(Float height_ratio) {
    // Zero is rejected, since it would collapse the measured height to 0.
    if(height_ratio != null && !Float.valueOf(0f).equals(height_ratio)) {
      HEIGHT_RATIO = height_ratio;
    }
  }

}
