/*
 * Builds and shows a popup beside a product view with its nutrition figures and allergens, and
 * returns the window so the caller can dismiss it, or null when context is null. The nutrition
 * grid appears only when at least one of protein, fat, carbohydrates or energy is above zero, and
 * the allergen block only when allergen text is non-blank. The separator shows only when both
 * blocks are visible. All labels are filled regardless of visibility, and the width follows the
 * screen width.
 */
package com.mirevia.sushimarket.presentation.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.gridlayout.widget.GridLayout
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.schemas.ProductOutput
import com.mirevia.sushimarket.views.RelativePopupWindow

object ProductInfoPopup {
    @JvmStatic
    fun show(context: Context?, anchor: View, product: ProductOutput): RelativePopupWindow? =
        context?.let {
            val inflater =
                it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val contentView = inflater.inflate(R.layout.popup_product_info, null)

            val protein = product.protein
            val fat = product.fat
            val carbohydrates = product.carbohydrates
            val energy = product.energy
            val allergens = product.allergen

            val nutritionalValueGrams = it.getString(R.string.nutritional_value_grams)
            val nutritionalValueCalories =
                it.getString(R.string.nutritional_value_calories)

            val nutritionalValueContainer =
                contentView.findViewById<GridLayout>(R.id.nutritional_value_container)
            val separator = contentView.findViewById<View>(R.id.separator)
            val allergenValueContainer =
                contentView.findViewById<ConstraintLayout>(R.id.allergens_container)

            // One positive figure is enough to show the whole grid, zeros included; all four at
            // zero hide it.
            val isNutritionalVisible =
                protein > 0 || fat > 0 || carbohydrates > 0 || energy > 0
            nutritionalValueContainer.visibility =
                if (isNutritionalVisible) VISIBLE else GONE
            allergenValueContainer.visibility =
                if (allergens.isNullOrBlank()) GONE else VISIBLE
            // Derived from the two visibilities just set, so it has to come after them.
            separator.visibility =
                if (nutritionalValueContainer.visibility == VISIBLE
                    && allergenValueContainer.visibility == VISIBLE
                ) VISIBLE else GONE


            // Each figure is followed by a space and its unit string, e.g. protein 12 becomes "12
            // " plus the grams text.
            with(contentView) {
                findViewById<TextView>(R.id.protein).text =
                    "$protein $nutritionalValueGrams"
                findViewById<TextView>(R.id.fat).text = "$fat $nutritionalValueGrams"
                findViewById<TextView>(R.id.carbo).text =
                    "$carbohydrates $nutritionalValueGrams"
                findViewById<TextView>(R.id.calories).text =
                    "$energy $nutritionalValueCalories"
                findViewById<TextView>(R.id.allergens).text = product.allergen
            }

            // Width is the screen width divided by 1.2, e.g. 1080 px gives 900 px; height wraps
            // the content.
            val width = (it.resources.displayMetrics.widthPixels / 1.2).toInt()
            val height = ViewGroup.LayoutParams.WRAP_CONTENT

            val popupWindow = RelativePopupWindow(contentView, width, height)
            // With outside touches enabled and a background set, a tap outside closes the popup;
            // being focusable lets it receive key events such as back.
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true
            popupWindow.elevation = 20f
            // The transparent drawable gives the window a background without covering the layout's
            // own look.
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // The popup is shown relative to anchor before the window is returned.
            popupWindow.showOnAnchor(anchor, 1, 1, true)

            popupWindow
        }

}
