/*
 * Helps with text input. showError switches an outlined field's box stroke between its error and
 * normal colour lists. onInputStatusChanged runs validation while the user types and again on
 * focus loss, and it calls block once the field is full and valid.
 */
package com.mirevia.sushimarket.core.extensions

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mirevia.sushimarket.R

fun TextInputLayout.showError(show: Boolean) {
    val colorState: ColorStateList? =
        if (show) {
            ContextCompat.getColorStateList(context, R.color.input_layout_box_color_error)
        } else {
            ContextCompat.getColorStateList(context, R.color.input_layout_box_color)
        }

    // getColorStateList can return null, and in that case the current stroke colours are left
    // unchanged.
    if (colorState != null) {
        setBoxStrokeColorStateList(colorState)
    }
}

fun TextInputEditText.onInputStatusChanged(block: () -> Unit, validateMethod: () -> Boolean) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Because && short-circuits, validateMethod runs only when the text reaches
            // getMaxLength. For example, block fires after the tenth character of a ten-character
            // field if validation passes.
            if (length() == getMaxLength() && validateMethod()) {
                block()
            }
        }
    })

    setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            // Here the result is discarded and block is never called, so only validateMethod's
            // side effects matter.
            validateMethod()
        }
    }
}
