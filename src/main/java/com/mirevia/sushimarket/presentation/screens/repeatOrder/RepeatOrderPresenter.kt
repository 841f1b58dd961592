/*
 * Lets the user repeat one of their last three completed orders by rebuilding the basket from that
 * order's items. When the view is first attached, the presenter loads the orders. repeatOrder
 * saves the chosen order's items in replaceProducts and then does one of three things: it replaces
 * the basket at once, asks for confirmation first, or fetches the city list when the order belongs
 * to another city. replaceCityAndBasket applies the found city. replaceBasket loads current
 * product data for the saved ids, turns each item into a basket entry with pack-size rounding,
 * swaps the basket contents and opens the basket. replaceProducts must be filled by repeatOrder
 * first, or replaceBasket sends no request.
 */
package com.mirevia.sushimarket.presentation.screens.repeatOrder

import android.content.Context

import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.OrderStatus
import com.mirevia.sushimarket.core.extensions.addIfNotNull
import com.mirevia.sushimarket.core.network.ServerApiService
import com.mirevia.sushimarket.core.schemas.CityOutput
import com.mirevia.sushimarket.core.schemas.OrderItemOutput
import com.mirevia.sushimarket.core.schemas.OrderOutput
import com.mirevia.sushimarket.core.schemas.ProductOutput
import com.mirevia.sushimarket.core.schemas.requests.GetCitiesMethodRequest
import com.mirevia.sushimarket.core.schemas.requests.GetMyOrdersMethodRequest
import com.mirevia.sushimarket.core.schemas.requests.GetProductsByIdsMethodRequest
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.managers.Basket
import com.mirevia.sushimarket.presentation.base.BasePresenter
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.rx.RxUtils

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class RepeatOrderPresenter : BasePresenter<RepeatOrderView>() {

    /**
     * Injection runs here, so every lateinit field below is set before any method of the presenter
     * can use it.
     */
    init {
        Application.getComponent().inject(this)
    }

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var basket: Basket

    @Inject
    lateinit var applicationSettings: ApplicationSettings

    @Inject
    lateinit var serverApiService: ServerApiService

    /**
     * Set only by findCityById, and written into the settings only when replaceCityAndBasket runs
     * after the user confirms.
     */
    private var findCity: CityOutput? = null

    /**
     * Items of the order being repeated. getIds reads them to build the request, and
     * checkProductsInBasket reads them to rebuild the basket.
     */
    private var replaceProducts: List<OrderItemOutput> = emptyList()
    /**
     * Current server data for the requested ids, overwritten by each valid replaceBasket response
     * that has values.
     */
    private var products: List<ProductOutput> = emptyList()
    private val newProductList by lazy { mutableListOf<Basket.OrderProduct>() }

    /**
     * Returns true only when both a pickup store and a city are set and the store belongs to that
     * city.
     */
    fun isShopSelected(): Boolean {
        val store = applicationSettings.userPickupStore
        val city = applicationSettings.city
        return store != null && city != null && store.cityId == city._id
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getOrders()
    }

    fun onShopSelected() {
        replaceBasket()
    }

    fun repeatOrder(order: OrderOutput) {
        // An order with an empty cityId is skipped with no message to the view.
        if (order.cityId.isNotEmpty()) {
            val city = applicationSettings.city
            replaceProducts = order.items.toList()
            if (city != null && order.cityId == city._id) {
                // An empty basket is replaced without asking. Otherwise the view asks first, and
                // its confirm action is expected to call replaceBasket.
                if (basket.getProductsCount() == 0) {
                    replaceBasket()
                } else {
                    viewState.showReplaceBasket(R.string.profile_orders_history_replace_basket_product)
                }
            } else {
                // The order is from another city, so the city list is fetched to find that city
                // for the confirmation dialog.
                getCities(order.cityId)
            }
        }
    }

    fun hideDialog() {
        viewState.hideDialog()
    }

    fun replaceBasket() {
        val ids = getIds()
        val city = applicationSettings.city

        // No request is sent when there are no usable ids or no current city.
        if (ids.isNotEmpty() && city != null && city._id.isNotEmpty()) {
            val request = GetProductsByIdsMethodRequest()
            request.cityId = city._id
            request.productIds = ids.toTypedArray()
            val isDelivery = applicationSettings.getIsDelivery()
            val pickupStore = applicationSettings.userPickupStore
            request.isForDelivery = isDelivery
            // A store id is sent only for pickup, and only when the selected store is in the
            // current city.
            if (!isDelivery && pickupStore != null && pickupStore.cityId == city._id) {
                request.storeId = pickupStore._id
            }
            unSubscribeOnDestroy(
                serverApiService.GetProductsByIdsMethod(request)
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        if (NetworkHelper.isResponseValid(it)) {
                            if (it.result.values != null) {
                                products = it.result.values.toList()
                                // An empty result leaves the basket as it is and does not
                                // navigate.
                                if (products.isNotEmpty()) {
                                    checkProductsInBasket()
                                }
                            }
                        }
                    }, { NetworkHelper.logNetworkError(it, javaClass.simpleName) })
            )
        }
    }

    fun replaceCityAndBasket() {
        // The city is stored first so that the delivery and store checks below read the new city.
        applicationSettings.city = findCity
        val isDelivery = applicationSettings.getIsDelivery()
        // Delivery in a city that offers delivery goes straight to the replacement. Pickup needs a
        // store in the new city; otherwise the store picker opens, and onShopSelected then
        // continues with replaceBasket.
        if (isDelivery && applicationSettings.city?.hasDelivery == true) {
            replaceBasket()
        } else if (isShopSelected()) {
            replaceBasket()
        } else {
            viewState.showStorePicker()
        }
    }

    fun getOrders() {
        viewState.showLoading(true)
        viewState.showFailLoad(false)

        val request = GetMyOrdersMethodRequest()
        request.session = applicationSettings.session
        unSubscribeOnDestroy(
            serverApiService.GetMyOrdersMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    viewState.showLoading(false)
                    if (NetworkHelper.isResponseValid(it)) {
                        // Keeps only DONE orders and takes the first three, in the order the
                        // server returned them.
                        val orders = it.result.values
                            .filter { item -> item.status == OrderStatus.DONE }
                            .take(3)
                        viewState.setRepeatOrders(orders)
                    } else {
                        viewState.showFailLoad(true)
                    }
                }, {
                    NetworkHelper.logNetworkError(it, javaClass.simpleName)
                    viewState.showLoading(false)
                    viewState.showFailLoad(true)
                })
        )
    }

    private fun getCities(cityId: String) {
        val request = GetCitiesMethodRequest()
        unSubscribeOnDestroy(
            serverApiService.GetCitiesMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    if (NetworkHelper.isResponseValid(it)) {
                        findCityById(cityId, it.result.values.toList())
                    } else {
                        viewState.showError(NetworkHelper.getErrorMessage(it))
                    }
                }, {
                    NetworkHelper.logNetworkError(it, javaClass.simpleName)
                    viewState.showError(R.string.server_no_connection)
                })
        )
    }

    private fun findCityById(id: String?, cities: List<CityOutput>) {
        // A missing id, an empty city list and an id with no match all show the same error.
        if (id?.isNotEmpty() == true && cities.isNotEmpty()) {
            for (item in cities) {
                if (id == item._id) {
                    findCity = item
                    // findCity is set before the dialog appears, so the dialog's confirm path
                    // through replaceCityAndBasket can apply it.
                    viewState.showReplaceBasketAndCity(context.getString(R.string.profile_orders_history_replace_basket_product_and_city, findCity?.name))
                    return
                }
            }
            viewState.showError(R.string.profile_orders_history_not_determine_city)
        } else {
            viewState.showError(R.string.profile_orders_history_not_determine_city)
        }
    }

    /**
     * Items with a null or empty productId are left out. Duplicate ids are kept.
     */
    private fun getIds(): List<String> {
        return if (replaceProducts.isNotEmpty()) {
            mutableListOf<String>().apply {
                replaceProducts.forEach {
                    if (it.productId?.isNotEmpty() == true) {
                        add(it.productId!!)
                    }
                }
            }
        } else {
            emptyList()
        }
    }

    private fun checkProductsInBasket() {
        // The list is cleared so that calling this again does not add to the previous run's
        // entries.
        newProductList.clear()

        if (replaceProducts.isNotEmpty()) {
            replaceProducts
                .forEach {
                    // Order items with no matching product in the response are dropped.
                    findProduct(it.productId)?.also { productOutput ->
                        newProductList.addIfNotNull(getProduct(it, productOutput))
                    }
                }
        }
        // The basket is replaced and the view navigates even when no entries could be built.
        basket.replaceProduct(newProductList)
        viewState.goToBasket()
    }

    /**
     * Linear search that returns the first product whose _id matches, or null for a missing or
     * empty id.
     */
    private fun findProduct(id: String?): ProductOutput? {
        if (id?.isNotEmpty() == true) {
            for (product in products) {
                if (product._id == id) {
                    return product
                }
            }
        }
        return null
    }

    private fun getProduct(old: OrderItemOutput?, response: ProductOutput?): Basket.OrderProduct? {
        if (old == null || response == null) {
            return null
        }
        return Basket.OrderProduct(response, applicationSettings.getIsDelivery()).apply {
            productId = response._id
            if (response.packSizes?.isNotEmpty() == true) {
                // Only the first pack size is used.
                val packSize = response.packSizes[0]
                if (packSize > 1) {
                    // Round the old count up to a multiple of the pack size
                    if (old.count % packSize == 0) {
                        count = old.count
                    } else {
                        // Example: old count 7 with pack size 3 gives 7 - 1 + 3 = 9, the next
                        // multiple of 3.
                        count = (old.count - (old.count % packSize)) + packSize
                    }
                    this.packSize = packSize
                } else {
                    // A pack size of 1 or less keeps the old count unchanged and stores a pack
                    // size of 1.
                    count = old.count
                    this.packSize = 1
                }
            } else {
                count = old.count
                packSize = 1
            }
            // The price comes from the current product data, not from the old order.
            price = response.priceRub
        }
    }
}
