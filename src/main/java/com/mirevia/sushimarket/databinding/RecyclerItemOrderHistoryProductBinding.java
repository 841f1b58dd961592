/*
 * Binds the order-history product row to typed references for its image, name and price-count
 * views. Callers get an instance only through bind, reached directly or via either inflate method.
 * bind looks the three children up by id in order and stops at the first absent one, throwing an
 * exception that names its resource. The root is kept private and returned by getRoot typed as
 * ConstraintLayout.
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

public final class RecyclerItemOrderHistoryProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView recyclerItemOrderHistoryProductImage;

    @NonNull
    public final TextView recyclerItemOrderHistoryProductName;

    @NonNull
    public final TextView recyclerItemOrderHistoryProductPriceCount;

    /**
     * Only bind calls this constructor, after all three lookups succeed, so each final field is
     * set once and is never null.
     */
    private RecyclerItemOrderHistoryProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView recyclerItemOrderHistoryProductImage,
            @NonNull TextView recyclerItemOrderHistoryProductName,
            @NonNull TextView recyclerItemOrderHistoryProductPriceCount) {
        this.rootView = rootView;
        this.recyclerItemOrderHistoryProductImage = recyclerItemOrderHistoryProductImage;
        this.recyclerItemOrderHistoryProductName = recyclerItemOrderHistoryProductName;
        this.recyclerItemOrderHistoryProductPriceCount = recyclerItemOrderHistoryProductPriceCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemOrderHistoryProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's own layout_ attributes are not resolved
        // against a container, and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemOrderHistoryProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to addView below so that inflate returns the inflated root itself
        // for bind. A null parent with attachToParent set throws NullPointerException.
        View root = inflater.inflate(R.layout.recycler_item_order_history_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemOrderHistoryProductBinding bind(@NonNull View rootView) {
        int id;
        // On a missing child the block is left early with id naming it. If image and name exist
        // but price_count does not, the message ends with that price_count id.
        missingId: {
            id = R.id.recycler_item_order_history_product_image;
            ImageView recyclerItemOrderHistoryProductImage = ViewBindings.findChildViewById(rootView, id);
            if (recyclerItemOrderHistoryProductImage == null) {
                break missingId;
            }

            id = R.id.recycler_item_order_history_product_name;
            TextView recyclerItemOrderHistoryProductName = ViewBindings.findChildViewById(rootView, id);
            if (recyclerItemOrderHistoryProductName == null) {
                break missingId;
            }

            id = R.id.recycler_item_order_history_product_price_count;
            TextView recyclerItemOrderHistoryProductPriceCount = ViewBindings.findChildViewById(rootView, id);
            if (recyclerItemOrderHistoryProductPriceCount == null) {
                break missingId;
            }

            // Casting throws ClassCastException when the root is not a ConstraintLayout.
            return new RecyclerItemOrderHistoryProductBinding((ConstraintLayout) rootView,
                    recyclerItemOrderHistoryProductImage, recyclerItemOrderHistoryProductName,
                    recyclerItemOrderHistoryProductPriceCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
