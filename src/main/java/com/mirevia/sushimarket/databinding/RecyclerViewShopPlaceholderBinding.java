/*
 * Holds typed references to the views of the recycler_view_shop_placeholder layout: a CardView
 * root and five TextView children exposed as final fields. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or hand an already inflated
 * root straight to bind. bind resolves each child by resource id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance never holds a
 * null view.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class RecyclerViewShopPlaceholderBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView pickShopButton;

    @NonNull
    public final TextView shopAddress;

    @NonNull
    public final TextView shopAddressDetails;

    @NonNull
    public final TextView shopDistance;

    @NonNull
    public final TextView shopOpeningContainer;

    /**
     * Private, so instances only come from bind, which has already checked that all five children
     * exist.
     */
    private RecyclerViewShopPlaceholderBinding(@NonNull CardView rootView,
            @NonNull TextView pickShopButton, @NonNull TextView shopAddress,
            @NonNull TextView shopAddressDetails, @NonNull TextView shopDistance,
            @NonNull TextView shopOpeningContainer) {
        this.rootView = rootView;
        this.pickShopButton = pickShopButton;
        this.shopAddress = shopAddress;
        this.shopAddressDetails = shopAddressDetails;
        this.shopDistance = shopDistance;
        this.shopOpeningContainer = shopOpeningContainer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerViewShopPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes produce no layout params and the view
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerViewShopPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attachToRoot
        // stays false because with true the inflater would return the parent, and bind needs the
        // layout's own root. Attaching is done by hand below when requested.
        View root = inflater.inflate(R.layout.recycler_view_shop_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerViewShopPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the throw while id still holds
        // the failing id; e.g. if pick_shop_button is found but shop_address is not, the message
        // names shop_address and the remaining three ids are never looked up.
        missingId: {
            id = R.id.pick_shop_button;
            TextView pickShopButton = ViewBindings.findChildViewById(rootView, id);
            if (pickShopButton == null) {
                break missingId;
            }

            id = R.id.shop_address;
            TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
            if (shopAddress == null) {
                break missingId;
            }

            id = R.id.shop_address_details;
            TextView shopAddressDetails = ViewBindings.findChildViewById(rootView, id);
            if (shopAddressDetails == null) {
                break missingId;
            }

            id = R.id.shop_distance;
            TextView shopDistance = ViewBindings.findChildViewById(rootView, id);
            if (shopDistance == null) {
                break missingId;
            }

            id = R.id.shop_opening_container;
            TextView shopOpeningContainer = ViewBindings.findChildViewById(rootView, id);
            if (shopOpeningContainer == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CardView; any other root type throws
            // ClassCastException here.
            return new RecyclerViewShopPlaceholderBinding((CardView) rootView, pickShopButton,
                    shopAddress, shopAddressDetails, shopDistance, shopOpeningContainer);
        }
        // Reached only through a break; getResourceName turns the failing integer id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
