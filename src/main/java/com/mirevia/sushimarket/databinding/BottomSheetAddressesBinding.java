/*
 * Holds typed references to the saved-addresses bottom sheet: a LinearLayout root with title and
 * empty-state texts, an add-address text, a RecyclerView and a spacer. inflate builds
 * R.layout.bottom_sheet_addresses and passes the root to bind. bind finds each of the five
 * children by id in a fixed order and constructs the binding only when none is missing. Otherwise
 * it throws, naming the first absent id.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class BottomSheetAddressesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addNewAddress;

    @NonNull
    public final TextView addressesTitle;

    @NonNull
    public final TextView emptyAddresses;

    /**
     * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerAddresses;

    /**
     * This is the androidx.legacy Space, not android.widget.Space, so the view with this id must
     * be of that class for the cast in bind to hold.
     */
    @NonNull
    public final Space space;

    private BottomSheetAddressesBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addNewAddress, @NonNull TextView addressesTitle,
            @NonNull TextView emptyAddresses, @NonNull RecyclerView recyclerAddresses,
            @NonNull Space space) {
        this.rootView = rootView;
        this.addNewAddress = addNewAddress;
        this.addressesTitle = addressesTitle;
        this.emptyAddresses = emptyAddresses;
        this.recyclerAddresses = recyclerAddresses;
        this.space = space;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetAddressesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetAddressesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, not the parent. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_addresses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetAddressesBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name below.
        int id;
        // id is updated before each lookup, so a break leaves it pointing at the first missing
        // child. For example, if recycler_addresses is absent, the three earlier lookups succeed,
        // id is R.id.recycler_addresses, and space is never looked up.
        missingId: {
            id = R.id.add_new_address;
            TextView addNewAddress = ViewBindings.findChildViewById(rootView, id);
            if (addNewAddress == null) {
                break missingId;
            }

            id = R.id.addresses_title;
            TextView addressesTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressesTitle == null) {
                break missingId;
            }

            id = R.id.empty_addresses;
            TextView emptyAddresses = ViewBindings.findChildViewById(rootView, id);
            if (emptyAddresses == null) {
                break missingId;
            }

            id = R.id.recycler_addresses;
            RecyclerView recyclerAddresses = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAddresses == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root class throws ClassCastException
            // here.
            return new BottomSheetAddressesBinding((LinearLayout) rootView, addNewAddress,
                    addressesTitle, emptyAddresses, recyclerAddresses, space);
        }
        // Turns the failing id into its resource entry name so the exception message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
