/*
 * Material TabLayout that loads one bold font asset through Calligraphy in every constructor and
 * applies it to the text of each tab as the tab is added. The override reaches the new tab's views
 * by position inside the tab strip, which is the layout's first child.
 */
package com.mirevia.sushimarket.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.github.inflationx.calligraphy3.TypefaceUtils;

public class TabLayout extends com.google.android.material.tabs.TabLayout {

    private Typeface calligraphyTypeface;

    public TabLayout(Context context) {
        super(context);
        initCalligraphyTypeface();
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCalligraphyTypeface();
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCalligraphyTypeface();
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        // When no typeface was loaded, tabs keep their default font.
        if (calligraphyTypeface != null) {
            ViewGroup mainView = (ViewGroup) getChildAt(0);
            // This runs after super.addTab, so the tab view already sits at tab.getPosition();
            // every TextView child gets the font.
            ViewGroup tabView = (ViewGroup) mainView.getChildAt(tab.getPosition());
            int tabChildCount = tabView.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = tabView.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(calligraphyTypeface);
                }
            }
        }
    }

    private void initCalligraphyTypeface() {
        calligraphyTypeface =
                TypefaceUtils.load(getResources().getAssets(), "fonts/DINRoundPro-Bold.otf");
    }
}
