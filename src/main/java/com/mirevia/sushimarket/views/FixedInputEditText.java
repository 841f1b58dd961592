/*
 * A TextInputEditText whose getHint, on Meizu devices below Android P, reads the hint directly
 * from TextView's private field through reflection. If reflection fails it falls back to the
 * inherited hint. On every other device it behaves exactly like its parent.
 */
package com.mirevia.sushimarket.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.Field;

public class FixedInputEditText extends TextInputEditText {
  public FixedInputEditText(Context context) {
    super(context);
  }

  public FixedInputEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FixedInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public CharSequence getHint() {
    // The manufacturer match ignores case because the name is upper-cased first, and both
    // conditions must hold to take the reflective path.
    if (Build.MANUFACTURER.toUpperCase().contains("MEIZU") && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      try {
        return getSuperHintHack();
      } catch (Exception e) {
        return super.getHint();
      }
    } else {
      return super.getHint();
    }
  }

  // Reads TextView's own hint field directly, bypassing TextInputEditText's override.
  private CharSequence getSuperHintHack() throws NoSuchFieldException, IllegalAccessException {
    // getDeclaredField on TextView.class searches only fields declared in TextView itself, not in
    // its superclasses or subclasses.
    Field hint = TextView.class.getDeclaredField("mHint");
    hint.setAccessible(true);
    return (CharSequence) hint.get(this);
  }
}
