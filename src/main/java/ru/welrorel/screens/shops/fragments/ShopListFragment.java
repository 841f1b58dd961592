/*
 * Shows the store list with a search box and switches between the list, an empty-list message and
 * a load-failure message. ShopsPresenter drives it through the IShopFragment methods: updateData
 * and failLoad set the data and visible state, setSearchText filters, and updateUserStoreButton
 * moves the picked mark. User actions flow back the other way: typing sends the query to the
 * presenter, the pick button calls onUserPickupShopSelected, a card click calls showFragment, and
 * tapping either message calls getShops. getInstance wires the presenter, data and flags before
 * the view exists, and setRetainInstance keeps the adapter and flags across configuration changes.
 */
package ru.welrorel.screens.shops.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.gms.maps.model.LatLng;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.screens.shops.ShopsActivity;
import ru.welrorel.screens.shops.ShopsPresenter;
import ru.welrorel.screens.shops.adapters.ShopAdapter;
import ru.welrorel.services.LocationService;
import ru.welrorel.utils.KeyboardHelper;

public class ShopListFragment extends Fragment implements ShopsActivity.IShopFragment {

    @Inject
    LocationService mLocationService;

    private ConstraintLayout mShopsContainer;
    private TextView mFailToLoad;
    private TextView mEmptyList;

    private RecyclerView mShopListView;
    private ShopAdapter mShopAdapter;
    private SearchView mSearch;

    private ShopsPresenter mShopsPresenter;

    /**
     * These three flags are passed unchanged to onUserPickupShopSelected. Only getInstance and the
     * setters below assign them.
     */
    private boolean isCloseAfterPick = false;
    private boolean isChangingDeliveryMethod = false;
    private boolean isValidationRequired = false;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Retaining the instance keeps mShopAdapter, its data and failLoad across activity
        // recreation, while onViewCreated binds the new views to them.
        setRetainInstance(true);
    }

    @SuppressWarnings("EmptyMethod")
    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void setIsCloseAfterPick(boolean ordering) {
        this.isCloseAfterPick = ordering;
    }

    public void setIsChangingDeliveryMethod(boolean isForPickupMethod) {
        this.isChangingDeliveryMethod = isForPickupMethod;
    }

    private void setIsValidationRequired(boolean isValidationRequired) {
        this.isValidationRequired = isValidationRequired;
    }



    /**
     * The adapter is built here, not in onViewCreated, so getInstance can fill it before any view
     * exists and a retained fragment can reuse it with its data.
     */
    public ShopListFragment() {
        mShopAdapter = new ShopAdapter();
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shops_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mShopsContainer = view.findViewById(R.id.activity_shops_container);

        mFailToLoad = view.findViewById(R.id.activity_shops_shop_list_fail_load);
        mEmptyList = view.findViewById(R.id.activity_shops_shop_list_is_empty);

        mSearch = view.findViewById(R.id.activity_shops_search_search_view);
        // Tapping anywhere on the collapsed search view expands it, not only tapping the icon.
        mSearch.setOnClickListener(theView -> mSearch.setIconified(false));
        // Closing the search sends null to the presenter as the query. Returning false lets
        // SearchView still do its own clearing and collapsing.
        mSearch.setOnCloseListener(() -> {
            if (mShopsPresenter != null) {
                mShopsPresenter.setSearchedText(null);
            }
            return false;
        });
        enableQueryTextListener();


        mShopListView = view.findViewById(R.id.activity_shops_shop_list);
        mShopListView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // After the adapter is attached, change animations are turned off, so notifyItemChanged
        // from setSelectedStore swaps the pick button in place without a cross-fade.
        mShopListView.setAdapter(mShopAdapter);
        ((SimpleItemAnimator) mShopListView.getItemAnimator()).setSupportsChangeAnimations(false);

        mShopAdapter.setOnClickListener(new ShopAdapter.OnShopPressedListener() {
            @Override
            public void onUserPickupStoreSelected(StoreOutput store) {
                // The presenter decides what picking means from the three flags set in
                // getInstance. The adapter's mark moves only when updateUserStoreButton is called
                // or new data is set.
                mShopsPresenter.onUserPickupShopSelected(
                        store,
                        isCloseAfterPick,
                        isChangingDeliveryMethod,
                        isValidationRequired
                );
            }

            @Override
            public void onStoreViewClicked(StoreOutput shopNumber) {
                switchFragment(shopNumber);
            }
        });

        // Tapping either message asks the presenter to load the stores again.
        mFailToLoad.setOnClickListener(view1 -> mShopsPresenter.getShops());
        mEmptyList.setOnClickListener(view1 -> mShopsPresenter.getShops());

        // failLoad may have been called while there was no view. The remembered flag reapplies the
        // failure state once the views exist.
        if (failLoad) {
            failLoad();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the soft keyboard that the search box may have opened when the screen stops being
        // visible.
        KeyboardHelper.hideKeyboard(getContext(), getView());
    }

    private void enableQueryTextListener() {
        mSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Dropping focus ends editing after submit. Filtering already follows each text
                // change, and returning false leaves the default handling to SearchView.
                mSearch.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                // Each change, including deletions, is forwarded. If there is no presenter yet,
                // the text is dropped.
                if (mShopsPresenter != null)
                    mShopsPresenter.setSearchedText(s);

                return false;
            }
        });
    }


    // ==========================================================
    // Реализация интерфейса IShopFragment
    // ==========================================================


    private boolean failLoad = false;

    /**
     * Clears the failure flag and shows either the list or the empty message, where null and
     * zero-length arrays both count as empty. The location is set before setData so the new array
     * is sorted by distance.
     */
    public void updateData(StoreOutput[] data, StoreOutput selectedShopNumber, LatLng myHomeLocation) {

        failLoad = false;
        boolean isEmpty = data == null || data.length < 1;

        mShopsContainer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mEmptyList.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mFailToLoad.setVisibility(View.GONE);

        // Обновление данных адаптера списка магазинов
        mShopAdapter.setMyLocation(myHomeLocation);
        mShopAdapter.setData(data);
        mShopAdapter.notifyDataSetChanged();

    }

    /**
     * The flag is set even without a view, so onViewCreated can show the failure later. The views
     * are touched only when the view exists.
     */
    public void failLoad() {
        failLoad = true;
        if (getView() == null) {
            return;
        }
        mShopsContainer.setVisibility(View.GONE);
        mEmptyList.setVisibility(View.GONE);
        mFailToLoad.setVisibility(View.VISIBLE);
    }

    @Override
    public void switchFragment(StoreOutput shopNumber) {
        // Passes failLoad so the map screen knows whether the store load failed. A null store
        // comes from the menu's map item.
        mShopsPresenter.showFragment(ShopsActivity.ShowingFragment.MAP, shopNumber, failLoad);
    }

    @Override
    public void setSearchText(StoreOutput[] mShops, String text, LatLng myHomeLocation) {

        // Empty text restores the full array, sorted again by the given location.
        if ( TextUtils.isEmpty(text) ) {

            mShopAdapter.setMyLocation(myHomeLocation);
            mShopAdapter.setData(mShops);
            mShopAdapter.notifyDataSetChanged();

        } else {
            // Отключить обработчик на время установки текста запроса
            mSearch.setOnQueryTextListener(null);
            // Passing false means no submit event fires. With the listener detached, setQuery does
            // not send the same text back to the presenter through onQueryTextChange.
            mSearch.setQuery(text, false);
            enableQueryTextListener();
            mSearch.setIconified(false);

            // For example, the text "MAIN" becomes "main" and keeps a store whose address is "12
            // Main St". A store that matches in none of name, address or place is dropped.
            String lowerText = text.toLowerCase();
            List<StoreOutput> filteredShops = new LinkedList<>();
            for (StoreOutput store: mShops) {
                // The query and the store fields are both lowercased, so the match is
                // case-insensitive.
                if (  store.getName().toLowerCase().contains(lowerText)
                        || store.getAddress().toLowerCase().contains(lowerText)
                        || store.getPlace().toLowerCase().contains(lowerText) ) {
                    filteredShops.add(store);
                }
            }
            // No location is set on this path, so the filtered array is sorted by whatever
            // location the adapter already holds.
            mShopAdapter.setData(filteredShops.toArray(new StoreOutput[0]));
            mShopAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void updateUserStoreButton(StoreOutput userPickupStore) {

        // isAdded skips calls that arrive while the fragment is not attached to an activity.
        if (mShopAdapter != null && isAdded()) {
            mShopAdapter.setSelectedStore(userPickupStore);
        }

    }

    /**
     * Builds a fragment ready for use before its view exists. The presenter, initial data and
     * flags are set, and setHasOptionsMenu makes the host call onCreateOptionsMenu. The data set
     * here is not sorted, because the new adapter has no location yet.
     */
    public static Fragment getInstance(ShopsPresenter presenter,
                                       StoreOutput[] mData,
                                       boolean isCloseAfterPick,
                                       boolean isChangingDeliveryMethod,
                                       boolean isValidationRequired) {
        ShopListFragment shopListFragment = new ShopListFragment();
        shopListFragment.setPresenter(presenter);
        shopListFragment.mShopAdapter.setData(mData);
        shopListFragment.mShopAdapter.notifyDataSetChanged();
        shopListFragment.setHasOptionsMenu(true);
        shopListFragment.setIsCloseAfterPick(isCloseAfterPick);
        shopListFragment.setIsChangingDeliveryMethod(isChangingDeliveryMethod);
        shopListFragment.setIsValidationRequired(isValidationRequired);
        return shopListFragment;
    }



    public void setPresenter(ShopsPresenter presenter) {
        mShopsPresenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    // ==========================================================
    // Меню
    // ==========================================================

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.map_menu , menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The map item opens the map with no store chosen. super is still called and its result is
        // returned.
        if (item.getItemId() == R.id.go_to_map){
            switchFragment(null);
        }

        return super.onOptionsItemSelected(item);
    }
}
