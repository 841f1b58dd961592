/*
 * Binds the recycler_view_shop_selector layout, exposing its ConstraintLayout root, two TextViews
 * and one ImageView as final fields. Both inflate overloads end in bind, which can also be called
 * on a root inflated elsewhere. bind looks up address, check and name in that order and throws a
 * NullPointerException naming the first absent one, so a returned instance never holds a null
 * view.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class RecyclerViewShopSelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final ImageView check;

    @NonNull
    public final TextView name;

    /**
     * Private, so the only way to get an instance is through bind after all three lookups succeed.
     */
    private RecyclerViewShopSelectorBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView address, @NonNull ImageView check, @NonNull TextView name) {
        this.rootView = rootView;
        this.address = address;
        this.check = check;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerViewShopSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerViewShopSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects; the
        // parent only shapes layout params, and attaching happens by hand when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.recycler_view_shop_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerViewShopSelectorBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block to the throw with id left at the failing view;
        // e.g. if address is found but check is missing, the message names check and name is not
        // looked up.
        missingId: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.check;
            ImageView check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new RecyclerViewShopSelectorBinding((ConstraintLayout) rootView, address, check,
                    name);
        }
        // Reached only by a break; the id is converted to its full resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
