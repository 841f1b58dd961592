/*
 * Binds the address row to typed references for its name text and selected-state icon. Both
 * inflate methods end in bind, which requires both children and throws an exception naming the
 * first one it cannot find.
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

public final class RecyclerViewAddressItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addressName;

    @NonNull
    public final ImageView iconAddressSelected;

    /**
     * Reached only from bind once both lookups have returned non-null views.
     */
    private RecyclerViewAddressItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addressName, @NonNull ImageView iconAddressSelected) {
        this.rootView = rootView;
        this.addressName = addressName;
        this.iconAddressSelected = iconAddressSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerViewAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerViewAddressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for layout params but attached only by the explicit
        // addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.recycler_view_address_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerViewAddressItemBinding bind(@NonNull View rootView) {
        int id;
        // If address_name is missing, the block exits before icon_address_selected is looked up,
        // so only the first absent id is reported even when both are gone.
        missingId: {
            id = R.id.address_name;
            TextView addressName = ViewBindings.findChildViewById(rootView, id);
            if (addressName == null) {
                break missingId;
            }

            id = R.id.icon_address_selected;
            ImageView iconAddressSelected = ViewBindings.findChildViewById(rootView, id);
            if (iconAddressSelected == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new RecyclerViewAddressItemBinding((ConstraintLayout) rootView, addressName,
                    iconAddressSelected);
        }
        // getResourceName converts the id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
