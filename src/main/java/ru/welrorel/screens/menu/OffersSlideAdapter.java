package ru.welrorel.screens.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.schemas.ActionOutput;

public class OffersSlideAdapter extends PagerAdapter {

    @BindView(R.id.view_pager_item_offer_image)
    ImageView mImage;
    @Inject Picasso mPicasso;
    @Inject Context mContext;

    /**
     * Starts empty so getCount is 0 before setOffers; setOffers may still store null, which
     * getCount reports as 0.
     */
    private List<ActionOutput> mOffers = new ArrayList<>();
    private onClickListener mListener;
    private boolean isDelivery = false;

    public OffersSlideAdapter(onClickListener mListener, boolean isDelivery) {
        AppController.getComponent().inject(this);
        this.mListener = mListener;
        this.isDelivery = isDelivery;
    }

    public void setIsDelivery(boolean isDelivery) {
        this.isDelivery = isDelivery;
        // Page widths depend on this flag, so pages are laid out again after it changes.
        notifyDataSetChanged();
    }

    public void setOffers(List<ActionOutput> mOffers) {
        // The list is stored without copying; changing it afterwards without calling this method
        // leaves the pager out of sync with its count.
        this.mOffers = mOffers;
        notifyDataSetChanged();
    }

    @Override
    public float getPageWidth(int position) {
        if (isDelivery) {
            // With several offers a page is narrower than the pager so the next one peeks in; a
            // lone offer takes 1 in delivery mode and 0.95 otherwise.
            return (getCount() != 1) ? 0.725f : 1;
        } else {
            return (getCount() != 1) ? 0.688f : 0.95f;
        }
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
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_pager_item_offer, collection, false);
        // The binding writes into the single mImage field, so each new page overwrites it; mImage
        // is only valid for the page being built here.
        ButterKnife.bind(this, view);

        // position is always below getCount here, so a null list is never read.
        ActionOutput offer = mOffers.get(position);

        // The image path is appended straight to the host, so getImageUrl must start with a slash.
        mPicasso
                .load("https://app-api.example".concat(offer.getImageUrl()))
                .placeholder(R.drawable.ic_stub)
                .error(R.drawable.ic_stub)
                .into(mImage);

        // The lambda captures this page's offer, not mImage, so clicks keep the right id after
        // other pages are built.
        mImage.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onClick(offer.get_id());
        });

        collection.addView(view);
        return view;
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

    interface onClickListener {
        void onClick(String offerID);
    }

}
