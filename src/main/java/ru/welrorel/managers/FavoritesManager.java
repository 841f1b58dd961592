/*
 * Keeps favourite products in memory and stores the whole list as one JSON array under a
 * preferences key. On construction, a stored version below 2 wipes the list and records 2; a
 * missing version reads as 1. Otherwise the saved list is loaded. Adds skip ids that are already
 * present, removals drop the first matching id, and each change rewrites the stored list.
 */
package ru.welrorel.managers;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.welrorel.core.schemas.ProductOutput;
import ru.welrorel.utils.NetworkHelper;

public class FavoritesManager {

    /**
     * Preference key that holds the stored list's version number.
     */
    private static final String VERSION_KEY = "favorites_manager_version_key";
    private static final int VERSION = 2;

    private static final String FAVORITES = "favorites";

    private SharedPreferencesManager mSharedPreferences;

    private List<ProductOutput> productsList = new ArrayList<>();

    public FavoritesManager(SharedPreferencesManager sharedPreferencesHelper) {
        mSharedPreferences = sharedPreferencesHelper;

        // The default of 1 makes an install with no stored version count as old, so its favourites
        // are cleared.
        int version = sharedPreferencesHelper.get(VERSION_KEY, 1);
        if (version < 2) {
            productsList.clear();
            // Saving the empty list deletes the favourites key.
            save();
            mSharedPreferences.put(VERSION_KEY, 2);
        } else {
            load();
        }
    }

    /**
     * Matches by id; when the id is already present, the stored product is kept and the new data
     * is ignored.
     */
    public void addProduct(ProductOutput product) {
        for (ProductOutput productFavorite : productsList) {
            if (productFavorite.get_id().equals(product.get_id())) {
                return;
            }
        }
        productsList.add(product);
        save();
    }

    /**
     * Saves even when nothing matched.
     */
    public void removeProduct(ProductOutput product) {
        Iterator<ProductOutput> iterator = productsList.iterator();
        while (iterator.hasNext()) {
            ProductOutput productOutput = iterator.next();
            if (productOutput.get_id().equals(product.get_id())) {
                iterator.remove();
                break;
            }
        }
        save();
    }

    /**
     * Every product in the array ends up in the list: a stored copy with the same id is dropped
     * and the new one appended, and a product not stored before is appended as well. Each
     * removeProduct and addProduct call also saves.
     */
    public void validateFavorites(ProductOutput [] productsOutputList) {
        if (productsOutputList != null) {
            for (ProductOutput p : productsOutputList) {
                removeProduct(p);
                addProduct(p);
            }
            save();
        }
    }

    public List<ProductOutput> getFavoritesList() {
        return productsList;
    }

    public List<String> getFavoritesIds() {
        List<String> productFavoritesIds = new ArrayList<>();
        for (ProductOutput p : productsList) {
            if (p != null) {
                productFavoritesIds.add(p.get_id());
            }
        }
        return productFavoritesIds;
    }

    /**
     * False for an empty id or when no product matches.
     */
    public boolean isProductFavorite(String productId) {
        if(!TextUtils.isEmpty(productId)) {
            for (ProductOutput product : productsList) {
                if (product != null && productId.equals(product.get_id())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An empty list deletes the key instead of storing an empty array. A serialization error is
     * logged, and the previously stored value stays.
     */
    private void save() {
        if (productsList.isEmpty()) {
            mSharedPreferences.delete(FAVORITES);
        } else {
            try {
                mSharedPreferences.put(FAVORITES, LoganSquare.serialize(productsList, ProductOutput.class));
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
                e.printStackTrace();
            }
        }
    }

    /**
     * On a parse error the list stays as it was, which at construction is empty.
     */
    private void load() {
        String value = mSharedPreferences.get(FAVORITES, "");
        if (TextUtils.isEmpty(value)) {
            productsList.clear();
        } else {
            try {
                productsList = LoganSquare.parseList(value, ProductOutput.class);
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
                e.printStackTrace();
            }
        }
    }

}
