/*
 * Lets a Moxy dialog fragment appear as a Material bottom sheet by returning a BottomSheetDialog
 * built from the fragment's context and theme.
 */
package com.mirevia.sushimarket.presentation.base.mvp;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import moxy.MvpAppCompatDialogFragment;

public class MvpAppCompatBottomSheet extends MvpAppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), getTheme());
    }
}
