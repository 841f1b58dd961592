/*
 * Shows notification messages in a RecyclerView, one card each with title, body, date, an optional
 * action button and an image. Items arrive in batches through addItems and are appended. Binding
 * picks each text from the first non-empty payload field, shows the button for order notifications
 * or custom button text, and loads the image with the injected Picasso. Taps on the card toggle
 * the body between three lines and full length, and button taps are passed to the listener with
 * the payload.
 */
package com.mirevia.sushimarket.presentation.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.NotificationMessageType;
import com.mirevia.sushimarket.core.extensions.ContextKt;
import com.mirevia.sushimarket.core.schemas.NotificationMessage;
import com.mirevia.sushimarket.core.schemas.NotificationPayload;
import com.mirevia.sushimarket.utils.DateTimeHelper;
import com.mirevia.sushimarket.utils.PathHelper;
import com.mirevia.sushimarket.views.MainImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    /**
     * Only addItems changes this list, and it only appends.
     */
    private ArrayList<NotificationMessage> items = new ArrayList<>();
    private ButtonClickedListener listener;

    @Inject
    Picasso mPicasso;

    /**
     * Injection runs first, so mPicasso is set before any bind uses it.
     */
    public NotificationAdapter(ButtonClickedListener listener) {
        Application.getComponent().inject(this);
        this.listener = listener;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(final NotificationViewHolder holder, int position) {
        // Reads the item at the holder's current adapter position, not the position argument.
        NotificationMessage messageModel = items.get(holder.getAbsoluteAdapterPosition());
        NotificationPayload payload = messageModel.getPayload();
        if (payload != null){
            String notificationTitle;
            String notificationMessage;

            // Title falls back from notificationTitle to title to empty; for example, an empty
            // notificationTitle with title "Sale" shows "Sale". The body below follows the same
            // pattern with notificationText and body.
            if (payload.getNotificationTitle() != null && !payload.getNotificationTitle().isEmpty()){
                notificationTitle = payload.getNotificationTitle();
            }else if (payload.getTitle() != null && !payload.getTitle().isEmpty()){
                notificationTitle = payload.getTitle();
            }else {
                notificationTitle = "";
            }

            if (payload.getNotificationText() != null && !payload.getNotificationText().isEmpty()){
                notificationMessage = payload.getNotificationText();
            }else if (payload.getBody() != null && !payload.getBody().isEmpty()){
                notificationMessage = payload.getBody();
            }else {
                notificationMessage = "";
            }

            holder.title.setText(notificationTitle);
            holder.body.setText(notificationMessage);

            // Set on every bind, so a recycled holder reports the payload of its current item.
            View.OnClickListener buttonListener = v -> {
                listener.onButtonClicked(payload);
            };
            holder.toOrderButton.setOnClickListener(buttonListener);

            // An ORDER notification with a non-empty orderId shows the fixed "to order" label. Any
            // other payload shows its own button text if present, and otherwise hides the button.
            if (payload.getType() == NotificationMessageType.ORDER && payload.getOrderId() != null && !payload.getOrderId().isEmpty()){
                holder.toOrderButton.setVisibility(View.VISIBLE);
                holder.toOrderButton.setText(holder.itemView.getContext().getString(R.string.button_to_order));
            }else {
                if (payload.getNotificationButtonText() != null && !payload.getNotificationButtonText().isEmpty()){
                    holder.toOrderButton.setVisibility(View.VISIBLE);
                    holder.toOrderButton.setText(payload.getNotificationButtonText());
                }else {
                    holder.toOrderButton.setVisibility(View.GONE);
                }
            }

            // Made visible on each bind, because a collapse on an earlier item may have hidden it.
            holder.giftImage.setVisibility(View.VISIBLE);
            if (payload.getNotificationImageUrl() != null && !payload.getNotificationImageUrl().isEmpty()){
                mPicasso.load(PathHelper.getCorrectMediaUrl(payload.getNotificationImageUrl()))
                        .placeholder(ContextKt.getShimmerDrawable(holder.itemView.getContext()))
                        .error(R.drawable.ic_stub)
                        .noFade()
                        .into(holder.giftImage);
            }else {
                // Cancelling stops a pending load for a recycled holder from replacing the stub
                // later.
                mPicasso.cancelRequest(holder.giftImage);
                holder.giftImage.setImageResource(R.drawable.ic_stub);
            }
        }else {
            // A null payload clears every field, so a recycled holder shows no text, button or
            // image from its earlier item.
            holder.title.setText("");
            holder.body.setText("");
            holder.toOrderButton.setVisibility(View.GONE);
            mPicasso.cancelRequest(holder.giftImage);
            holder.giftImage.setImageResource(R.drawable.ic_stub);
        }

        // Toggles between collapsed and fully expanded body text
        View.OnClickListener clickListener = v -> {
            // A null ellipsize means the body is expanded. Collapsing hides the image only when
            // the payload has an image URL, and expanding shows it again under the same condition.
            // The state is kept on the TextView, so it stays with the holder across binds.
            if (holder.body.getEllipsize() == null){
                holder.body.setEllipsize(TextUtils.TruncateAt.END);
                holder.body.setMaxLines(3);

                if (payload != null && payload.getNotificationImageUrl() != null &&
                        !payload.getNotificationImageUrl().isEmpty()){
                    holder.giftImage.setVisibility(View.GONE);
                }
            }else {
                holder.body.setEllipsize(null);
                holder.body.setMaxLines(Integer.MAX_VALUE);

                if (payload != null && payload.getNotificationImageUrl() != null && !payload.getNotificationImageUrl().isEmpty()){
                    holder.giftImage.setVisibility(View.VISIBLE);
                }
            }
        };
        // Taps on the row and on the body text both run the same toggle.
        holder.itemView.setOnClickListener(clickListener);
        holder.body.setOnClickListener(clickListener);

        // Locale.ROOT keeps the date format the same whatever the device locale is.
        String createdTime = DateTimeHelper.getTime_HH_MM_DD_MM_YYYY(messageModel.getCreated(), Locale.ROOT);
        holder.date.setText(createdTime);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up its views once per inflated layout; the title uses the view id title_wait.
     */
    class NotificationViewHolder extends RecyclerView.ViewHolder {
        final TextView body;
        final TextView title;
        final TextView date;
        final MainImageView giftImage;
        private final Button toOrderButton;

        public NotificationViewHolder(View view) {
            super(view);
            body = view.findViewById(R.id.body);
            title = view.findViewById(R.id.title_wait);
            date = view.findViewById(R.id.date);
            toOrderButton = view.findViewById(R.id.toOrderButton);
            giftImage = view.findViewById(R.id.giftImage);
        }
    }

    /**
     * Appends after the current end and notifies only the new range: with 5 items and 3 new ones,
     * positions 5 to 7 are reported as inserted. An empty array reports a range of zero.
     */
    public void addItems(NotificationMessage[] values) {
        final int exists = this.items.size();
        Timber.i("Adding %d values to %d exists", values.length, exists);
        items.addAll(Arrays.asList(values));
        notifyItemRangeInserted(exists, values.length);
    }

    /**
     * Called when the action button is tapped, with the payload of the bound item.
     */
    public interface ButtonClickedListener{
        void onButtonClicked(NotificationPayload message);
    }
}
