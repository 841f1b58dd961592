/*
 * RecyclerView adapter that lists attached media URIs, one row each with a file name and a delete
 * icon. The Context comes from the app component in the constructor. The list is replaced as a
 * whole through setData. A delete tap hands that row's URI to FeedbackPresenter.deleteAttach, and
 * the adapter does not remove the row itself.
 */
package ru.welrorel.screens.feedback.adapters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.screens.feedback.FeedbackPresenter;
import ru.welrorel.utils.PathHelper;

public class AddMediaAdapter extends RecyclerView.Adapter<AddMediaAdapter.ViewHolder> {

    @Inject
    Context mContext;

    FeedbackPresenter mFeedbackPresenter;

    public AddMediaAdapter(FeedbackPresenter feedbackPresenter) {
        // Injection has to run before any bind, because onBindViewHolder passes mContext to
        // PathHelper.
        AppController.getComponent().inject(this);
        this.mFeedbackPresenter = feedbackPresenter;
    }

    /**
     * This is the caller's list, stored by reference. It stays null until setData is called, and
     * getItemCount reports zero until then.
     */
    ArrayList<Uri> mData;

    public void setData(ArrayList<Uri> data) {
        this.mData = data;
        // Redraws every row, since no diff is computed.
        notifyDataSetChanged();
    }

    @Override
    public AddMediaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new AddMediaAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.add_media_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final AddMediaAdapter.ViewHolder holder, int position) {
        final Uri url = mData.get(position);
        String name = PathHelper.getFileName(mContext, url);
        if (TextUtils.isEmpty(name)) {
            // Fall back to the last segment of the encoded uri path
            String[] tmp = url.toString().split("%2F");
            name = tmp[tmp.length - 1];
        }
        holder.mTitle.setText(name);
        // The listener is replaced on every bind, so a recycled holder deletes the URI it
        // currently shows.
        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFeedbackPresenter.deleteAttach(url);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.activity_feedback_card_media_file_name)
        TextView mTitle;

        @BindView(R.id.activity_feedback_card_media_file_delete)
        ImageView mDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
