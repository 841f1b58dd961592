/*
 * Binds an array of stores to shop cards in a RecyclerView, showing address, name and place,
 * entrance, distance from the user, timetable, and a pick button that marks the user's pickup
 * store. The host feeds it by calling setMyLocation, then setData, then a notify call. setData
 * sorts by distance only if a location was set first, and it reloads the pickup store from
 * ApplicationSettings. setSelectedStore later moves the checkmark by rebinding just the affected
 * rows. Clicks on a card or on its button are reported through OnShopPressedListener.
 */
package ru.welrorel.screens.shops.adapters;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.Comparator;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.utils.MapHelper;
import ru.welrorel.utils.TimetableHelper;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {

    /**
     * Filled by the component call in the constructor. setData reads it, so it must be injected
     * before the first setData.
     */
    @Inject
    ApplicationSettings mApplicationSettings;

    public class ViewHolder extends RecyclerView.ViewHolder {

        final TextView address;
        final TextView addressDetails;
        final TextView distance;
        final TextView entrance;
        final TextView workingTime;
        final TextView pickShopButton;

        ViewHolder(View v) {
            super(v);
            address = v.findViewById(R.id.activity_shops_shop_address);
            addressDetails = v.findViewById(R.id.activity_shops_shop_address_details);
            distance = v.findViewById(R.id.activity_shops_shop_distance);
            // The resource-id variant sizes the icon from its intrinsic bounds, so no setBounds
            // call is needed here, unlike the checkmark in onBindViewHolder.
            distance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location, 0, 0, 0);
            entrance = v.findViewById(R.id.activity_shops_shop_entrance);
            workingTime = v.findViewById(R.id.activity_shops_shop_time);
            pickShopButton = v.findViewById(R.id.pickShopButton);
        }
    }

    /**
     * Orders stores by the value MapHelper computes from mMyLocation to each store's coordinates,
     * smaller first. It reads the adapter's current mMyLocation at sort time, so setMyLocation
     * must come before sorting.
     */
    public class LocationComparator implements Comparator<StoreOutput> {
        @Override
        public int compare(StoreOutput o1, StoreOutput o2) {
            double d1 = MapHelper.calculationByDistance(mMyLocation, new LatLng(o1.getLatitude(), o1.getLongitude()));
            double d2 = MapHelper.calculationByDistance(mMyLocation, new LatLng(o2.getLatitude(), o2.getLongitude()));
            return Double.compare(d1, d2);
        }
    }

    /**
     * Set to an empty array in the constructor and replaced only by setData, which may store null.
     * Indexes in this array are the adapter positions.
     */
    private StoreOutput[] mShops;

    /**
     * Matched against rows by id, not by reference, when deciding which card shows the picked
     * state.
     */
    private StoreOutput userPickupStore;

    private LatLng mMyLocation;

    private OnShopPressedListener mListener;

    public interface OnShopPressedListener {
        void onUserPickupStoreSelected(StoreOutput store);
        void onStoreViewClicked(StoreOutput shopNumber);
    }

    public ShopAdapter() {
        mShops = new StoreOutput[0];
        AppController.getComponent().inject(this);
    }

    /**
     * Captures the previous id before overwriting it, so rows for both the old and the new store
     * rebind. For example, with the old store at index 2 and the new one at 5, only rows 2 and 5
     * get notifyItemChanged. Entries with null ids are skipped.
     */
    public void setSelectedStore(StoreOutput storeOutput) {
        String oldUserPickupStoreId = userPickupStore != null ? userPickupStore.get_id() : null;
        userPickupStore = storeOutput;
        for (int i = 0; i < mShops.length; i++ ) {
            StoreOutput shop = mShops[i];
            if (shop == null || shop.get_id() == null) {
                continue;
            }
            // Обновляем карточки нового и прежнего выбранных магазинов
            if (shop.get_id().equals(userPickupStore.get_id()) || shop.get_id().equals(oldUserPickupStoreId)) {
                notifyItemChanged(i);
            }
        }
    }

    public void setMyLocation(LatLng location) {
        this.mMyLocation = location;
    }

    public void setOnClickListener(OnShopPressedListener listener) {
        this.mListener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_shops_shop_card, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        StoreOutput shop = mShops[position];
        String v = shop.getAddress();

        // Адрес магазина
        holder.address.setText(v);

        // Адрес и доп. информация (название магазина и место)
        StringBuilder addressDetails = new StringBuilder();

            // Название магазина
            addressDetails.append(shop.getName());

            // Место
            String place = shop.getPlace();
            // TextUtils.isEmpty covers both null and zero length, so the line break and place are
            // added only when a place has text.
            if (!TextUtils.isEmpty(place)) {
                addressDetails.append('\n');
                addressDetails.append(shop.getPlace());
            }

        holder.addressDetails.setText(addressDetails);

        v = mShops[position].getEntrance();
        holder.entrance.setText((v));


        double distance = MapHelper.calculationByDistance(mMyLocation, new LatLng(mShops[position].getLatitude(), mShops[position].getLongitude()));
        // A negative result from MapHelper hides the label. Zero or any positive value is
        // formatted into the activity_shops_distance string.
        if (distance >= 0) {
            holder.distance.setVisibility(View.VISIBLE);
            holder.distance.setText(holder.distance.getContext()
                    .getString(R.string.activity_shops_distance, distance));
        } else {
            holder.distance.setVisibility(View.GONE);
        }

        // Обработчик для просмотра на карте
        holder.itemView.setOnClickListener(v1 -> {

                // The position is read at click time instead of being captured at bind, since rows
                // can move after binding. NO_POSITION means the row is being removed or is not
                // laid out yet, and the click is ignored.
                int clickedPosition = holder.getAdapterPosition();
                if (mListener != null && clickedPosition != RecyclerView.NO_POSITION) {
                    mListener.onStoreViewClicked(mShops[clickedPosition]);
                }

        });

        // Обработчик для выбора магазина
        if (userPickupStore != null && shop.get_id() != null && shop.get_id().equals(userPickupStore.get_id())) {

            // Both branches set the text and the drawable, because a recycled holder may still
            // show the other state.
            holder.pickShopButton.setText(holder.itemView.getContext().getString(R.string.button_picked));

            Drawable checkMark = holder.itemView.getContext()
                    .getResources().getDrawable(R.drawable.check_green_s);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the intrinsic
            // size is applied first.
            checkMark.setBounds(0, 0, checkMark.getIntrinsicWidth(), checkMark.getIntrinsicHeight());
            holder.pickShopButton.setCompoundDrawables(checkMark, null, null, null);

        } else {

            holder.pickShopButton.setText(holder.itemView.getContext().getString(R.string.button_pick));
            holder.pickShopButton.setCompoundDrawables(null, null, null, null);

        }


        // Uses the same click-time position lookup as the card click, so a moved row still reports
        // its current store.
        holder.pickShopButton.setOnClickListener( (v1) -> {

            int pickedPosition = holder.getAdapterPosition();
            if (mListener != null && pickedPosition != RecyclerView.NO_POSITION) {
                mListener.onUserPickupStoreSelected(mShops[pickedPosition]);
            }

        });

        // Расписание работы магазина
        holder.workingTime.setText(TimetableHelper.getTimetable(shop, holder.itemView.getContext()));

    }

    @Override
    public int getItemCount() {
        // setData may store null, so the count falls back to 0.
        return mShops == null ? 0 : mShops.length;
    }

    /**
     * Sorts the passed array in place, so the caller's array is reordered too, and the adapter
     * keeps that same array. It does not notify observers. It also replaces any selection made by
     * setSelectedStore with the one saved in ApplicationSettings.
     */
    public void setData(StoreOutput[] values) {
        if (mMyLocation != null && values != null) {
            Arrays.sort(values, new LocationComparator());
        }
        mShops = values;
        userPickupStore = mApplicationSettings.getUserPickupStore();
    }

}
