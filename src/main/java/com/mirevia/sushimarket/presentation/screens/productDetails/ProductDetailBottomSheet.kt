/*
 * Shows one product in a bottom-sheet dialog that opens fully expanded, and lets the user favorite
 * it and change how many are in the basket. getInstance stores the serialized product and the name
 * of the calling screen in the arguments. onViewCreated reads them back, passes the product to
 * both presenters, reports an analytics event and wires the click handlers. The presenters answer
 * through showProduct, showFavorite and showCount. Dagger injection in onCreate must finish before
 * showProduct uses picasso or applicationSettings.
 */
package com.mirevia.sushimarket.presentation.screens.productDetails

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerPresenter
import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerView
import com.mirevia.sushimarket.core.extensions.formatPrice
import com.mirevia.sushimarket.core.extensions.getShimmerDrawable
import com.mirevia.sushimarket.core.schemas.ProductOutput
import com.mirevia.sushimarket.databinding.BottomSheetProductBinding
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.presentation.base.BaseBindingBottomSheet
import com.mirevia.sushimarket.presentation.dialogs.ProductInfoPopup
import com.mirevia.sushimarket.utils.TypeFaceRub
import com.mirevia.sushimarket.utils.TypefaceSpanHelper
import com.mirevia.sushimarket.utils.UrlHelper
import com.mirevia.sushimarket.utils.YandexMetricaHelper
import com.mirevia.sushimarket.views.TouchDelegateComposite
import com.squareup.picasso.Picasso
import com.yandex.metrica.YandexMetrica
import javax.inject.Inject
import moxy.presenter.InjectPresenter

class ProductDetailBottomSheet : BaseBindingBottomSheet<BottomSheetProductBinding>(BottomSheetProductBinding::inflate),
    BasketControllerView, ProductDetailsView {

    companion object {
        /**
         * getInstance writes under these keys and onViewCreated and setProduct read under them, so
         * both sides must use the same strings.
         */
        private const val BUNDLE_KEY_PRODUCT = "product"
        private const val BUNDLE_KEY_PREVIOUS_SCREEN = "previous_screen"

        /**
         * Use this factory rather than the constructor: it is the only code here that puts the
         * product into the arguments, and without it onViewCreated finds no product.
         */
        fun getInstance(product: ProductOutput, previousScreen: String): ProductDetailBottomSheet {
            val sheet = ProductDetailBottomSheet()
            val args = Bundle()
            args.putSerializable(BUNDLE_KEY_PRODUCT, product)
            args.putString(BUNDLE_KEY_PREVIOUS_SCREEN, previousScreen)
            sheet.arguments = args
            return sheet
        }
    }

    @Inject
    lateinit var applicationSettings: ApplicationSettings

    private var product: ProductOutput? = null

    @Inject
    lateinit var picasso: Picasso

    @InjectPresenter
    lateinit var basketControllerPresenter: BasketControllerPresenter

    @InjectPresenter
    lateinit var productDetailsPresenter: ProductDetailsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before onViewCreated, so the @Inject fields are set before
        // any presenter callback can reach showProduct.
        Application.getComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        // The listener runs once the dialog is shown, when the Material bottom-sheet container
        // exists. It forces the expanded state. skipCollapsed makes a downward drag hide the sheet
        // instead of stopping at a peek height.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = arguments
        var product: ProductOutput? = null

        // The product is null when there are no arguments or the key is missing. In that case
        // neither presenter receives a product and no analytics event is sent.
        product = if (data != null) {
            if (data.containsKey(com.mirevia.sushimarket.presentation.screens.productDetails.ProductDetailBottomSheet.Companion.BUNDLE_KEY_PRODUCT)) {
                data.getSerializable(com.mirevia.sushimarket.presentation.screens.productDetails.ProductDetailBottomSheet.Companion.BUNDLE_KEY_PRODUCT) as ProductOutput?
            } else {
                null
            }
        } else {
            null
        }

        if (product != null) {
            setProduct(product)
        }

        // This runs whether or not a product was found.
        productDetailsPresenter.onMenuLoaded()
        requireBinding().apply {
            // These calls widen the touch area of the small icons by 25 and of the count buttons
            // by 15, measured inside each icon's direct parent.
            TouchDelegateComposite.expandClickArea(
                favorite, favorite.parent as View, 25
            )
            TouchDelegateComposite.expandClickArea(
                close, close.parent as View, 25
            )
            TouchDelegateComposite.expandClickArea(
                productInfo, productInfo.parent as View, 25
            )

            TouchDelegateComposite.expandClickArea(
                addButton, addButton.parent as View, 15
            )
            TouchDelegateComposite.expandClickArea(
                removeButton, removeButton.parent as View, 15
            )

            favorite.setOnClickListener {
                productDetailsPresenter.addToFavoritePressed()
            }
            close.setOnClickListener { dismiss() }
            // activityProductChoose is visible only when the count is zero (see showCount), and
            // addButton only when the count is positive. Both call addProduct, so the first tap
            // and later taps go through the same path.
            activityProductChoose.setOnClickListener {
                basketControllerPresenter.addProduct()
            }
            addButton.setOnClickListener {
                basketControllerPresenter.addProduct()
            }
            removeButton.setOnClickListener {
                basketControllerPresenter.decreaseProductCount()
            }
        }
    }

    override fun showFavorite(show: Boolean) {
        requireBinding().favorite.setImageResource(if (show) R.drawable.ic_favorite else R.drawable.ic_favorite_not)
    }

    override fun showCount(count: Int?) {
        requireBinding().apply {
            // A null or non-positive count shows the single add button and clears the label. A
            // count of 3 hides that button and shows the +/- section with the label formatted from
            // 3.
            if (count != null && count > 0) {
                activityProductChoose.visibility = View.GONE
                controlSection.visibility = View.VISIBLE
                productCount.text = getString(R.string.activity_product_count_pcs_suffix, count)
            } else {
                controlSection.visibility = View.GONE
                activityProductChoose.visibility = View.VISIBLE
                productCount.text = ""
            }
        }
    }

    private fun setProduct(product: ProductOutput) {
        // Both presenters get the product before the analytics call. The try/catch then swallows
        // any exception from building or sending the event, so a failure there cannot stop the
        // screen from opening.
        productDetailsPresenter.setProduct(product)
        basketControllerPresenter.setProduct(product)

        try {
            val previousScreen: String = arguments?.getString(BUNDLE_KEY_PREVIOUS_SCREEN) ?: ""
            YandexMetricaHelper().showProductDetailsEvent(product, previousScreen)
                .also(YandexMetrica::reportECommerce)
        } catch (ignored: Exception) {
            // ignored
        }
    }

    override fun showProduct(product: ProductOutput) {
        requireBinding().apply {
            productName.text = product.name
            productDescription.text = product.compose

            // The weight is a string. It is shown only when it parses to a positive number, so "0"
            // or a non-numeric value leaves the weight view as the layout set it.
            if ((product.weight.toFloatOrNull() ?: 0f) > 0f) {
                productWeight.text = String.format("%s %s", product.weight, product.weightUnit)
            }

            val tf = Typeface.createFromAsset(requireActivity().assets, "fonts/MullerRegular.otf")
            val typefaceSpan = TypefaceSpanHelper("", tf)

            // A countInItem of 1 or less uses the single-piece string. For example, 4 uses
            // per_piece formatted with 4.
            var piecesText = getString(R.string.per_piece_one)
            if (product.countInItem > 1) {
                piecesText = getString(R.string.per_piece, product.countInItem)
            }

            // The text is built as price, currency and piece text, joined by spaces, and then
            // passed through TypeFaceRub for the rouble sign.
            val priceWithText =
                TypeFaceRub.spanWithRoubleTypeface(
                    requireContext(),
                    product.priceRub.formatPrice() + " " + applicationSettings.currency + " " + piecesText
                )

            val stringBuilder = SpannableStringBuilder(priceWithText)
            // All three spans cover the range from length - piecesText.length to the end. Only the
            // trailing piece text gets the font, 16dip size and grey color, so the text must still
            // end with piecesText. For example, with a length of 20 and 8 piece characters, the
            // range is 12 to 20.
            stringBuilder.setSpan(
                typefaceSpan,
                stringBuilder.length - piecesText.length,
                stringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            stringBuilder.setSpan(
                AbsoluteSizeSpan(16, true),
                stringBuilder.length - piecesText.length,
                stringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            stringBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(), R.color.color_primary_dark_grey
                    )
                ),
                stringBuilder.length - piecesText.length,
                stringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )

            productPrice.text = stringBuilder

            var imageUrl = ""
            // Only the first URL is used. A null or empty list, or an empty first entry, gives the
            // stub image with no network load.
            if (product.imageUrls != null && product.imageUrls.isNotEmpty()) {
                imageUrl = product.imageUrls[0]
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                // The shimmer drawable shows while loading and ic_stub shows on a failed load. fit
                // with centerInside scales the image to the view's measured bounds without
                // cropping it.
                picasso
                    .load(UrlHelper.getFullUrl(imageUrl))
                    .placeholder(requireContext().getShimmerDrawable())
                    .error(R.drawable.ic_stub)
                    .fit()
                    .noFade()
                    .centerInside()
                    .into(productImage)
            } else {
                productImage.setImageResource(R.drawable.ic_stub)
            }

            // The info icon appears when any nutrition value is positive or the allergen text is
            // not blank. Otherwise it is GONE and cannot be tapped.
            if (product.protein > 0 || product.fat > 0 || product.carbohydrates > 0 || product.energy > 0 || (product.allergen != null && product.allergen.isNotBlank())) {
                productInfo.visibility = View.VISIBLE
            } else {
                productInfo.visibility = View.GONE
            }
            // The popup is anchored to the icon and reads from the product passed to this call.
            productInfo.setOnClickListener {
                ProductInfoPopup.show(requireActivity(), productInfo, product)
            }
        }
    }
}
