/*
 * TextInputEditText whose getHint, on one manufacturer's devices below Android P, reads TextView's
 * private hint field by reflection instead of using the inherited getter.
 */
package ru.welrorel.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.Field;

public class FixedInputEditText extends TextInputEditText {

    public FixedInputEditText (Context context) {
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
        // The check matches the upper-cased manufacturer name; other devices and newer releases
        // take the normal path.
        if (Build.MANUFACTURER.toUpperCase().contains("MEIZU")
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)) {

            try {
                return getSuperHintHack();
            } catch (Exception ex) {
                return super.getHint();
            }

        } else {
            return super.getHint();
        }
    }

    private CharSequence getSuperHintHack() throws NoSuchFieldException, IllegalAccessException {
        Field superHint = TextView.class.getDeclaredField("mHint");
        superHint.setAccessible(true);
        return (CharSequence) superHint.get(this);
    }
}
