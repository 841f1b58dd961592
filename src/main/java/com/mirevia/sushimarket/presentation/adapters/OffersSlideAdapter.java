package com.mirevia.sushimarket.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.schemas.ActionOutput;
import com.mirevia.sushimarket.databinding.ViewPagerItemOfferBinding;
import com.mirevia.sushimarket.utils.UrlHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OffersSlideAdapter extends PagerAdapter {

    @Inject Picasso mPicasso;
    @Inject Context mContext;

    /**
     * Starts empty so getCount is 0 before setOffers; setOffers may still store null, which
     * getCount reports as 0.
     */
    private List<ActionOutput> mOffers = new ArrayList<>();
    private onClickListener mListener;
    /**
     * The pager's side padding plus the page margin: with several offers each page is narrower by
     * this much, so the next one peeks in.
     */
    private final int mPaddingPlusMargin;
    private int mPagerWidth = 0;

    public OffersSlideAdapter(int paddingPlusMargin, onClickListener mListener) {
        Application.getComponent().inject(this);
        this.mPaddingPlusMargin = paddingPlusMargin;
        this.mListener = mListener;
    }

    public void setOffers(List<ActionOutput> mOffers) {
        // The list is stored without copying; changing it afterwards without calling this method
        // leaves the pager out of sync with its count.
        this.mOffers = mOffers;
        notifyDataSetChanged();
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // The pager's width is taken here, before it asks for the page widths.
        mPagerWidth = container.getWidth();
    }

    @Override
    public float getPageWidth(int position) {
        // A lone offer, or a pager not yet laid out, takes the whole width.
        if (getCount() == 1 || mPagerWidth <= mPaddingPlusMargin) {
            return 1;
        }
        return 1 - (float) mPaddingPlusMargin / mPagerWidth;
    }

    @Override
    public int getCount() {
        return mOffers == null ? 0 : mOffers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup collection, final int position) {
        ViewPagerItemOfferBinding binding = ViewPagerItemOfferBinding.inflate(LayoutInflater.from(mContext), collection, false);

        // position is always below getCount here, so a null list is never read.
        ActionOutput offer = mOffers.get(position);

        mPicasso
                .load(UrlHelper.getFullUrl(offer.getImageUrl()))
                .placeholder(R.drawable.ic_stub)
                .error(R.drawable.ic_stub)
                .into(binding.viewPagerItemOfferImage);

        // The lambda captures this page's offer, so clicks keep the right id after other pages
        // are built.
        binding.viewPagerItemOfferImage.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onClick(offer.get_id());
        });

        collection.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public int getItemPosition(final Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, which
        // is what applies new offers or widths.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    public interface onClickListener {
        void onClick(String offerID);
    }

}
