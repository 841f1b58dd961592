/*
 * Binds the window_title layout: a ConstraintLayout root holding one TextView, country. The
 * inflate overloads inflate unattached, optionally add the root to the parent, and delegate to
 * bind, which finds country by id and throws a NullPointerException naming that id if it is
 * absent.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class WindowTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView country;

    private WindowTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView country) {
        this.rootView = rootView;
        this.country = country;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not the parent; the
        // parent only shapes layout params.
        View root = inflater.inflate(R.layout.window_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindowTitleBinding bind(@NonNull View rootView) {
        // With one required view the null check and throw are done inline instead of in a labeled
        // block.
        final TextView country = (TextView) ViewBindings.findChildViewById(rootView, R.id.country);
        if (country == null) {
            // Converts the id to its full resource name so the message identifies the view.
            final String missingId = rootView.getResources().getResourceName(R.id.country);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new WindowTitleBinding((ConstraintLayout) rootView, country);
    }
}
