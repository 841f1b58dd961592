package com.mirevia.sushimarket.presentation.screens.menu

import android.content.Context
import android.location.Location
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.CounterStatus
import com.mirevia.sushimarket.core.enumerations.UpdateType
import com.mirevia.sushimarket.core.network.ServerApiService
import com.mirevia.sushimarket.core.schemas.StoreOutput
import com.mirevia.sushimarket.core.schemas.requests.GetCookingTimeRequest
import com.mirevia.sushimarket.core.schemas.requests.GetStoresByCityIdMethodRequest
import com.mirevia.sushimarket.core.schemas.requests.GetUnreadMessagesCountMethodRequest
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.managers.Basket
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses
import com.mirevia.sushimarket.presentation.base.BasePresenter
import com.mirevia.sushimarket.services.LocationService
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.VersionUpdateHelper
import com.mirevia.sushimarket.utils.rx.RxUtils.applySchedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState

/**
 * Delay in milliseconds, so 15000 is 15 seconds between unread checks.
 */
private const val CHECK_UNREAD_DELAY: Long = 15000

/**
 * Menu header: the order type switch, the address or pickup store line, the nearest time, the
 * unread badge and, on the start of the app, the flexible update and the nearest store offer.
 * Its fields come from MenuComponent through ingest, before the view first attaches.
 */
@InjectViewState
class MenuPresenter : BasePresenter<MenuView>() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var basket: Basket

    @Inject
    lateinit var locationService: LocationService

    @Inject
    lateinit var serverApiService: ServerApiService

    @Inject
    lateinit var applicationSettings: ApplicationSettings

    @Inject
    lateinit var applicationAddresses: ApplicationAddresses

    private var startApplication = false

    private var unreadDisposable: Disposable? = null

    private var addressDisposable: Disposable? = null

    fun ingest(component: MenuComponent) {
        component.inject(this)
    }

    fun setStartApplication(startApplication: Boolean) {
        this.startApplication = startApplication
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showRepeatOrderButton(Application.getApplicationHelper().featureRepeatOrder)
        unSubscribeOnDestroy(Observable.interval(0, CHECK_UNREAD_DELAY, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { getUnreadNotifications() })

        if (startApplication) {
            if (VersionUpdateHelper.getUpdateType(Application.getApplicationHelper().version) == UpdateType.NOT_REQUIRED) {
                viewState.callFlexibleUpdate()
            }
            if (!applicationSettings.isDelivery) checkNearestStore()
        }
    }

    /**
     * The header is refreshed on every attach, so a store or an address chosen on another screen
     * shows when the menu comes back.
     */
    override fun attachView(view: MenuView?) {
        super.attachView(view)
        updateView()
        // An address added, edited or chosen in the address sheets shows at once. Only the last
        // caller of addressIndexChanged() hears it, so the menu listens again each time it shows.
        addressDisposable?.dispose()
        addressDisposable = applicationAddresses.addressIndexChanged()
            .compose(applySchedulers())
            .subscribe { updateView() }
    }

    override fun onDestroy() {
        unreadDisposable?.dispose()
        addressDisposable?.dispose()
        super.onDestroy()
    }

    fun isAuthorized(): Boolean = applicationSettings.isAuthorized

    fun isDelivery(): Boolean = applicationSettings.isDelivery

    fun onUpdateRequired() {
        updateView()
        viewState.refresh()
        getUnreadNotifications()
    }

    /**
     * The switch reports its position again when the view sets it, so an unchanged type does
     * nothing. Delivery in a city on stop asks first, as on the splash.
     */
    fun onDeliveryMethodPicked(isDelivery: Boolean) {
        if (isDelivery == applicationSettings.isDelivery) return
        val city = applicationSettings.city
        if (isDelivery && city?.isOnStop == true) {
            viewState.showCityStopListDialog(city.onStopReason)
        } else {
            setOrderType(isDelivery)
        }
    }

    /**
     * Delivery without a saved address opens the address form; pickup asks to confirm the store
     * kept for this city, or opens the shop picker when there is none.
     */
    fun setOrderType(isDelivery: Boolean) {
        applicationSettings.setIsDelivery(isDelivery, CounterStatus.INCREMENT)
        if (isDelivery) {
            if (applicationAddresses.addressCount == 0) viewState.showAddEditAddressBottomSheet()
        } else {
            val store = applicationSettings.userPickupStore
            if (store != null && store.cityId == applicationSettings.city?._id) {
                viewState.showPickupShopConfirmationDialog(store)
            } else {
                viewState.goToShopPicker()
            }
        }
        updateView()
        viewState.refresh()
    }

    fun onAddressClick() {
        if (applicationAddresses.addressCount == 0) {
            viewState.showAddEditAddressBottomSheet()
        } else {
            viewState.showAddressesBottomSheet()
        }
    }

    fun onUserConfirmedPreviousStore() {
        val store = applicationSettings.userPickupStore ?: return
        if (store.isOnStop == true) {
            val storesCount = applicationSettings.city?.storesCount ?: 1
            viewState.showStoreOnStopAlert(store, storesCount > 1)
        } else {
            confirmPreviousStore()
        }
    }

    fun confirmPreviousStore() {
        updateView()
        viewState.refresh()
    }

    fun setNearestStore(store: StoreOutput) {
        applicationSettings.setUserPickupStore(store)
        updateView()
        viewState.refresh()
    }

    fun onNotificationItemClicked() {
        if (applicationSettings.isAuthorized) {
            viewState.navigateToNotifications()
        } else {
            viewState.showNoAuthorizationAlert()
        }
    }

    fun onGotNewNotification() {
        getUnreadNotifications()
    }

    private fun updateView() {
        viewState.blockDeliveryMethodSwitch(applicationSettings.city?.hasDelivery != true)
        if (applicationSettings.isDelivery) {
            val address = applicationAddresses.defaultAddress
            viewState.update(true, address?.getAddress(context) ?: context.getString(R.string.activity_ordering_enter_address))
        } else {
            val store = applicationSettings.userPickupStore
            viewState.update(false, if (store != null) store.name + ", " + store.address else context.getString(R.string.alert_pick_shop))
        }
        getNearestTime()
    }

    /**
     * Delivery shows the minutes of the last delivery calculation; pickup asks the store's cooking
     * time. -1 hides the line.
     */
    private fun getNearestTime() {
        if (applicationSettings.isDelivery) {
            viewState.showNearestTime(true, applicationAddresses.calculateDelivery?.deliveryMinutes ?: -1)
            return
        }
        val shopId = applicationSettings.userPickupStore?.supplierId?.toIntOrNull()
        if (shopId == null) {
            viewState.showNearestTime(false, -1)
            return
        }
        val request = GetCookingTimeRequest()
        request.session = applicationSettings.session
        request.shopId = shopId
        unSubscribeOnDestroy(serverApiService.getCookingTime(request)
            .compose(applySchedulers())
            .subscribe({ response ->
                viewState.showNearestTime(false,
                    if (NetworkHelper.isResponseValid(response)) response.result.value?.minutes ?: -1 else -1)
            }, { error ->
                NetworkHelper.logNetworkError(error, javaClass.simpleName)
                viewState.showNearestTime(false, -1)
            }))
    }

    /**
     * A signed-out user has no inbox, so the badge counts the notifications in the status bar.
     */
    private fun getUnreadNotifications() {
        if (!applicationSettings.isAuthorized) {
            viewState.showUnreadNotificationsLocal()
            return
        }
        val request = GetUnreadMessagesCountMethodRequest()
        request.session = applicationSettings.session
        unreadDisposable?.dispose()
        unreadDisposable = serverApiService.GetUnreadMessagesCountMethod(request)
            .compose(applySchedulers())
            .subscribe({ response ->
                if (NetworkHelper.isResponseValid(response)) {
                    val count = response.result.count ?: 0
                    applicationSettings.setUnreadNotifications(count)
                    viewState.showUnreadNotifications(count)
                }
            }, { error -> NetworkHelper.logNetworkError(error, javaClass.simpleName) })
    }

    /**
     * On the start of the app with pickup, a store of the city nearer to the user than the chosen
     * one is offered.
     */
    private fun checkNearestStore() {
        val city = applicationSettings.city ?: return
        val currentStore = applicationSettings.userPickupStore ?: return
        locationService.requestLastLocation(object : LocationService.LocationServiceListener {
            override fun onLocationUpdate(location: Location?) {
                if (location != null) getNearestStore(city._id, currentStore, location)
            }

            override fun onLocationUnavailable() {
            }
        })
    }

    private fun getNearestStore(cityId: String, currentStore: StoreOutput, location: Location) {
        val request = GetStoresByCityIdMethodRequest()
        request.cityId = cityId
        unSubscribeOnDestroy(serverApiService.GetStoresByCityIdMethod(request)
            .compose(applySchedulers())
            .subscribe({ response ->
                if (NetworkHelper.isResponseValid(response)) {
                    val nearest = response.result.values
                        ?.filter { it.latitude != null && it.longitude != null && it.isOnStop != true }
                        ?.minByOrNull { distanceTo(location, it) }
                    if (nearest != null && nearest._id != currentStore._id) {
                        viewState.showNearestStoreDialog(nearest, location)
                    }
                }
            }, { error -> NetworkHelper.logNetworkError(error, javaClass.simpleName) }))
    }

    private fun distanceTo(location: Location, store: StoreOutput): Float {
        val result = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, store.latitude, store.longitude, result)
        return result[0]
    }
}
