/*
 * RecyclerView adapter for option rows that the user toggles, each shown as an icon and a text
 * tinted in an active or inactive color. Rows are bound from FeedBackHowToChangeModel items. A tap
 * flips the checked flag on the caller's own model object in place and recolors only that holder.
 * This leaves the selection recorded in the list passed to setData.
 */
package ru.welrorel.screens.feedback.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.screens.feedback.models.FeedBackHowToChangeModel;

public class FeedBackHowToChangeAdapter extends RecyclerView.Adapter<FeedBackHowToChangeAdapter.ViewHolder> {

    @Inject
    Context mContext;

    ArrayList<FeedBackHowToChangeModel> mData;


    public FeedBackHowToChangeAdapter() {
        super();
        // Must run before binding, since bind and the click handler both read mContext.
        AppController.getComponent().inject(this);
    }

    public void setData(ArrayList<FeedBackHowToChangeModel> data) {
        // The list is stored by reference, so later toggles change the caller's model objects.
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.feed_back_how_to_change_recycler_view_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final FeedBackHowToChangeModel howToChangeModel = mData.get(position);
        holder.bind(mContext, howToChangeModel);
        // The listener is replaced on each bind and captures this position's model and holder, so
        // a recycled row toggles its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the model first, then repaints from its new value, so the view and the
                // flag stay in step.
                howToChangeModel.setChecked(!howToChangeModel.isChecked());
                // Only the colors are changed here. No notifyItemChanged is issued, so the adapter
                // does not rebind the row.
                holder.changeItemColor(mContext, howToChangeModel.isChecked());

            }
        });

    }


    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView mImage;

        @BindView(R.id.title)
        TextView mTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Recoloring is the last step, so a recycled row never keeps the previous item's tint.
         */
        public void bind(Context context, FeedBackHowToChangeModel howToChangeModel){
            mImage.setImageDrawable(ContextCompat.getDrawable(context,howToChangeModel.getIconResId()));
            mTitle.setText(howToChangeModel.getTextResId());
            changeItemColor(context,howToChangeModel.isChecked());
        }

        /**
         * SRC_IN paints the chosen color through the icon's alpha shape. For example, a checked
         * item gets the active color on both the icon and the text.
         */
        public void changeItemColor(Context context, boolean isActive) {

            if (isActive) {
                mImage.setColorFilter(ContextCompat.getColor(context, R.color.feed_back_how_to_change_item_active_color), PorterDuff.Mode.SRC_IN);
                mTitle.setTextColor(ContextCompat.getColor(context, R.color.feed_back_how_to_change_item_active_color));
            } else {
                mImage.setColorFilter(ContextCompat.getColor(context, R.color.feed_back_how_to_change_item_in_active_color), PorterDuff.Mode.SRC_IN);
                mTitle.setTextColor(ContextCompat.getColor(context, R.color.feed_back_how_to_change_item_in_active_color));
            }
        }

    }
}
