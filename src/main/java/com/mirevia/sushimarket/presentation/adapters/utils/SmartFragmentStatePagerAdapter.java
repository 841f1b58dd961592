/*
 * Keeps a lookup from pager position to the fragment currently live at that position, on top of
 * the standard state-saving pager adapter. instantiateItem adds the fragment it gets from the
 * superclass to the map, and destroyItem takes it out, so getRegisteredFragment only sees
 * fragments the pager still holds.
 */
package com.mirevia.sushimarket.presentation.adapters.utils;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Keyed by pager position; only positions between an instantiate and its matching destroy are
     * present.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

    public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    // Register the fragment when the item is instantiated
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // put replaces any earlier fragment stored under the same position.
        registeredFragments.put(position, fragment);
        return fragment;
    }

    // Unregister when the item is inactive
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    // Returns the fragment for the position (if instantiated)
    public Fragment getRegisteredFragment(int position) {
        // SparseArray.get returns null for a position with no live fragment, so callers must
        // handle null.
        return registeredFragments.get(position);
    }
}
