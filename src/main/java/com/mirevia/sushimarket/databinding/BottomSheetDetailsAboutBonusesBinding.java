/*
 * Binds the bonuses-details bottom sheet, a ConstraintLayout with a drag-line image, a bonuses
 * image, a total-bonuses text, a details text and a CardView info container. inflate creates
 * R.layout.bottom_sheet_details_about_bonuses and hands its root to bind. bind resolves the five
 * children by id in a fixed order and constructs the binding only when all are found. Otherwise it
 * throws with the name of the first missing id.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class BottomSheetDetailsAboutBonusesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bottomSheetLine;

    /**
     * Bound as a TextView rather than a Button, so clicks are handled by setting a listener on
     * this TextView.
     */
    @NonNull
    public final TextView buttonDetailsAboutBonuses;

    /**
     * Typed as CardView, so bind fails with ClassCastException if the layout uses another
     * container class for this id.
     */
    @NonNull
    public final CardView containerInfo;

    @NonNull
    public final ImageView imageBonuses;

    /**
     * Only the view is bound; this class never sets the total text, so whoever holds the binding
     * fills it in.
     */
    @NonNull
    public final TextView textTotalBonuses;

    private BottomSheetDetailsAboutBonusesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bottomSheetLine, @NonNull TextView buttonDetailsAboutBonuses,
            @NonNull CardView containerInfo, @NonNull ImageView imageBonuses,
            @NonNull TextView textTotalBonuses) {
        this.rootView = rootView;
        this.bottomSheetLine = bottomSheetLine;
        this.buttonDetailsAboutBonuses = buttonDetailsAboutBonuses;
        this.containerInfo = containerInfo;
        this.imageBonuses = imageBonuses;
        this.textTotalBonuses = textTotalBonuses;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDetailsAboutBonusesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDetailsAboutBonusesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the layout root; the parent, if given, only supplies
        // LayoutParams. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_details_about_bonuses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetDetailsAboutBonusesBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name below.
        int id;
        // Lookups run line, button, container, image, total text. If image_bonuses is absent, the
        // break leaves id at R.id.image_bonuses and text_total_bonuses is never searched.
        missingId: {
            id = R.id.bottom_sheet_line;
            ImageView bottomSheetLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetLine == null) {
                break missingId;
            }

            id = R.id.button_details_about_bonuses;
            TextView buttonDetailsAboutBonuses = ViewBindings.findChildViewById(rootView, id);
            if (buttonDetailsAboutBonuses == null) {
                break missingId;
            }

            id = R.id.container_info;
            CardView containerInfo = ViewBindings.findChildViewById(rootView, id);
            if (containerInfo == null) {
                break missingId;
            }

            id = R.id.image_bonuses;
            ImageView imageBonuses = ViewBindings.findChildViewById(rootView, id);
            if (imageBonuses == null) {
                break missingId;
            }

            id = R.id.text_total_bonuses;
            TextView textTotalBonuses = ViewBindings.findChildViewById(rootView, id);
            if (textTotalBonuses == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The root must be a ConstraintLayout for
            // this cast to pass.
            return new BottomSheetDetailsAboutBonusesBinding((ConstraintLayout) rootView,
                    bottomSheetLine, buttonDetailsAboutBonuses, containerInfo, imageBonuses,
                    textTotalBonuses);
        }
        // Gives the exception message a readable entry name, for example an id/text_total_bonuses
        // entry when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, keeps every @NonNull field of a built binding truly
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
