/*
 * Dialog fragment that keeps Moxy's presenter handling but shows its content in a Material
 * BottomSheetDialog, styled with the fragment's own theme.
 */
package ru.welrorel.fragments.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import moxy.MvpAppCompatDialogFragment;

public class MvpAppCompatBottomSheetDialogFragment extends MvpAppCompatDialogFragment {

    @SuppressLint("RestrictedApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), getTheme());
    }

}
