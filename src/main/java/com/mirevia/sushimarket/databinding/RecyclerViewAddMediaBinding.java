/*
 * Binds the add-media item layout, giving typed access to its card container, delete button, image
 * and two guidelines. Whether the layout is inflated through inflate or an existing root is passed
 * in, bind performs the lookups in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first missing id. The guidelines are required like the other
 * views, so a layout without them cannot be bound.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirevia.sushimarket.R;

public final class RecyclerViewAddMediaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView container;

    @NonNull
    public final ImageButton delete;

    /**
     * Guideline is a View subclass, so it is found by id the same way as the visible children.
     */
    @NonNull
    public final Guideline guidelineHorizontal22;

    @NonNull
    public final Guideline guidelineVertical22;

    @NonNull
    public final ImageView image;

    /**
     * The two Guideline arguments share a type; swapping them would compile but bind the
     * horizontal guideline to the vertical field.
     */
    private RecyclerViewAddMediaBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView container, @NonNull ImageButton delete,
            @NonNull Guideline guidelineHorizontal22, @NonNull Guideline guidelineVertical22,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.container = container;
        this.delete = delete;
        this.guidelineHorizontal22 = guidelineHorizontal22;
        this.guidelineVertical22 = guidelineVertical22;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerViewAddMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerViewAddMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation, but the root is not attached here.
        // Attachment, when requested, happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_view_add_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerViewAddMediaBinding bind(@NonNull View rootView) {
        int id;
        // The label gives one shared exit for all five checks. id is overwritten before each
        // lookup, so when a lookup returns null it holds exactly that view's id, e.g. R.id.delete
        // if container exists but delete does not.
        missingId: {
            id = R.id.container;
            MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageButton delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.guideline_horizontal_22;
            Guideline guidelineHorizontal22 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal22 == null) {
                break missingId;
            }

            id = R.id.guideline_vertical_22;
            Guideline guidelineVertical22 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertical22 == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new RecyclerViewAddMediaBinding((ConstraintLayout) rootView, container, delete,
                    guidelineHorizontal22, guidelineVertical22, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
