/*
 * Gives the ruble sign in a price label its own typeface. The static helpers load a font asset,
 * wrap the label in a SpannableStringBuilder and attach a span of this class to each ₽ character.
 * The span swaps the typeface on both the measuring and the drawing paint, so width and glyph
 * agree, and it fakes any bold or italic that the previous typeface had but the new one lacks.
 */
package com.mirevia.sushimarket.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class TypeFaceRub extends  MetricAffectingSpan {

    private final Typeface mTypeface;

    public TypeFaceRub(Typeface type) {
        mTypeface = type;
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        apply(p, mTypeface);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        apply(tp, mTypeface);
    }

    public static CharSequence spanWithRoubleTypeface(Context context, String priceLabel){
        Typeface roubl = Typeface.createFromAsset(context.getAssets(), "fonts/rouble.ttf");
        return spanText(roubl, priceLabel);
    }

    public static CharSequence spanWithRoubleSmallTypeface(Context context, String priceLabel){
        Typeface roubl = Typeface.createFromAsset(context.getAssets(), "fonts/rouble2.ttf");
        return spanText(roubl, priceLabel);
    }

    /**
     * Each ₽ gets its own one-character span; a label without one comes back unstyled.
     */
    private static SpannableStringBuilder spanText(Typeface type, String priceLabel){
        SpannableStringBuilder sb = new SpannableStringBuilder(priceLabel);
        for (int i = 0; i < sb.length(); i++) {
            if (sb.charAt(i) == '₽') { // 0x20bd символ рубля если что
                TypeFaceRub typefaceSpan = new TypeFaceRub(type);
                sb.setSpan(typefaceSpan, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }


    private static void apply(Paint paint, Typeface tf) {
        int oldStyle;

        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // These are the style bits the old typeface had and tf lacks; e.g. an old BOLD_ITALIC (3)
        // with a NORMAL font gives 3, so both fake bold and skew are set.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

}
