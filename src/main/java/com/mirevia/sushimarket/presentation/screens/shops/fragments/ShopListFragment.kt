/*
 * Shows a searchable list of pickup shops inside the shops activity, with every visible state
 * driven by calls from a ShopsPresenter. The presenter pushes data, load failures, loading flags
 * and the selected store through the IShopFragment methods. The fragment stores the loading and
 * failure flags in fields so that onViewCreated can draw the same state again. Typed search text
 * goes to the presenter, which calls setSearchText back with the full list to filter here. Tapping
 * a store or the map menu item asks the presenter for the map fragment, and a pickup choice
 * forwards the three flags given to getInstance.
 */
package com.mirevia.sushimarket.presentation.screens.shops.fragments

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.getAlphaHighlightShimmer
import com.mirevia.sushimarket.core.schemas.StoreOutput
import com.mirevia.sushimarket.databinding.FragmentShopsListBinding
import com.mirevia.sushimarket.presentation.adapters.ShopAdapter
import com.mirevia.sushimarket.presentation.adapters.utils.VerticalSpaceItemDecoration
import com.mirevia.sushimarket.presentation.base.BaseBindingFragment
import com.mirevia.sushimarket.presentation.screens.shops.ShopsActivity
import com.mirevia.sushimarket.presentation.screens.shops.ShopsPresenter
import com.mirevia.sushimarket.services.LocationService
import com.mirevia.sushimarket.utils.KeyboardHelper
import com.mirevia.sushimarket.utils.UiUtils
import java.util.LinkedList
import java.util.Locale
import javax.inject.Inject

class ShopListFragment :
    BaseBindingFragment<FragmentShopsListBinding>(FragmentShopsListBinding::inflate),
    ShopsActivity.IShopFragment {
    /**
     * Set only by getInstance, so every presenter call uses ?. and is skipped while it is null.
     */
    private var presenter: ShopsPresenter? = null
    /**
     * Both flags outlive the view and are replayed at the end of onViewCreated.
     */
    private var loading = false
    private var failLoad = false

    @Inject
    lateinit var locationService: LocationService

    /**
     * Built with the fragment, so getInstance can fill it before any view exists.
     */
    private val shopAdapter = ShopAdapter()
    private var isCloseAfterPick = false
    private var isChangingDeliveryMethod = false
    private var isValidationRequired = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps this instance, and with it the presenter, adapter and flags, across activity
        // configuration changes.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner and RESUMED, so the map item shows only while the view is
        // resumed and goes away with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.map_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.go_to_map) {
                    switchFragment(null)
                }
                // Returning false does not report the item as consumed, even after switching to
                // the map.
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        requireBinding().shimmerView
            .setShimmer(getAlphaHighlightShimmer())

        // Tapping anywhere on the collapsed search view expands it for typing.
        requireBinding().activityShopsSearchSearchView.setOnClickListener {
            requireBinding().activityShopsSearchSearchView.isIconified = false
        }

        requireBinding().activityShopsSearchSearchView.setOnCloseListener {
            // Closing the search clears the presenter's filter, and returning false lets
            // SearchView run its default close.
            presenter?.setSearchedText(null)
            false
        }

        enableQueryTextListener()

        shopAdapter.setOnClickListener(object : ShopAdapter.OnShopPressedListener {
            override fun onStoreViewClicked(store: StoreOutput) {
                store?.let {
                    switchFragment(it)
                }
            }

            override fun onUserPickupStoreSelected(store: StoreOutput) {
                presenter?.onUserPickupShopSelected(store, isCloseAfterPick, isChangingDeliveryMethod, isValidationRequired)
            }
        })
        val recyclerView = requireBinding().activityShopsShopList
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = shopAdapter
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        recyclerView.addItemDecoration(
            VerticalSpaceItemDecoration(
                UiUtils.convertDpToPixels(
                    view.context,
                    8
                )
            )
        )
        // The failure view and the empty view both act as retry buttons that reload the shops.
        requireBinding().activityShopsShopListFailLoad.setOnClickListener { presenter?.getShops() }
        requireBinding().activityShopsShopListIsEmpty.setOnClickListener { presenter?.getShops() }
        // Replays a failure or loading state recorded while no view existed.
        if (failLoad) {
            failLoad()
        }
        showLoading(loading)
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard so it does not stay open after the screen stops.
        KeyboardHelper.hideKeyboard(context, view)
    }


    private fun enableQueryTextListener() {
        requireBinding().activityShopsSearchSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                // Filtering already happened in onQueryTextChange, so a submit only drops focus,
                // which closes the keyboard.
                requireBinding().activityShopsSearchSearchView.clearFocus()
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                presenter?.setSearchedText(s)
                return false
            }
        })
    }

    override fun updateData(
        data: List<StoreOutput>,
        store: StoreOutput?,
        myLocation: Location?
    ) {
        val isEmpty = data.isEmpty()
        failLoad = false
        shopAdapter.setMyLocation(myLocation)
        // The adapter gets a fresh copy even when the fragment is not added, so the data is ready
        // once a view exists.
        shopAdapter.setData(if (isEmpty) ArrayList<StoreOutput>() else ArrayList(data))
        if (!isAdded) {
            return
        }
        binding?.let {
            // The empty view replaces the list only when the data is empty and no load is running.
            // An empty result during loading keeps the container visible under the shimmer.
            it.activityShopsContainer.visibility = if (isEmpty && !loading) View.GONE else View.VISIBLE
            it.activityShopsShopListIsEmpty.visibility = if (isEmpty && !loading) View.VISIBLE else View.GONE
            it.activityShopsShopListFailLoad.visibility = View.GONE
        }
    }

    override fun failLoad() {
        // The flag is set before the isAdded check, so a failure reported while detached still
        // shows in onViewCreated.
        failLoad = true
        if (!isAdded) {
            return
        }

        binding?.let {
            it.activityShopsContainer.visibility = View.GONE
            it.activityShopsShopListIsEmpty.visibility = View.GONE
            it.activityShopsShopListFailLoad.visibility = View.VISIBLE
        }
    }

    override fun showLoading(show: Boolean) {
        // Recorded before the isAdded check for the same replay as failLoad.
        loading = show
        if (!isAdded) {
            return
        }

        requireBinding().shimmerView.visibility =
            if (show) View.VISIBLE else View.GONE
        if (show) {
            requireBinding().shimmerView.startShimmer()
        } else {
            requireBinding().shimmerView.stopShimmer()
        }
    }

    override fun switchFragment(shopNumber: StoreOutput?) {
        // A null store opens the map with no shop chosen. The failure flag goes along so the map
        // side knows the list load failed.
        presenter?.showFragment(ShopsActivity.ShowingFragment.MAP, shopNumber, failLoad)
    }

    override fun setSearchText(mShops: List<StoreOutput>, searchText: String?, location: Location?) {
        // A null or empty query restores the full list with the given location and leaves the
        // search view alone.
        if (searchText.isNullOrEmpty()) {
            shopAdapter.setMyLocation(location)
            shopAdapter.setData(ArrayList(mShops))
            return
        }
        // setQuery fires onQueryTextChange, so the listener is removed around it to stop the
        // presenter from being called again for text it sent.
        requireBinding().activityShopsSearchSearchView.setOnQueryTextListener(null)
        requireBinding().activityShopsSearchSearchView.setQuery(searchText, false)
        enableQueryTextListener()
        // Expands the search view so the restored query stays visible.
        requireBinding().activityShopsSearchSearchView.isIconified = false
        val storesLinkedList = LinkedList<StoreOutput>()
        val locale = Locale.getDefault()
        // Name, address, place and the query are lower-cased in the default locale before matching.
        // A store with all three fields null never matches.
        val query = searchText.lowercase(locale)
        // Example: the query "Park" becomes "park" and matches a store whose address is "12 Park
        // Ln", even if its name and place do not match.
        for (store in mShops) {
            if (store.name?.lowercase(locale)
                    ?.contains(query) == true || store.address?.lowercase(
                    locale
                )?.contains(query) == true || store.place?.lowercase(locale)?.contains(query) == true
            ) {
                storesLinkedList.add(store)
            }
        }
        // The filtered list replaces the adapter data, and the location is not changed here.
        shopAdapter.setData(storesLinkedList)
    }

    override fun updateUserStoreButton(store: StoreOutput?) {
        // Skipped when the fragment is detached or no store is given, so the adapter keeps its
        // previous selection.
        if (isAdded && store != null) {
            shopAdapter.setSelectedStore(store)
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @param data List of shops
         *
         * @return A new instance of fragment ShopListFragment.
         */
        @JvmStatic
        fun getInstance(
            presenter: ShopsPresenter,
            data: List<StoreOutput>,
            isCloseAfterPick: Boolean,
            isChangingDeliveryMethod: Boolean,
            isValidationRequired: Boolean
        ): Fragment {
            val fragment = ShopListFragment()
                .apply {
                    this.presenter = presenter
                    this.isCloseAfterPick = isCloseAfterPick
                    this.isChangingDeliveryMethod = isChangingDeliveryMethod
                    this.isValidationRequired = isValidationRequired
                }
            // Filling the adapter at creation lets the first view show shops before any updateData
            // call.
            fragment.shopAdapter
                .setData(data)
            return fragment
        }
    }
}
