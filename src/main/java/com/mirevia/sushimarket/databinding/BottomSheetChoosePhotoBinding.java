/*
 * Binds the photo-source bottom sheet, a LinearLayout with gallery, camera and delete text
 * options. inflate creates R.layout.bottom_sheet_choose_photo and hands its root to bind. bind
 * looks up the three options by id and, if any is missing, throws and names the first absent one.
 * The root is exposed twice: through getRoot and through the bottomSheetImageAvatar field.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class BottomSheetChoosePhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bottomSheetChoosePhotoChooseFromGallery;

    @NonNull
    public final TextView bottomSheetChoosePhotoDelete;

    @NonNull
    public final TextView bottomSheetChoosePhotoUseCamera;

    /**
     * Holds the same object as rootView. bind takes it from the root rather than searching for it,
     * because the child lookup only searches inside the root.
     */
    @NonNull
    public final LinearLayout bottomSheetImageAvatar;

    private BottomSheetChoosePhotoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bottomSheetChoosePhotoChooseFromGallery,
            @NonNull TextView bottomSheetChoosePhotoDelete,
            @NonNull TextView bottomSheetChoosePhotoUseCamera,
            @NonNull LinearLayout bottomSheetImageAvatar) {
        this.rootView = rootView;
        this.bottomSheetChoosePhotoChooseFromGallery = bottomSheetChoosePhotoChooseFromGallery;
        this.bottomSheetChoosePhotoDelete = bottomSheetChoosePhotoDelete;
        this.bottomSheetChoosePhotoUseCamera = bottomSheetChoosePhotoUseCamera;
        this.bottomSheetImageAvatar = bottomSheetImageAvatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind gets the layout root. The parent, if given, only
        // shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.bottom_sheet_choose_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetChoosePhotoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name below.
        int id;
        // Only the three option lookups can trigger the break; the root-based field after them
        // cannot be missing.
        missingId: {
            // If the delete option is absent, id holds R.id.bottom_sheet_choose_photo_delete when
            // the break happens, and the camera option is never searched.
            id = R.id.bottom_sheet_choose_photo_choose_from_gallery;
            TextView bottomSheetChoosePhotoChooseFromGallery = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetChoosePhotoChooseFromGallery == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_choose_photo_delete;
            TextView bottomSheetChoosePhotoDelete = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetChoosePhotoDelete == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_choose_photo_use_camera;
            TextView bottomSheetChoosePhotoUseCamera = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetChoosePhotoUseCamera == null) {
                break missingId;
            }

            // No lookup or null check here: the root itself is used. The cast fails with
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout bottomSheetImageAvatar = (LinearLayout) rootView;

            return new BottomSheetChoosePhotoBinding((LinearLayout) rootView,
                    bottomSheetChoosePhotoChooseFromGallery, bottomSheetChoosePhotoDelete,
                    bottomSheetChoosePhotoUseCamera, bottomSheetImageAvatar);
        }
        // Names the missing view by its resource entry before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
