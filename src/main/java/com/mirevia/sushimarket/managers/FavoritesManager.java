/*
 * Keeps the user's favorite products in an in-memory list that mirrors a LoganSquare JSON array in
 * preferences. Each add or remove rewrites the stored copy, and an empty list deletes the key
 * instead. The constructor checks a stored version number: anything below 2 wipes the saved
 * favorites and records 2, otherwise the list is loaded. Products are matched by get_id
 * throughout, so two objects with the same id count as one favorite.
 */
package com.mirevia.sushimarket.managers;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.utils.NetworkHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FavoritesManager
{
    private static final String VERSION_KEY = "favorites_manager_version_key";
    private static final int VERSION = 2;
    private static final String FAVORITES = "favorites";

    private SharedPreferencesManager mSharedPreferences;

    private List<ProductOutput> productsList = new ArrayList<>();

    public FavoritesManager(SharedPreferencesManager sharedPreferences)
    {
        mSharedPreferences = sharedPreferences;

        // A missing version reads as 1, so a fresh install also takes the clearing branch once and
        // then stores 2.
        int oldVersion = mSharedPreferences.get(VERSION_KEY, 1);

        if (oldVersion < VERSION)
        {
            productsList.clear();
            save();
            mSharedPreferences.put(VERSION_KEY, VERSION);
        }
        else
        {
            load();
        }
    }

    /**
     * Skips the product if one with the same id is already present, and nothing is saved in that
     * case.
     */
    public void addProduct(ProductOutput product)
    {
        for (ProductOutput item : productsList)
        {
            if (item.get_id().equals(product.get_id()))
            {
                return;
            }
        }
        productsList.add(product);
        save();
    }

    /**
     * Removes at most the first match by id; save runs even when nothing matched.
     */
    public void removeProduct(ProductOutput product)
    {
        Iterator<ProductOutput> iterator = productsList.iterator();
        while (iterator.hasNext())
        {
            if (iterator.next().get_id().equals(product.get_id()))
            {
                iterator.remove();
                break;
            }
        }
        save();
    }

    /**
     * Each server product replaces any local one with its id and moves to the end, while local
     * favorites absent from the server list stay. For example, local [A, B] and server [B'] become
     * [A, B']. A null array changes nothing.
     */
    public void validateFavorites(ProductOutput[] serverFavorites)
    {
        if (serverFavorites != null)
        {
            for (ProductOutput localItem : serverFavorites)
            {
                removeProduct(localItem);
                addProduct(localItem);
            }

            save();
        }
    }

    /**
     * Returns the live list itself, so changes made through it bypass save.
     */
    public List<ProductOutput> getFavoritesList()
    {
        return productsList;
    }

    /**
     * Null entries are skipped.
     */
    public List<String> getFavoritesIds()
    {
        List<String> list = new ArrayList<>();

        for (ProductOutput product : productsList)
        {
            if (product != null)
            {
                list.add(product.get_id());
            }
        }

        return list;
    }

    public boolean isProductFavorite(String productId)
    {
        if (TextUtils.isEmpty(productId))
        {
            return false;
        }

        for (ProductOutput product : productsList)
        {
            if (product != null && productId.equals(product.get_id()))
            {
                return true;
            }
        }

        return false;
    }

    private void save()
    {
        if (productsList.isEmpty())
        {
            mSharedPreferences.delete(FAVORITES);
        }
        else
        {
            try
            {
                mSharedPreferences.put(FAVORITES, LoganSquare.serialize(productsList, ProductOutput.class));
            }
            catch (IOException e)
            {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
                e.printStackTrace();
            }
        }
    }

    /**
     * On a parse error the current list is left as it was; on success the field is replaced by the
     * parsed list, so a list taken earlier from getFavoritesList no longer tracks it.
     */
    private void load()
    {
        String jsoned = mSharedPreferences.get(FAVORITES, "");
        if (TextUtils.isEmpty(jsoned))
        {
            productsList.clear();
        }
        else
        {
            try
            {
                productsList = LoganSquare.parseList(jsoned, ProductOutput.class);
            }
            catch (IOException e)
            {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
                e.printStackTrace();
            }
        }
    }


}
