/*
 * Hides or shows the soft keyboard through the input method service. It does nothing when the
 * context is null or gives no InputMethodManager.
 */
package com.mirevia.sushimarket.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardHelper {

    fun hideKeyboard(context: Context?, view: View?) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        view?.let { imm?.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    /**
     * Shows the keyboard for whichever view has the focus.
     */
    fun showKeyboard(context: Context?) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // toggleSoftInput flips the keyboard state, so calling it while the keyboard is already
        // showing hides it.
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}
