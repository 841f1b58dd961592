/*
 * A plain AppCompatImageView with only the code and layout-inflation constructors; it adds no
 * drawing or behavior of its own, so its look comes from layout attributes.
 */
package com.mirevia.sushimarket.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of product, gift and push photos.
 */
public class MainImageView extends AppCompatImageView {

    public MainImageView(Context context) {
        super(context);
    }

    public MainImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
