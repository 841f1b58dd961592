/*
 * A linear RecyclerView layout manager that only turns off predictive item animations; all layout
 * comes from LinearLayoutManager.
 */
package com.mirevia.sushimarket.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager without predictive item animations, which can fail when the adapter's data
 * is replaced while an animation runs.
 */
public class NpaLinearLayoutManager extends LinearLayoutManager {

    public NpaLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // With false, RecyclerView skips the pre-layout pass it would run for appearing and
        // disappearing items.
        return false;
    }
}
