/*
 * Wraps the view_pager_item_offer_placeholder layout, whose CardView root has no children
 * referenced by id. The inflate overloads inflate the layout, attach it only when asked, and pass
 * the root to bind, which just checks for null and casts.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mirevia.sushimarket.R;

public final class ViewPagerItemOfferPlaceholderBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private ViewPagerItemOfferPlaceholderBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPagerItemOfferPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPagerItemOfferPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the card itself, not the parent.
        View root = inflater.inflate(R.layout.view_pager_item_offer_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPagerItemOfferPlaceholderBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this explicit check bind could build a binding
        // whose root is null despite the @NonNull contract; the message carries the parameter
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a CardView.
        return new ViewPagerItemOfferPlaceholderBinding((CardView) rootView);
    }
}
