/*
 * Binds the notification card layout to typed references for its five required child views. Both
 * inflate methods produce a root view and pass it to bind, which looks up each child by id in a
 * fixed order. It then either builds the binding or throws, naming the first id it could not find,
 * so every field is non-null once an instance exists.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.MainImageView;

public final class RecyclerItemNotificationBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView date;

    @NonNull
    public final MainImageView giftImage;

    @NonNull
    public final TextView titleWait;

    @NonNull
    public final Button toOrderButton;

    /**
     * Arguments are positional and three share the TextView type, so reordering them would still
     * compile yet wire the wrong views to body, date and titleWait.
     */
    private RecyclerItemNotificationBinding(@NonNull CardView rootView, @NonNull TextView body,
            @NonNull TextView date, @NonNull MainImageView giftImage, @NonNull TextView titleWait,
            @NonNull Button toOrderButton) {
        this.rootView = rootView;
        this.body = body;
        this.date = date;
        this.giftImage = giftImage;
        this.titleWait = titleWait;
        this.toOrderButton = toOrderButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take layout params from it, while attaching is left to the
        // explicit addView. With attachToParent true, a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.recycler_item_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the id that failed. For
        // example, if body is found but date is not, id equals R.id.date and the error names that
        // entry.
        missingId: {
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.giftImage;
            MainImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }

            id = R.id.title_wait;
            TextView titleWait = ViewBindings.findChildViewById(rootView, id);
            if (titleWait == null) {
                break missingId;
            }

            id = R.id.toOrderButton;
            Button toOrderButton = ViewBindings.findChildViewById(rootView, id);
            if (toOrderButton == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast throws ClassCastException if
            // the root is not a CardView.
            return new RecyclerItemNotificationBinding((CardView) rootView, body, date, giftImage,
                    titleWait, toOrderButton);
        }
        // The numeric id is turned into its resource name so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
