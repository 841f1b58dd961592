// Stand-in for com.poovam:pin-edittext-field (not served): a PIN field that reports its text once
// it reaches the field's length (android:maxLength, else 4).
package com.poovam.pinedittextfield

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/**
 * Draws as a plain edit text, unlike the library's row of squares, and takes its length from
 * android:maxLength, not the library's noOfFields attribute.
 */
class SquarePinField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    fun interface OnTextCompleteListener {
        /** Returns true to close the keyboard. */
        fun onTextComplete(enteredText: String): Boolean
    }

    private var onTextCompleteListener: OnTextCompleteListener? = null

    private val numberOfFields: Int
        get() = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: 4

    init {
        if (filters.none { it is InputFilter.LengthFilter }) filters = filters + InputFilter.LengthFilter(4)
    }

    fun setOnTextCompleteListener(listener: OnTextCompleteListener?) {
        onTextCompleteListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (text != null && text.length == numberOfFields && onTextCompleteListener?.onTextComplete(text.toString()) == true) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
        }
    }
}
