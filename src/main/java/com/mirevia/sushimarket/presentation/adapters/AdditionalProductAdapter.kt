/*
 * Shows a fixed list of products as cards, sized so that dataGridSpanCount cards fit across the
 * screen width. Each card has its own basket presenter, which holds that product's count and pack
 * size. bind first points the holder's Moxy delegate at the new product, then fills the card from
 * the product and from that presenter. Clicks change the count through the presenter and then
 * rebind the row. After every bind, a selection map keyed by product id reports to productAdded
 * whether any bound product is in the basket.
 */
package com.mirevia.sushimarket.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerPresenter
import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerView
import com.mirevia.sushimarket.core.extensions.formatPrice
import com.mirevia.sushimarket.core.extensions.getShimmerDrawable
import com.mirevia.sushimarket.core.schemas.ProductOutput
import com.mirevia.sushimarket.databinding.RecyclerViewAdditionalProductBinding
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.presentation.base.mvp.MvpViewHolder
import com.mirevia.sushimarket.utils.UiUtils
import com.mirevia.sushimarket.utils.UrlHelper
import com.mirevia.sushimarket.views.TouchDelegateComposite
import com.squareup.picasso.Picasso
import javax.inject.Inject
import moxy.MvpDelegate
import moxy.presenter.InjectPresenter

class AdditionalProductAdapter(
    private val mvpDelegate: MvpDelegate<*>? = null,
    private val products: List<ProductOutput>,
    private val dataGridSpanCount: Int,
    private val productAdded: (isAdded: Boolean) -> Unit
) :
    RecyclerView.Adapter<AdditionalProductAdapter.ViewHolder>() {

    /**
     * Every id starts as false. Products that share an _id collapse into one entry.
     */
    private var productSelectionMap: MutableMap<String, Boolean> = products
        .associate { it._id to false }
        .toMutableMap()

    init {
        // Fills the @Inject fields below. bind reads applicationSettings and picasso, so this has
        // to run before any holder is bound.
        Application.getComponent().inject(this)
    }

    @Inject
    lateinit var applicationSettings: ApplicationSettings

    @Inject
    lateinit var picasso: Picasso

    inner class ViewHolder(private val binding: RecyclerViewAdditionalProductBinding) :
        MvpViewHolder(mvpDelegate, binding.root), BasketControllerView {
        @InjectPresenter
        lateinit var basketControllerPresenter: BasketControllerPresenter
        /**
         * Stays null until the first bind. Until then the click listeners do nothing.
         */
        private var product: ProductOutput? = null
        private val context: Context = itemView.context

        init {
            // Enlarges the touch area of each small button inside its parent view by 6.
            TouchDelegateComposite.expandClickArea(binding.buttonChoose, binding.buttonChoose.parent as View, 6)
            TouchDelegateComposite.expandClickArea(binding.buttonIncrease, binding.buttonIncrease.parent as View, 6)
            TouchDelegateComposite.expandClickArea(binding.buttonDecrease, binding.buttonDecrease.parent as View, 6)
            // Shared by the card, the choose button and the increase button, so a tap anywhere on
            // the card adds the product. absoluteAdapterPosition is -1 while the row is detached
            // or pending, and clicks are ignored then, as they are for products that are on stop.
            val onClickListener = View.OnClickListener {
                val product = product ?: return@OnClickListener
                if (absoluteAdapterPosition >= 0 && !product.isOnStop) {
                    basketControllerPresenter.addProduct()
                    // Rebinds the row so bind reads the presenter's new count and pack size.
                    notifyItemChanged(absoluteAdapterPosition)
                }
            }
            binding.apply {
                root.setOnClickListener(onClickListener)
                buttonChoose.setOnClickListener(onClickListener)
                buttonIncrease.setOnClickListener(onClickListener)
                buttonDecrease.setOnClickListener {
                    val product = product ?: return@setOnClickListener
                    if (absoluteAdapterPosition >= 0 && !product.isOnStop) {
                        basketControllerPresenter.decreaseProductCount()
                        notifyItemChanged(absoluteAdapterPosition)
                    }
                }
            }
        }

        /**
         * Keying the child delegate by product id gives each product its own presenter.
         */
        override fun getMvpChildId(): String? = product?._id

        /**
         * The count on screen is refreshed by bind reading the presenter, not by this callback.
         */
        override fun showCount(count: Int) {}

        fun bind(product: ProductOutput) {
            // The order matters: the old delegate is dropped, product is set so getMvpChildId
            // returns the new id, and only then is the delegate created, so setProduct reaches the
            // presenter for this product.
            destroyMvpDelegate()
            this.product = product
            createMvpDelegate()
            basketControllerPresenter.setProduct(product)

            // Example: 3 columns on a 1080px screen at density 3 give (3-1)*6+32 = 44dp = 132px of
            // gaps, and (1080-132)/3 = 316px per card.
            binding.mainContainer.layoutParams.width =
                (context.resources.displayMetrics.widthPixels - UiUtils.convertDpToPixels(context, (dataGridSpanCount - 1) * 6 + 32)) / dataGridSpanCount
            // An empty packSizes list falls back to 1. The price shown is for the smallest pack,
            // so priceRub 100 with packSizes [2, 4] displays 200.
            val minPackSize = product.packSizes.getOrNull(0) ?: 1
            binding.textAdditionalProductName.text = product.name
            binding.textAdditionalProductPrice.text =
                "${(product.priceRub * minPackSize).formatPrice()} ${applicationSettings.currency}"
            binding.buttonChoose.isEnabled = !product.isOnStop
            binding.root.alpha = if (product.isOnStop) 0.4f else 1f

            val previewImageUrl = product.previewImageUrls.getOrNull(0)
            // A null or blank URL shows the stub image directly, without starting a load.
            if (previewImageUrl.isNullOrBlank()) {
                binding.imageAdditionalProductPhoto.setImageResource(R.drawable.ic_stub)
            } else {
                picasso.load(UrlHelper.getFullUrl(previewImageUrl))
                    .placeholder(context.getShimmerDrawable())
                    .error(R.drawable.ic_stub)
                    .noFade()
                    .into(binding.imageAdditionalProductPhoto)
            }

            val itemCount = basketControllerPresenter.count
            val packSize = basketControllerPresenter.packSize

            val productId = product._id
            // Updated only when a row is bound, so products that were never bound stay false.
            productSelectionMap[productId] = itemCount > 0

            // Runs on every bind and passes true while at least one entry is true.
            productAdded(productSelectionMap
                .values
                .any { isSelected -> isSelected })

            // The counter or the choose button is picked by pack size, not by count. A pack size
            // of 0 shows the choose button with empty quantity text.
            if (packSize > 0) {
                binding.apply {
                    textQuantity.text = itemCount.toString()
                    buttonChoose.visibility = View.INVISIBLE
                    containerCounter.visibility = View.VISIBLE
                }
            } else {
                binding.apply {
                    textQuantity.text = ""
                    buttonChoose.visibility = View.VISIBLE
                    containerCounter.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerViewAdditionalProductBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun getItemCount(): Int = products.size
}
