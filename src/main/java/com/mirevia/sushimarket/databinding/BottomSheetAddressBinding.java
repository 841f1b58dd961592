/*
 * Wraps the address-editing bottom sheet in one object of typed view references. The views are
 * several address input fields, each with its TextInputLayout wrapper, plus two progress bars,
 * labels and buttons, all under a CoordinatorLayout root. Both inflate overloads inflate
 * R.layout.bottom_sheet_address and hand the root to bind. bind looks up every child view by id
 * and only then calls the private constructor. So a binding either holds all twenty non-null views
 * or is never built, and callers use getRoot as the content to show.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.FixedInputEditText;

public final class BottomSheetAddressBinding implements ViewBinding {
    /**
     * Kept private and typed as CoordinatorLayout. bind casts the inflated root to this type, so a
     * layout whose root is another class fails there with ClassCastException rather than later.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView addressTitle;

    @NonNull
    public final ImageView back;

    /**
     * Each FixedInputEditText field has a matching TextInputLayout field right after it. Both are
     * looked up separately, so renaming either id in the layout makes bind throw.
     */
    @NonNull
    public final FixedInputEditText buildingInput;

    @NonNull
    public final TextInputLayout buildingInputLayout;

    @NonNull
    public final FixedInputEditText commentInput;

    @NonNull
    public final TextInputLayout commentInputLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FixedInputEditText entranceInput;

    @NonNull
    public final TextInputLayout entranceInputLayout;

    @NonNull
    public final TextView error;

    @NonNull
    public final FixedInputEditText flatInput;

    @NonNull
    public final TextInputLayout flatInputLayout;

    @NonNull
    public final FixedInputEditText floorInput;

    @NonNull
    public final TextInputLayout floorInputLayout;

    @NonNull
    public final TextView hint;

    /**
     * Two separate progress bars are bound, one named for the address and one for the street, so
     * each can be shown or hidden on its own.
     */
    @NonNull
    public final ProgressBar progressBarAddress;

    @NonNull
    public final ProgressBar progressBarStreet;

    @NonNull
    public final Button saveAddress;

    /**
     * Unlike the other inputs, the street field is an AutoCompleteTextView, so it can show a
     * suggestion dropdown from an adapter supplied by the caller.
     */
    @NonNull
    public final AutoCompleteTextView streetInput;

    @NonNull
    public final TextInputLayout streetInputLayout;

    private BottomSheetAddressBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView addressTitle,
            @NonNull ImageView back, @NonNull FixedInputEditText buildingInput,
            @NonNull TextInputLayout buildingInputLayout, @NonNull FixedInputEditText commentInput,
            @NonNull TextInputLayout commentInputLayout, @NonNull ConstraintLayout container,
            @NonNull FixedInputEditText entranceInput, @NonNull TextInputLayout entranceInputLayout,
            @NonNull TextView error, @NonNull FixedInputEditText flatInput,
            @NonNull TextInputLayout flatInputLayout, @NonNull FixedInputEditText floorInput,
            @NonNull TextInputLayout floorInputLayout, @NonNull TextView hint,
            @NonNull ProgressBar progressBarAddress, @NonNull ProgressBar progressBarStreet,
            @NonNull Button saveAddress, @NonNull AutoCompleteTextView streetInput,
            @NonNull TextInputLayout streetInputLayout) {
        this.rootView = rootView;
        this.addressTitle = addressTitle;
        this.back = back;
        this.buildingInput = buildingInput;
        this.buildingInputLayout = buildingInputLayout;
        this.commentInput = commentInput;
        this.commentInputLayout = commentInputLayout;
        this.container = container;
        this.entranceInput = entranceInput;
        this.entranceInputLayout = entranceInputLayout;
        this.error = error;
        this.flatInput = flatInput;
        this.flatInputLayout = flatInputLayout;
        this.floorInput = floorInput;
        this.floorInputLayout = floorInputLayout;
        this.hint = hint;
        this.progressBarAddress = progressBarAddress;
        this.progressBarStreet = progressBarStreet;
        this.saveAddress = saveAddress;
        this.streetInput = streetInput;
        this.streetInputLayout = streetInputLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same CoordinatorLayout that bind received, narrowed from View so callers
        // need no cast.
        return rootView;
    }

    @NonNull
    public static BottomSheetAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater cannot turn the root's layout_ attributes into
        // LayoutParams. The root gets them only once some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so it only supplies LayoutParams for the
        // root. Attaching, if wanted, is done by hand below, so bind always receives the layout's
        // own root and never the parent.
        View root = inflater.inflate(R.layout.bottom_sheet_address, parent, false);
        // Passing true with a null parent ends in a NullPointerException from addView, so a parent
        // is required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetAddressBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name below.
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw. The code
        // after the block therefore runs only when a view was not found.
        missingId: {
            // id is set before every lookup so that, after a break, it still holds the id of the
            // first missing view. Lookups run in field order and stop at the first miss: with no
            // back view present, id stays R.id.back and the later ids are never searched.
            id = R.id.address_title;
            // findChildViewById searches the views inside rootView and returns null, not an
            // exception, when nothing has that id. The result is cast to the declared type, so a
            // view of an incompatible class would fail with ClassCastException.
            TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressTitle == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.building_input;
            FixedInputEditText buildingInput = ViewBindings.findChildViewById(rootView, id);
            if (buildingInput == null) {
                break missingId;
            }

            id = R.id.building_input_layout;
            TextInputLayout buildingInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (buildingInputLayout == null) {
                break missingId;
            }

            id = R.id.comment_input;
            FixedInputEditText commentInput = ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }

            id = R.id.comment_input_layout;
            TextInputLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentInputLayout == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.entrance_input;
            FixedInputEditText entranceInput = ViewBindings.findChildViewById(rootView, id);
            if (entranceInput == null) {
                break missingId;
            }

            id = R.id.entrance_input_layout;
            TextInputLayout entranceInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (entranceInputLayout == null) {
                break missingId;
            }

            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.flat_input;
            FixedInputEditText flatInput = ViewBindings.findChildViewById(rootView, id);
            if (flatInput == null) {
                break missingId;
            }

            id = R.id.flat_input_layout;
            TextInputLayout flatInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (flatInputLayout == null) {
                break missingId;
            }

            id = R.id.floor_input;
            FixedInputEditText floorInput = ViewBindings.findChildViewById(rootView, id);
            if (floorInput == null) {
                break missingId;
            }

            id = R.id.floor_input_layout;
            TextInputLayout floorInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (floorInputLayout == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.progress_bar_address;
            ProgressBar progressBarAddress = ViewBindings.findChildViewById(rootView, id);
            if (progressBarAddress == null) {
                break missingId;
            }

            id = R.id.progress_bar_street;
            ProgressBar progressBarStreet = ViewBindings.findChildViewById(rootView, id);
            if (progressBarStreet == null) {
                break missingId;
            }

            id = R.id.save_address;
            Button saveAddress = ViewBindings.findChildViewById(rootView, id);
            if (saveAddress == null) {
                break missingId;
            }

            id = R.id.street_input;
            AutoCompleteTextView streetInput = ViewBindings.findChildViewById(rootView, id);
            if (streetInput == null) {
                break missingId;
            }

            id = R.id.street_input_layout;
            TextInputLayout streetInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (streetInputLayout == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The root cast assumes the layout's
            // top view is a CoordinatorLayout.
            return new BottomSheetAddressBinding((CoordinatorLayout) rootView, addressTitle, back,
                    buildingInput, buildingInputLayout, commentInput, commentInputLayout, container,
                    entranceInput, entranceInputLayout, error, flatInput, flatInputLayout,
                    floorInput, floorInputLayout, hint, progressBarAddress, progressBarStreet,
                    saveAddress, streetInput, streetInputLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name, for example an
        // id/back entry, so the message names the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return promise. The layout
        // mismatch shows up at bind time, not on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
