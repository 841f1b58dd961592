/*
 * Binds the view_button_invite_friend layout: a MaterialCardView root with one ImageView and two
 * TextViews exposed as final fields. Both inflate overloads inflate the layout without attaching
 * it, attach by hand only when asked, and return the result of bind. bind resolves gift,
 * invite_friend and receive_gift_for_invite in that order and throws a NullPointerException naming
 * the first id that is not found, so a returned instance always has all three views.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirevia.sushimarket.R;

public final class ViewButtonInviteFriendBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView gift;

    @NonNull
    public final TextView inviteFriend;

    @NonNull
    public final TextView receiveGiftForInvite;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ViewButtonInviteFriendBinding(@NonNull MaterialCardView rootView, @NonNull ImageView gift,
            @NonNull TextView inviteFriend, @NonNull TextView receiveGiftForInvite) {
        this.rootView = rootView;
        this.gift = gift;
        this.inviteFriend = inviteFriend;
        this.receiveGiftForInvite = receiveGiftForInvite;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewButtonInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes produce no layout params and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewButtonInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the card root rather than the parent;
        // the parent is passed only so layout params can be generated for it.
        View root = inflater.inflate(R.layout.view_button_invite_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewButtonInviteFriendBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out to the throw with id holding the failing view's id; e.g. if
        // gift is found but invite_friend is missing, invite_friend is reported and the last view
        // is never searched.
        missingId: {
            id = R.id.gift;
            ImageView gift = ViewBindings.findChildViewById(rootView, id);
            if (gift == null) {
                break missingId;
            }

            id = R.id.invite_friend;
            TextView inviteFriend = ViewBindings.findChildViewById(rootView, id);
            if (inviteFriend == null) {
                break missingId;
            }

            id = R.id.receive_gift_for_invite;
            TextView receiveGiftForInvite = ViewBindings.findChildViewById(rootView, id);
            if (receiveGiftForInvite == null) {
                break missingId;
            }

            // The layout's root must be a MaterialCardView, otherwise this cast throws
            // ClassCastException.
            return new ViewButtonInviteFriendBinding((MaterialCardView) rootView, gift, inviteFriend,
                    receiveGiftForInvite);
        }
        // Reached only through a break; the id becomes its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
