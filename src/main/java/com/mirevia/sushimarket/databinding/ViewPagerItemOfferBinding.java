/*
 * Binds the view_pager_item_offer layout, whose root is a SquareRelativeLayout holding one
 * ImageView. The inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and delegate to bind. bind finds the image by id and throws a NullPointerException naming
 * that id when it is absent, so a returned instance always has a non-null image.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.SquareRelativeLayout;

public final class ViewPagerItemOfferBinding implements ViewBinding {
    @NonNull
    private final SquareRelativeLayout rootView;

    @NonNull
    public final ImageView viewPagerItemOfferImage;

    private ViewPagerItemOfferBinding(@NonNull SquareRelativeLayout rootView,
            @NonNull ImageView viewPagerItemOfferImage) {
        this.rootView = rootView;
        this.viewPagerItemOfferImage = viewPagerItemOfferImage;
    }

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPagerItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPagerItemOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind casts; the
        // parent only shapes layout params.
        View root = inflater.inflate(R.layout.view_pager_item_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPagerItemOfferBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup the labeled block can only ever report view_pager_item_offer_image.
        missingId: {
            id = R.id.view_pager_item_offer_image;
            ImageView viewPagerItemOfferImage = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerItemOfferImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a SquareRelativeLayout.
            return new ViewPagerItemOfferBinding((SquareRelativeLayout) rootView,
                    viewPagerItemOfferImage);
        }
        // Converts the missing id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
