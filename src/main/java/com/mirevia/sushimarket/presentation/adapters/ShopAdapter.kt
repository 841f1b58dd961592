/*
 * Lists pickup stores sorted by distance from the user's location, marks the user's chosen pickup
 * store and forwards taps to an OnShopPressedListener. ApplicationSettings is injected in init,
 * and setData relies on it to read the current pickup store. setData sorts by the location last
 * passed to setMyLocation, so the location should be set first. setSelectedStore later moves the
 * "picked" mark by refreshing only the old and new rows. Each bound row fills in address,
 * distance, opening status and a nested WorkingTimeAdapter with the weekly hours, which tapping
 * the opening header expands or collapses.
 */
package com.mirevia.sushimarket.presentation.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.getDistanceKm
import com.mirevia.sushimarket.core.extensions.getDistanceMeters
import com.mirevia.sushimarket.core.extensions.getWorkingTimesDefault
import com.mirevia.sushimarket.core.schemas.StoreOutput
import com.mirevia.sushimarket.databinding.RecyclerViewShopBinding
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.utils.WorkingTimeHelper
import javax.inject.Inject

class ShopAdapter : RecyclerView.Adapter<ShopAdapter.ViewHolder>() {

    private var _shops: List<StoreOutput> = listOf()
    /**
     * Empty-provider placeholder used until setMyLocation receives a real location.
     */
    private var _myLocation = Location("")
    private var _listener: OnShopPressedListener? = null
    private var _userPickupStore: StoreOutput? = null

    @Inject
    lateinit var mApplicationSettings: ApplicationSettings

    /**
     * Must run before setData, which reads mApplicationSettings.
     */
    init {
        Application.getComponent().inject(this)
    }


    class ViewHolder(val binding: RecyclerViewShopBinding) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = itemView.context
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RecyclerViewShopBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = _shops.size

    /**
     * Only rows whose id matches the new or the previous pickup store are redrawn. For example,
     * moving from store A to store B refreshes just those two rows. Rows with a null id are
     * skipped.
     */
    fun setSelectedStore(store: StoreOutput) {
        val previousUserPickupSelectedStoreId = _userPickupStore?._id
        _userPickupStore = store

        for ((index, shop) in _shops.withIndex()) {
            if (shop._id != null &&
                (shop._id == _userPickupStore?._id || shop._id == previousUserPickupSelectedStoreId)
            ) {
                notifyItemChanged(index)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val store = _shops[position]
        holder.binding.shopAddress.text = store.address
        // Name, then place on a second line only when place is not blank.
        holder.binding.shopAddressDetails.text =
            StringBuilder().apply {
                append(store.name)
                if (!store.place.isBlank()) {
                    append("\n")
                    append(store.place)
                }
            }

        holder.binding.shopEntrance.text = store.entrance

        val distance = store.getDistanceKm(_myLocation)

        // A negative distance hides the label instead of printing it.
        if (distance >= 0) {
            holder.binding.shopDistance.visibility = View.VISIBLE
            holder.binding.shopDistance.text =
                holder.context.getString(R.string.activity_shops_distance, distance)
        } else {
            holder.binding.shopDistance.visibility = View.GONE
        }

        // Listeners are reattached on every bind and read bindingAdapterPosition at click time, so
        // a recycled or moved row reports its current store. A negative position (no position) is
        // ignored.
        holder.itemView.setOnClickListener {
            if (holder.bindingAdapterPosition >= 0) {
                _listener?.onStoreViewClicked(_shops[holder.bindingAdapterPosition])
            }
        }

        // Tapping the unavailable label triggers the same selection callback as the pick button.
        holder.binding.shopUnavailableLabel.setOnClickListener {
            if (holder.bindingAdapterPosition >= 0) {
                _listener?.onUserPickupStoreSelected(_shops[holder.bindingAdapterPosition])
            }
        }

        if (store._id == _userPickupStore?._id) {
            holder.binding.pickShopButton.text =
                holder.context.getString(R.string.button_picked)
            // setCompoundDrawables draws using the drawable's existing bounds, so they are set to
            // the intrinsic size first. Otherwise the icon would not appear.
            val checkDrawable = ContextCompat.getDrawable(holder.context, R.drawable.ic_check)
            val h: Int = checkDrawable?.intrinsicHeight ?: 0
            val w: Int = checkDrawable?.intrinsicWidth ?: 0
            checkDrawable?.setBounds(0, 0, w, h)
            holder.binding.pickShopButton.setCompoundDrawables(checkDrawable, null, null, null)
        } else {
            holder.binding.pickShopButton.text =
                holder.itemView.context.getString(R.string.button_pick)
            holder.binding.pickShopButton.setCompoundDrawables(null, null, null, null)
        }

        holder.binding.pickShopButton.setOnClickListener {
            if (holder.bindingAdapterPosition >= 0) {
                _listener?.onUserPickupStoreSelected(_shops[holder.bindingAdapterPosition])
            }
        }

        // Toggles the expandable weekly hours and swaps the arrow on the status text to match the
        // new state.
        holder.binding.shopOpeningContainer.setOnClickListener {
            val imgDrawable: Drawable?
            if (holder.binding.workTimeExpandableContainer.isExpanded) {
                holder.binding.workTimeExpandableContainer.collapse()
                imgDrawable =
                    ContextCompat.getDrawable(holder.context, R.drawable.ic_arrow_bottom)
            } else {
                holder.binding.workTimeExpandableContainer.expand()
                imgDrawable =
                    ContextCompat.getDrawable(holder.context, R.drawable.ic_arrow_top)
            }
            val h: Int = imgDrawable?.intrinsicHeight ?: 0
            val w: Int = imgDrawable?.intrinsicWidth ?: 0
            imgDrawable?.setBounds(0, 0, w, h)
            holder.binding.shopOpeningStatus.setCompoundDrawables(
                null,
                null,
                imgDrawable,
                null
            )
        }

        holder.binding.shopOpeningStatusLight.setColorFilter(
            ContextCompat.getColor(
                holder.context,
                if (store.workingNow) R.color.green else R.color.red
            )
        )

        // Built as "closed" text, then ".\n", then workingTimeDesc. The separator is added only
        // when both parts are non-empty. An open store shows workingTimeDesc alone.
        var statusText = ""

        if (!store.workingNow) {
            statusText += holder.context.getString(R.string.store_closed)
        }

        val status = store.workingTimeDesc

        if (statusText.isNotEmpty()) {
            status.let {
                if (status.isNotEmpty()) {
                    statusText += ".\n"
                }
            }
        }

        statusText += status

        holder.binding.shopOpeningStatus.text = statusText
        val pairWeekdaysWorkingTimes = WorkingTimeHelper.getPairWeekdaysWorkingTimes(
            holder.itemView.context,
            getWorkingTimesDefault(store)
        )
        // A new nested adapter and layout manager are created on every bind.
        val workingTimeAdapter = WorkingTimeAdapter(pairWeekdaysWorkingTimes)

        holder.binding.workingTime.layoutManager = LinearLayoutManager(holder.context)
        holder.binding.workingTime.adapter = workingTimeAdapter

        // A null isOnStop counts as not on stop, so the label stays hidden.
        holder.binding.shopUnavailableLabel.isVisible = store.isOnStop ?: false
    }

    /**
     * Copies the location; null leaves the previous one. Nothing is re-sorted or redrawn until
     * setData or a rebind.
     */
    fun setMyLocation(location: Location?) {
        location?.let {
            _myLocation = Location(location)
        }
    }

    fun setOnClickListener(listener: OnShopPressedListener) {
        _listener = listener
    }

    /**
     * Sorts ascending by distance in meters from the current _myLocation into a new list. It also
     * reloads the pickup store from settings, replacing any value set by setSelectedStore.
     */
    fun setData(values: List<StoreOutput>) {
        _shops = values.sortedWith { shop1, shop2 ->
            val distance1 = shop1.getDistanceMeters(_myLocation)
            val distance2 = shop2.getDistanceMeters(_myLocation)
            distance1.compareTo(distance2)
        }
        _userPickupStore = mApplicationSettings.userPickupStore
        notifyDataSetChanged()
    }

    /**
     * onStoreViewClicked fires for a tap on the row. onUserPickupStoreSelected fires for the pick
     * button or the unavailable label.
     */
    interface OnShopPressedListener {
        fun onStoreViewClicked(store: StoreOutput)
        fun onUserPickupStoreSelected(store: StoreOutput)
    }
}
