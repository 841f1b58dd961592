/*
 * Shows the shop list on a map, lets the user pick a shop and shows that shop's address, distance,
 * hours and route in a bottom sheet. The presenter pushes data in through updateData, which picks
 * a shop to highlight and rebuilds the markers through createMarkers. Marker and cluster taps go
 * to onMarkerSelected, which highlights the marker and hands the shop id to showStore to fill the
 * sheet. The map view's lifecycle is forwarded by hand, and marker creation waits until both the
 * map and the activity exist, so data can arrive before or after the map is ready.
 */
package com.mirevia.sushimarket.presentation.screens.shops.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.generateBitmapFromVectorResource
import com.mirevia.sushimarket.core.extensions.getDistanceKm
import com.mirevia.sushimarket.core.extensions.getDistanceMeters
import com.mirevia.sushimarket.core.extensions.getWorkingTimesDefault
import com.mirevia.sushimarket.core.schemas.StoreOutput
import com.mirevia.sushimarket.databinding.FragmentShopsMapBinding
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.presentation.adapters.WorkingTimeAdapter
import com.mirevia.sushimarket.presentation.base.BaseBindingFragment
import com.mirevia.sushimarket.presentation.screens.shops.DaggerShopsComponent
import com.mirevia.sushimarket.presentation.screens.shops.ShopsActivity
import com.mirevia.sushimarket.presentation.screens.shops.ShopsComponent
import com.mirevia.sushimarket.presentation.screens.shops.ShopsPresenter
import com.mirevia.sushimarket.utils.WorkingTimeHelper
import com.mirevia.sushimarket.viewa.maps.SomeLatLngBoundsImpl
import com.mirevia.sushimarket.views.maps.SomeCameraUpdate
import com.mirevia.sushimarket.views.maps.SomeMap
import com.mirevia.sushimarket.views.maps.model.MarkerItem
import com.mirevia.sushimarket.views.maps.model.SomeLocation
import javax.inject.Inject

/**
 * Filled by getInstance, which sets fields directly instead of using arguments; the presenter and
 * flags therefore live only on this object, and every use of the presenter checks isInitialized
 * first.
 */
class ShopMapFragment : BaseBindingFragment<FragmentShopsMapBinding>(
    FragmentShopsMapBinding::inflate
), ShopsActivity.IShopFragment {

    @Inject
    lateinit var applicationSettings: ApplicationSettings

    /**
     * Set only by getInstance; it is checked with isInitialized before each use because a fragment
     * built another way has none.
     */
    private lateinit var presenter: ShopsPresenter
    private lateinit var map: SomeMap
    /**
     * Starts with the list given to getInstance and is replaced on each updateData; every marker,
     * the nearest-shop lookup and the id search in showStore read from it.
     */
    private var storeList: List<StoreOutput> = emptyList()
    /**
     * Only overwritten by a non-null location, so a later update without a location keeps the last
     * known one for distances.
     */
    private var myLocation: Location? = null
    /**
     * Remembers the last showLoading value so onViewCreated can apply it to a progress bar that
     * did not exist yet.
     */
    private var loading = false
    private var isCloseAfterPick = false
    /**
     * Passed to the presenter when switching to the list; set by failLoad and cleared by the next
     * successful updateData.
     */
    private var failLoad = false
    /**
     * Either the shop the presenter asked for or the one nearest to myLocation; createMarkers
     * zooms to it if it is in storeList.
     */
    private var selectedStore: StoreOutput? = null
    private var isChangingDeliveryMethod = false
    private var isValidationRequired = false

    // Marker объекта, за которым должна следить карта.
    private var currentSelectMarker: MarkerItem? = null

    /**
     * Returned by map.addMarkers and called by onMarkerSelected to mark one marker as active, or
     * none on null; it stays null until markers have been added once.
     */
    var pinItemSelected: ((MarkerItem?) -> Unit)? = null

    /**
     * Must be set in onViewCreated before onMarkerSelected runs, because onMarkerSelected changes
     * its state with no check.
     */
    private lateinit var storeInfoBottomSheetBehavior: BottomSheetBehavior<View>

    private fun ingest(shopsComponent: ShopsComponent) {
        shopsComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before any view exists, so applicationSettings is ready by
        // onViewCreated.
        ingest(
            DaggerShopsComponent.builder()
                .locationServiceModule(LocationServiceModule(requireActivity()))
                .appComponent(Application.getComponent()).build()
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The instance is kept across configuration changes, which also keeps the presenter and
        // flags that getInstance set directly.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The menu provider is bound to the view lifecycle at RESUMED, so the list button shows
        // only while the fragment is resumed and is removed with the view.
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.shop_list_menu, menu)
            }

            // Returning false leaves the item unconsumed, so the activity and other providers
            // still get it.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.go_to_list) {
                    switchFragment(shop = null)
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Holds the map view's own saved state, stored under MAP_VIEW_BUNDLE_KEY by
        // saveMapInstanceState.
        var mapViewBundle: Bundle? = null
        // Получаем сохраненное состояние Bundle при повторной инициализации Activity.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY)
        }
        // The map view must get onCreate before getMapAsync and before the lifecycle calls
        // forwarded below.
        requireBinding().mapView.onCreate(mapViewBundle)
        // onMapReady runs later, once the map is ready; until then createMarkers returns early
        // because map is not initialized.
        requireBinding().mapView.getMapAsync { map: SomeMap -> onMapReady(map) }
        storeInfoBottomSheetBehavior = BottomSheetBehavior.from(requireBinding().fragmentShopsMapInfo)
        storeInfoBottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // When the sheet settles collapsed, the highlighted marker is cleared so the map and
            // sheet agree.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        onMarkerSelected(null)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // Reapplies a loading state that the presenter may have set while no view existed.
        showLoading(loading)
    }

    /**
     * Markers are drawn first, so shops appear even if location permission is still missing.
     */
    private fun onMapReady(mapObj: SomeMap) {
        map = mapObj
        map.setUiSettings(false, true, null, true, null)
        createMarkers()

        // Если у нас нет разрешения на использование геолокации.
        if (PermissionChecker.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PermissionChecker.PERMISSION_GRANTED
            && PermissionChecker.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PermissionChecker.PERMISSION_GRANTED
        ) {

            // Both permissions are requested only when neither is granted; with either one the
            // my-location layer is switched on directly below.
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), PERMISSIONS_REQUEST
            )
            // Returning skips the my-location layer; onRequestPermissionsResult enables it if the
            // user grants access.
            return
        }

        // Включаем слой "Мое местоположение".
        map.setMyLocationEnabled(true)
    }

    /**
     * The map view's state goes into a nested bundle so onViewCreated can read it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveMapInstanceState(outState)
    }

    /**
     * Each lifecycle call below is forwarded to the map view, which cannot follow the fragment
     * lifecycle by itself.
     */
    override fun onStart() {
        requireBinding().mapView.onStart()
        super.onStart()
    }

    override fun onResume() {
        requireBinding().mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        requireBinding().mapView.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        requireBinding().mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onStop() {
        requireBinding().mapView.onStop()
        super.onStop()
    }

    /**
     * The map view is destroyed with the fragment's view, not the fragment, because the fragment
     * is retained and gets a new view later.
     */
    override fun onDestroyView() {
        requireBinding().mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty result means the request was cancelled, so nothing is done.
        if (requestCode == PERMISSIONS_REQUEST && grantResults.isNotEmpty()) {
            createMarkers()
            // Any single grant, fine or coarse, is enough to show the user's location; map may
            // still be unset if the map is not ready.
            if (::map.isInitialized && grantResults.any { it == PermissionChecker.PERMISSION_GRANTED }) {
                // Включаем слой "Мое местоположение".
                map.setMyLocationEnabled(true)
            }
        }
    }

    /**
     * Called by the presenter with new data; it may arrive before the view or map exists, and
     * createMarkers handles those cases.
     */
    override fun updateData(
        data: List<StoreOutput>,
        store: StoreOutput?,
        location: Location?
    ) {
        failLoad = false
        this.storeList = data
        if (location != null) {
            this.myLocation = location
        }
        // With no shop given, the nearest shop is chosen; if myLocation is null this depends on
        // how getDistanceMeters handles null.
        this.selectedStore = store ?: this.getNearestStore()
        // Without being added there is no activity for markers; onMapReady draws them later from
        // the stored list.
        if (isAdded) {
            createMarkers()
        }
    }

    override fun setSearchText(mData: List<StoreOutput>, string: String?,
                               location: Location?) {

    }

    /**
     * Only records the failure; the flag is read in switchFragment.
     */
    override fun failLoad() {
        failLoad = true
    }

    /**
     * The view can be gone while loading changes, so the flag is stored and applied only when a
     * progress bar exists.
     */
    override fun showLoading(show: Boolean) {
        loading = show
        if (isAdded && binding?.progressBar != null) {
            binding?.progressBar?.isVisible = loading
        }
    }

    /**
     * Opens the list screen; the current load failure is passed along so the list can react to it.
     */
    override fun switchFragment(shop: StoreOutput?) {
        if (::presenter.isInitialized) {
            presenter.showFragment(ShopsActivity.ShowingFragment.LIST, shop, failLoad)
        }
    }

    /**
     * Both the pick button and the unavailable label send the same selection, with the flags from
     * getInstance, to the presenter.
     */
    override fun updateUserStoreButton(store: StoreOutput?) {
        requireBinding().pickShopButton.setOnClickListener {
            if (::presenter.isInitialized) {
                presenter.onUserPickupShopSelected(
                    store, isCloseAfterPick,
                    isChangingDeliveryMethod,
                    isValidationRequired
                )
            }
        }

        // The unavailable label is shown only for a shop with isOnStop set; tapping it still
        // selects that shop.
        if (store?.isOnStop == true) {
            requireBinding().shopUnavailableLabel.isVisible = true
            requireBinding().shopUnavailableLabel.setOnClickListener {
                if (::presenter.isInitialized) {
                    presenter.onUserPickupShopSelected(
                        store, isCloseAfterPick,
                        isChangingDeliveryMethod,
                        isValidationRequired
                    )
                }
            }
        } else {
            requireBinding().shopUnavailableLabel.isVisible = false
        }

    }

    /**
     * Needs both an activity and a ready map; data or permission results that come earlier are
     * drawn on the next call.
     */
    private fun createMarkers() {
        if (activity == null) {
            return
        }

        if (!::map.isInitialized) {
            return
        }

        val markerList: MutableList<MarkerItem> = ArrayList()

        // With an empty list the map is not cleared, so markers from an earlier list stay in
        // place.
        if (storeList.isNotEmpty()) {
            map.clear()
            val points: MutableList<SomeLocation> = ArrayList()

            // True only when selectedStore is found in storeList by id.
            var isTheSpecifiedShop = false
            // Создаем маркеры.
            for (store in storeList) {
                val point = SomeLocation(store.latitude, store.longitude)
                points.add(point)
                val newMarker = MarkerItem("", store._id, point)
                markerList.add(newMarker)

                // Если выбранный магазин определён, то проверяем его
                // с другими магазинами из полученного списка.
                if (selectedStore != null && store._id == selectedStore?._id) {
                    // The matching shop's new marker becomes the one to focus and highlight.
                    isTheSpecifiedShop = true
                    currentSelectMarker = newMarker
                } else if (currentSelectMarker != null
                    && !TextUtils.isEmpty(currentSelectMarker!!.snippet)
                ) {
                    // Если магазин замены был выбран ранее, проверяем на совпадение и
                    // присваиваем новый маркер, если таковое найдется.
                    if (currentSelectMarker!!.snippet == store._id) {
                        // Keeps focus on a previously tapped marker by swapping in the new marker
                        // whose snippet equals that shop's id.
                        currentSelectMarker = newMarker
                    }
                }
            }
            // Если ранее был выбран какой-либо магазин, который фигурирует в
            // списке, то проходимся по его координатам и используем Zoom.
            if (isTheSpecifiedShop && selectedStore != null) {
                // A selected shop that is in the list gets a fixed zoom of MAP_SCALE_SELECTED_SHOP
                // centred on its coordinates.
                val point = SomeLocation(selectedStore!!.latitude, selectedStore!!.longitude)
                map.moveCamera(SomeCameraUpdate(point, MAP_SCALE_SELECTED_SHOP.toFloat()))
            } else { // Если же не был выбран осмысленно,
                // то приближаем карту так, чтобы видно было все точки.
                val width = requireBinding().mapView.width
                val height = requireBinding().mapView.height
                // The padding is a fifth of the shorter side; a 1080 by 1920 view gives 1080 * 0.2
                // = 216 px around the bounds.
                val padding = (width.coerceAtMost(height) * 0.2).toInt()

                // The bounds enclose every shop, so the camera shows all markers at once.
                val latLngBounds = SomeLatLngBoundsImpl().forLocations(points)
                map.moveCamera(
                    SomeCameraUpdate(latLngBounds, width, height, padding)
                )
                // With no chosen shop in view, nothing is focused and the sheet will be collapsed.
                currentSelectMarker = null
            }
            // The returned function is stored so later selections can switch the highlighted icon.
            pinItemSelected = map.addMarkers(
                context = requireContext(),
                markers = markerList,
                clusterItemClickListener = { item ->
                    onMarkerSelected(item)
                    true
                },
                clusterClickListener = {
                    val latLngBounds = SomeLatLngBoundsImpl().forLocations(
                        it.items.map { it.location },
                    )

                    val width = requireBinding().mapView.width
                    val height = requireBinding().mapView.height
                    val padding = (width.coerceAtMost(height) * 0.2).toInt()

                    map.animateCamera(SomeCameraUpdate(latLngBounds, width, height, padding))
                    onMarkerSelected(null)
                    true
                },
                generateClusterItemIconFun = { _, isActiveMarker ->
                    getMarkerIcon(isSelected = isActiveMarker)!!
                }
            )
            // Opens the sheet for the focused marker, or collapses it and clears the highlight
            // when there is none.
            onMarkerSelected(currentSelectMarker)
        }
    }

    /**
     * При выборе маркера, находим по нему магазин.
     *
     * @param selectedMarkerItem Выбранный маркер.
     */
    fun onMarkerSelected(selectedMarkerItem: MarkerItem?) {
        // Highlights the marker first; null clears any highlight.
        pinItemSelected?.invoke(selectedMarkerItem)
        // The sheet is collapsed first; showStore expands it again only when the id matches a shop
        // in storeList.
        storeInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        selectedMarkerItem?.let {
            showStore(it.snippet)
        }
    }

    /**
     * Находим ближайший магазин.
     *
     * @return Ближайший магазин.
     */
    private fun getNearestStore(): StoreOutput? {
        // The shop with the smallest distance in metres from myLocation; null only when storeList
        // is empty.
        return storeList.minByOrNull { it.getDistanceMeters(myLocation) }
    }

    /**
     * Найти магазин по id и расплавить данные по информации о нем.
     *
     * @param id Идентификатор маркера или магазина.
     */
    private fun showStore(id: String?) {
        // Exits without changes on a missing activity, empty id or empty list, so the sheet stays
        // collapsed.
        val activity = activity
        if (activity == null
            || TextUtils.isEmpty(id)
            || storeList.isNullOrEmpty()
        ) {
            return
        }
        for (store in storeList) {
            if (id == store._id) {
                requireBinding().fragmentShopsMapInfoAddress.text = store.address
                // A negative distance hides the distance row instead of showing a number.
                val distance = store.getDistanceKm(myLocation)
                if (distance >= 0) {
                    requireBinding().fragmentShopsMapInfoDistance.isVisible = true
                    requireBinding().fragmentShopsMapInfoDistance.text =
                        getString(R.string.activity_shops_distance, distance)
                } else {
                    requireBinding().fragmentShopsMapInfoDistance.isVisible = false
                }
                val stringBuilder = StringBuilder()
                stringBuilder.append(store.name)
                // The place, if present, goes on a second line under the shop name.
                if (!TextUtils.isEmpty(store.place)) {
                    stringBuilder.append("\n")
                    stringBuilder.append(store.place)
                }
                requireBinding().fragmentShopsMapInfoDetails.text = stringBuilder
                // The map may not be ready when this is called from onMarkerSelected, so the
                // camera is moved only if it exists.
                if (::map.isInitialized) {
                    val point = SomeLocation(store.latitude, store.longitude)
                    map.animateCamera(SomeCameraUpdate(point, MAP_SCALE_SELECTED_SHOP.toFloat()))
                }

                // The click builds a directions link to the shop's latitude and longitude and
                // opens it in an app that can view it.
                requireBinding().fragmentShopsMapInfoBuildUpRout.setOnClickListener {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            String.format(
                                "https://www.google.com/maps/dir/?api=1&destination=%s,%s",
                                store.latitude,
                                store.longitude
                            )
                        )
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The intent is started only when some app can handle it, so a device with no
                    // such app does nothing.
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        startActivity(intent)
                    }
                }

                // Expanded only after all views are filled, so the sheet opens with this shop's
                // data.
                storeInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                // Toggles the weekly hours list and swaps the arrow to match the new state.
                requireBinding().shopOpeningContainer.setOnClickListener {
                    val arrowDrawable: Drawable?

                    if (requireBinding().workTimeExpandableContainer.isExpanded) {
                        requireBinding().workTimeExpandableContainer.collapse()
                        arrowDrawable = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_arrow_bottom
                        )
                    } else {
                        requireBinding().workTimeExpandableContainer.expand()
                        arrowDrawable = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_arrow_top
                        )
                    }
                    val arrowDrawableHeight = arrowDrawable?.intrinsicHeight ?: 0
                    val arrowDrawableWidth = arrowDrawable?.intrinsicWidth ?: 0

                    // setCompoundDrawables uses the drawable's own bounds, so without them the
                    // arrow would be drawn with zero size.
                    arrowDrawable?.setBounds(0, 0, arrowDrawableWidth, arrowDrawableHeight)
                    requireBinding().shopOpeningStatus.setCompoundDrawables(
                        null,
                        null,
                        arrowDrawable,
                        null
                    )
                }

                // The status light is green while the shop works and red otherwise.
                requireBinding().shopOpeningStatusLight.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        if (store.workingNow) R.color.green else R.color.red
                    )
                )

                requireBinding().shopOpeningStatus.text = StringBuilder()
                    .append(
                        if (store.workingNow) {
                            getString(R.string.store_opened)
                        } else {
                            getString(R.string.store_closed)
                        }
                    )
                    .append(". ")
                    .append(store.workingTimeDesc)
                    .toString()

                // A closed shop gets the closed label before its hours; an open shop shows only
                // the hours.
                val temporarilyClosedMessage =
                    if (!store.workingNow) requireContext().getString(R.string.store_closed) else ""
                val workingTime = store.workingTimeDesc
                // The separator appears only when both parts are present; a closed shop with hours
                // described as 10:00-22:00 shows the closed label, a period, a line break and then
                // 10:00-22:00.
                val separator =
                    if (!TextUtils.isEmpty(temporarilyClosedMessage) && !TextUtils.isEmpty(
                            workingTime
                        )
                    ) ".\n" else ""

                // This is the text the status view ends up with after showStore runs.
                requireBinding().shopOpeningStatus.text =
                    "$temporarilyClosedMessage$separator$workingTime"

                // Weekday hours come from the shop's default working times and feed a new adapter
                // each time a shop is shown.
                val weeklyWorkingTime = WorkingTimeHelper.getPairWeekdaysWorkingTimes(
                    requireContext(), store.getWorkingTimesDefault()
                )

                val workingTimeAdapter = WorkingTimeAdapter(
                    workingTimeList = weeklyWorkingTime
                )
                requireBinding().workingTime.layoutManager =
                    LinearLayoutManager(requireContext())
                requireBinding().workingTime.adapter = workingTimeAdapter

                // Rebinds the pick button and unavailable label to this shop.
                updateUserStoreButton(store)
                // Ids are matched one at a time and only the first matching shop is shown.
                break
            }
        }
    }

    /**
     * Получить идентичный битмап значка маркера и отрисовать его.
     * Если маркер выделен, он отличается от изначального значка.
     *
     * @param isSelected Выбран ли маркер.
     * @return Битмап Значка маркера.
     */
    private fun getMarkerIcon(isSelected: Boolean): Bitmap? {
        // Returns null without an activity; the marker icon callback in createMarkers unwraps this
        // with !!, so it relies on an activity being present.
        val context = activity ?: return null
        val mutableMarker = generateBitmapFromVectorResource(
            context,
            R.drawable.ic_marker
        )
        // The selected icon is drawn over itself with SRC_IN and a black filter, which keeps its
        // shape and paints every visible pixel black.
        if (isSelected) {
            val paint = Paint()
            paint.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.black),
                PorterDuff.Mode.SRC_IN
            )
            // The canvas draws straight into the same bitmap, so the returned bitmap is the tinted
            // one.
            val canvas = Canvas(mutableMarker)
            canvas.drawBitmap(mutableMarker, 0f, 0f, paint)
        }
        return mutableMarker
    }

    /**
     * При сохранении данных состояния.
     *
     * @param outState Объект Bundle.
     */
    private fun saveMapInstanceState(outState: Bundle?) {
        // Nested under MAP_VIEW_BUNDLE_KEY so it is kept apart from the fragment's own saved keys.
        val mapViewBundle = Bundle()
        requireBinding().mapView.onSaveInstanceState(mapViewBundle)
        outState?.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
    }

    companion object {
        const val MAP_VIEW_BUNDLE_KEY = "map_view_bundle_key"
        /**
         * Matched in onRequestPermissionsResult to recognise the location request.
         */
        private const val PERMISSIONS_REQUEST = 1
        /**
         * Zoom level used both when a selected shop is focused in createMarkers and when a shop is
         * shown in showStore.
         */
        private const val MAP_SCALE_SELECTED_SHOP = 14

        /**
         * The only place that sets the presenter and the pick flags; a fragment created another
         * way keeps the defaults and has no presenter.
         */
        @JvmStatic
        fun getInstance(
            presenter: ShopsPresenter,
            data: List<StoreOutput>,
            isCloseAfterPick: Boolean,
            isChangingDeliveryMethod: Boolean,
            isValidationRequired: Boolean
        ): Fragment {
            // Values are put into fields rather than arguments, so they exist only as long as this
            // instance does.
            val shopsMapFragment = ShopMapFragment()
            shopsMapFragment.presenter = presenter
            shopsMapFragment.storeList = data
            shopsMapFragment.isCloseAfterPick = isCloseAfterPick
            shopsMapFragment.isChangingDeliveryMethod = isChangingDeliveryMethod
            shopsMapFragment.isValidationRequired = isValidationRequired
            return shopsMapFragment
        }
    }
}
