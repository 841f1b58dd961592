/*
 * Inflation and binding for activity_three_ds. inflate builds the tree detached and optionally
 * adds it to a parent. bind then checks for the d3s_view child and wraps both views in a new
 * instance. That is the only route to an instance, since the constructor is private.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.d3s.D3SView;

/**
 * Typed view holder for activity_three_ds, whose one required child is the 3-D Secure web view.
 */
public final class ActivityThreeDsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final D3SView d3sView;

    private ActivityThreeDsBinding(@NonNull FrameLayout rootView, @NonNull D3SView d3sView) {
        this.rootView = rootView;
        this.d3sView = d3sView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThreeDsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThreeDsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards so that bind receives the layout's own
        // FrameLayout root. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_three_ds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThreeDsBinding bind(@NonNull View rootView) {
        // The cast follows the lookup, so the d3s_view id must refer to a D3SView in the layout or
        // this throws ClassCastException.
        final D3SView d3sView = (D3SView) ViewBindings.findChildViewById(rootView, R.id.d3s_view);
        if (d3sView == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.d3s_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout, or this cast throws.
        return new ActivityThreeDsBinding((FrameLayout) rootView, d3sView);
    }
}
