/*
 * Binds the additional-product card to typed references for its choose, counter, photo and text
 * views. Every construction goes through bind, whether from inflate or from an existing root. bind
 * looks up eight children by id in order and fails on the first absent one with an exception
 * naming its resource. The root card is exposed twice: privately as rootView for getRoot and
 * publicly as mainContainer, both holding the same object.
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

import com.google.android.material.card.MaterialCardView;
import com.mirevia.sushimarket.R;

public final class RecyclerViewAdditionalProductBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView buttonChoose;

    @NonNull
    public final ImageView buttonDecrease;

    @NonNull
    public final ImageView buttonIncrease;

    @NonNull
    public final ConstraintLayout containerCounter;

    @NonNull
    public final ImageView imageAdditionalProductPhoto;

    /**
     * Same object as the private root; it is taken from the root by cast rather than by an id
     * lookup.
     */
    @NonNull
    public final MaterialCardView mainContainer;

    @NonNull
    public final TextView textAdditionalProductName;

    @NonNull
    public final TextView textAdditionalProductPrice;

    @NonNull
    public final TextView textQuantity;

    /**
     * Parameters are positional with several of the same type (three ImageViews and four
     * TextViews), so the call in bind must keep this exact order.
     */
    private RecyclerViewAdditionalProductBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView buttonChoose, @NonNull ImageView buttonDecrease,
            @NonNull ImageView buttonIncrease, @NonNull ConstraintLayout containerCounter,
            @NonNull ImageView imageAdditionalProductPhoto,
            @NonNull MaterialCardView mainContainer,
            @NonNull TextView textAdditionalProductName,
            @NonNull TextView textAdditionalProductPrice, @NonNull TextView textQuantity) {
        this.rootView = rootView;
        this.buttonChoose = buttonChoose;
        this.buttonDecrease = buttonDecrease;
        this.buttonIncrease = buttonIncrease;
        this.containerCounter = containerCounter;
        this.imageAdditionalProductPhoto = imageAdditionalProductPhoto;
        this.mainContainer = mainContainer;
        this.textAdditionalProductName = textAdditionalProductName;
        this.textAdditionalProductPrice = textAdditionalProductPrice;
        this.textQuantity = textQuantity;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerViewAdditionalProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerViewAdditionalProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the card itself rather than the parent,
        // which bind needs. Attaching then happens via addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.recycler_view_additional_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerViewAdditionalProductBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup exits this block with id left at the failed id. If the first five
        // children are found and the name text is not, the message names
        // text_additional_product_name.
        missingId: {
            id = R.id.button_choose;
            TextView buttonChoose = ViewBindings.findChildViewById(rootView, id);
            if (buttonChoose == null) {
                break missingId;
            }

            id = R.id.button_decrease;
            ImageView buttonDecrease = ViewBindings.findChildViewById(rootView, id);
            if (buttonDecrease == null) {
                break missingId;
            }

            id = R.id.button_increase;
            ImageView buttonIncrease = ViewBindings.findChildViewById(rootView, id);
            if (buttonIncrease == null) {
                break missingId;
            }

            id = R.id.container_counter;
            ConstraintLayout containerCounter = ViewBindings.findChildViewById(rootView, id);
            if (containerCounter == null) {
                break missingId;
            }

            id = R.id.image_additional_product_photo;
            ImageView imageAdditionalProductPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imageAdditionalProductPhoto == null) {
                break missingId;
            }

            // The root needs no lookup or null check, but the cast throws ClassCastException if
            // the layout's root is not a MaterialCardView. This runs between the image and name
            // lookups, so a wrong root type surfaces before any later missing view is reported.
            MaterialCardView mainContainer = (MaterialCardView) rootView;

            id = R.id.text_additional_product_name;
            TextView textAdditionalProductName = ViewBindings.findChildViewById(rootView, id);
            if (textAdditionalProductName == null) {
                break missingId;
            }

            id = R.id.text_additional_product_price;
            TextView textAdditionalProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (textAdditionalProductPrice == null) {
                break missingId;
            }

            id = R.id.text_quantity;
            TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
            if (textQuantity == null) {
                break missingId;
            }

            // The root is cast a second time here, so both the first argument and mainContainer
            // are the same view.
            return new RecyclerViewAdditionalProductBinding((MaterialCardView) rootView, buttonChoose,
                    buttonDecrease, buttonIncrease, containerCounter, imageAdditionalProductPhoto,
                    mainContainer, textAdditionalProductName, textAdditionalProductPrice,
                    textQuantity);
        }
        // Resolves the failing numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
