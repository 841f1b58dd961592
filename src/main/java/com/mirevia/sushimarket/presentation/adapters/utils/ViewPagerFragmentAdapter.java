/*
 * addFragment fills two parallel lists, and the pager reads the page count, each fragment and each
 * title from them by the same index.
 */
package com.mirevia.sushimarket.presentation.adapters.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with their titles, in the order they were added.
 */
public class ViewPagerFragmentAdapter extends SmartFragmentStatePagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public ViewPagerFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Both lists grow together, so a page's fragment and its title always share an index. This
     * method does not call notifyDataSetChanged, so pages are best added before the adapter is set
     * on a pager.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed like the fragments, so position must be below getCount.
        return mTitles.get(position);
    }
}
