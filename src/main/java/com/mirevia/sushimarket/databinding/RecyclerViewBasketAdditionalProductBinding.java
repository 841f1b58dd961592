/*
 * Binds the basket's additional-product card, giving typed access to its not-available overlay
 * views, choose and counter controls, delete action, photo, prices, quantity and title. Instances
 * come only from bind, reached from either inflate method or from an existing root. bind looks up
 * fourteen children by id in a fixed order and returns a binding only if every one is present;
 * otherwise it throws a NullPointerException naming the first missing id. Because all fourteen are
 * required, a layout that lacks any of them, the overlay views included, cannot be bound by this
 * class.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.MainImageView;

public final class RecyclerViewBasketAdditionalProductBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot, which narrows the interface's View return type to
     * CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView notAvailableBg;

    @NonNull
    public final FrameLayout notAvailableForeground;

    @NonNull
    public final TextView notAvailableTitle;

    @NonNull
    public final TextView recyclerViewBasketAdditionalProductChoose;

    @NonNull
    public final ConstraintLayout recyclerViewBasketAdditionalProductChooseContainer;

    @NonNull
    public final ConstraintLayout recyclerViewBasketAdditionalProductCounter;

    @NonNull
    public final ImageView recyclerViewBasketAdditionalProductDecrease;

    @NonNull
    public final TextView recyclerViewBasketAdditionalProductDelete;

    @NonNull
    public final ImageView recyclerViewBasketAdditionalProductIncrease;

    /**
     * Declared as the app's own MainImageView, so the view carrying this id must be of that class
     * for bind to succeed.
     */
    @NonNull
    public final MainImageView recyclerViewBasketAdditionalProductPhoto;

    @NonNull
    public final TextView recyclerViewBasketAdditionalProductPriceForAll;

    @NonNull
    public final TextView recyclerViewBasketAdditionalProductPriceForOne;

    @NonNull
    public final TextView recyclerViewBasketAdditionalProductQuantity;

    @NonNull
    public final TextView recyclerViewBasketAdditionalProductTitle;

    /**
     * The fourteen child arguments are positional, and many share a type (seven TextViews, three
     * ImageViews, two ConstraintLayouts). bind must pass them in exactly this order, because
     * swapping two same-typed arguments would compile yet wire the wrong views to fields.
     */
    private RecyclerViewBasketAdditionalProductBinding(@NonNull CardView rootView,
            @NonNull ImageView notAvailableBg, @NonNull FrameLayout notAvailableForeground,
            @NonNull TextView notAvailableTitle,
            @NonNull TextView recyclerViewBasketAdditionalProductChoose,
            @NonNull ConstraintLayout recyclerViewBasketAdditionalProductChooseContainer,
            @NonNull ConstraintLayout recyclerViewBasketAdditionalProductCounter,
            @NonNull ImageView recyclerViewBasketAdditionalProductDecrease,
            @NonNull TextView recyclerViewBasketAdditionalProductDelete,
            @NonNull ImageView recyclerViewBasketAdditionalProductIncrease,
            @NonNull MainImageView recyclerViewBasketAdditionalProductPhoto,
            @NonNull TextView recyclerViewBasketAdditionalProductPriceForAll,
            @NonNull TextView recyclerViewBasketAdditionalProductPriceForOne,
            @NonNull TextView recyclerViewBasketAdditionalProductQuantity,
            @NonNull TextView recyclerViewBasketAdditionalProductTitle) {
        // Fields are final and assigned once here, so a binding refers to the same view objects
        // for its whole lifetime.
        this.rootView = rootView;
        this.notAvailableBg = notAvailableBg;
        this.notAvailableForeground = notAvailableForeground;
        this.notAvailableTitle = notAvailableTitle;
        this.recyclerViewBasketAdditionalProductChoose = recyclerViewBasketAdditionalProductChoose;
        this.recyclerViewBasketAdditionalProductChooseContainer = recyclerViewBasketAdditionalProductChooseContainer;
        this.recyclerViewBasketAdditionalProductCounter = recyclerViewBasketAdditionalProductCounter;
        this.recyclerViewBasketAdditionalProductDecrease = recyclerViewBasketAdditionalProductDecrease;
        this.recyclerViewBasketAdditionalProductDelete = recyclerViewBasketAdditionalProductDelete;
        this.recyclerViewBasketAdditionalProductIncrease = recyclerViewBasketAdditionalProductIncrease;
        this.recyclerViewBasketAdditionalProductPhoto = recyclerViewBasketAdditionalProductPhoto;
        this.recyclerViewBasketAdditionalProductPriceForAll = recyclerViewBasketAdditionalProductPriceForAll;
        this.recyclerViewBasketAdditionalProductPriceForOne = recyclerViewBasketAdditionalProductPriceForOne;
        this.recyclerViewBasketAdditionalProductQuantity = recyclerViewBasketAdditionalProductQuantity;
        this.recyclerViewBasketAdditionalProductTitle = recyclerViewBasketAdditionalProductTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attachment, so the card's layout_ attributes are not
     * resolved against a container.
     */
    @NonNull
    public static RecyclerViewBasketAdditionalProductBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerViewBasketAdditionalProductBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the card itself instead of the
        // parent; that view is what bind expects. When attachToParent is true, parent must be
        // non-null or the addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.recycler_view_basket_additional_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated root, not just one from inflate, as long as it is a CardView
     * holding every required id.
     */
    @NonNull
    public static RecyclerViewBasketAdditionalProductBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first overwrites id, so a null result breaks out with id naming that very
        // view, and the error path below reports it. For example, if the three overlay views and
        // the choose text are found but choose_container is absent, id holds
        // R.id.recycler_view_basket_additional_product_choose_container.
        missingId: {
            // Checked first, so if it is missing the message names not_available_bg even when
            // later views are also absent.
            id = R.id.not_available_bg;
            ImageView notAvailableBg = ViewBindings.findChildViewById(rootView, id);
            if (notAvailableBg == null) {
                break missingId;
            }

            id = R.id.not_available_foreground;
            FrameLayout notAvailableForeground = ViewBindings.findChildViewById(rootView, id);
            if (notAvailableForeground == null) {
                break missingId;
            }

            id = R.id.not_available_title;
            TextView notAvailableTitle = ViewBindings.findChildViewById(rootView, id);
            if (notAvailableTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view_basket_additional_product_choose;
            TextView recyclerViewBasketAdditionalProductChoose = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBasketAdditionalProductChoose == null) {
                break missingId;
            }

            id = R.id.recycler_view_basket_additional_product_choose_container;
            ConstraintLayout recyclerViewBasketAdditionalProductChooseContainer = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBasketAdditionalProductChooseContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view_basket_additional_product_counter;
            ConstraintLayout recyclerViewBasketAdditionalProductCounter = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBasketAdditionalProductCounter == null) {
                break missingId;
            }

            id = R.id.recycler_view_basket_additional_product_decrease;
            ImageView recyclerViewBasketAdditionalProductDecrease = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBasketAdditionalProductDecrease == null) {
                break missingId;
            }

            id = R.id.recycler_view_basket_additional_product_delete;
            TextView recyclerViewBasketAdditionalProductDelete = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBasketAdditionalProductDelete == null) {
                break missingId;
            }

            id = R.id.recycler_view_basket_additional_product_increase;
            ImageView recyclerViewBasketAdditionalProductIncrease = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBasketAdditionalProductIncrease == null) {
                break missingId;
            }

            // findChildViewById is generic, so this assignment compiles for any view type. If the
            // view with this id is not a MainImageView, a ClassCastException is thrown here
            // instead of a null result.
            id = R.id.recycler_view_basket_additional_product_photo;
            MainImageView recyclerViewBasketAdditionalProductPhoto = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBasketAdditionalProductPhoto == null) {
                break missingId;
            }

            id = R.id.recycler_view_basket_additional_product_price_for_all;
            TextView recyclerViewBasketAdditionalProductPriceForAll = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBasketAdditionalProductPriceForAll == null) {
                break missingId;
            }

            id = R.id.recycler_view_basket_additional_product_price_for_one;
            TextView recyclerViewBasketAdditionalProductPriceForOne = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBasketAdditionalProductPriceForOne == null) {
                break missingId;
            }

            id = R.id.recycler_view_basket_additional_product_quantity;
            TextView recyclerViewBasketAdditionalProductQuantity = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBasketAdditionalProductQuantity == null) {
                break missingId;
            }

            // Last check; passing it means all fourteen views exist.
            id = R.id.recycler_view_basket_additional_product_title;
            TextView recyclerViewBasketAdditionalProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBasketAdditionalProductTitle == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a CardView;
            // this happens only after every child lookup succeeds.
            return new RecyclerViewBasketAdditionalProductBinding((CardView) rootView, notAvailableBg,
                    notAvailableForeground, notAvailableTitle, recyclerViewBasketAdditionalProductChoose,
                    recyclerViewBasketAdditionalProductChooseContainer,
                    recyclerViewBasketAdditionalProductCounter, recyclerViewBasketAdditionalProductDecrease,
                    recyclerViewBasketAdditionalProductDelete, recyclerViewBasketAdditionalProductIncrease,
                    recyclerViewBasketAdditionalProductPhoto,
                    recyclerViewBasketAdditionalProductPriceForAll,
                    recyclerViewBasketAdditionalProductPriceForOne,
                    recyclerViewBasketAdditionalProductQuantity, recyclerViewBasketAdditionalProductTitle);
        }
        // getResourceName gives the full resource name for the id, so the message shows the
        // missing view's name rather than a raw integer, such as one ending in
        // id/recycler_view_basket_additional_product_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
