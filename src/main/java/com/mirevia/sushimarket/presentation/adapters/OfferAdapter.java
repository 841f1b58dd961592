/*
 * Shows a list of offers, each with a title, a description rendered from HTML and an image loaded
 * through the injected Picasso. Picasso is assigned in the constructor, before any row can be
 * bound. Which rows are expanded is kept as a set of adapter positions. A tap on a row toggles its
 * container and updates that set, and every bind applies the set to the recycled container.
 * setData replaces all rows and forgets every expansion, so no old position can open a different
 * offer afterwards.
 */
package com.mirevia.sushimarket.presentation.adapters;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.schemas.ActionOutput;
import com.mirevia.sushimarket.databinding.RecyclerViewItemOfferBinding;
import com.mirevia.sushimarket.utils.UrlHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Offers list of OffersActivity; a tap on a row expands or collapses its description.
 */
public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.ViewHolder> {

    /**
     * Filled by the Application component inside the constructor; only onBindViewHolder uses it,
     * to load row images.
     */
    @Inject
    Picasso mPicasso;

    /**
     * The adapter's own copy of the rows: setData clears it and copies in the caller's items, so
     * the caller's list is never held.
     */
    private List<ActionOutput> actions = new ArrayList<>();

    /**
     * Expansion is remembered by adapter position, not by offer, so it only stays correct while
     * the rows keep their order; setData therefore empties it.
     */
    private final Set<Integer> mExpandedPositions = new HashSet<>();

    /**
     * May be null; the click handler checks it before each call.
     */
    private final OnExpandListener mOnExpandListener;

    /**
     * Told the position of a row that starts to expand, so the list can bring it into view.
     */
    public interface OnExpandListener {
        void onExpand(int position);
    }

    public OfferAdapter(OnExpandListener onExpandListener) {
        Application.getComponent().inject(this);
        mOnExpandListener = onExpandListener;
    }

    /**
     * A null list clears the rows.
     */
    public void setData(List<ActionOutput> actionOutputs) {
        actions.clear();
        // Cleared together with the rows, because the old positions would otherwise point at
        // different offers in the new list.
        mExpandedPositions.clear();
        if (actionOutputs != null) {
            actions.addAll(actionOutputs);
        }
        // The whole list is redrawn, since the old and new rows are never compared.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerViewItemOfferBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The row is read by getAdapterPosition, not by the position argument.
        ActionOutput action = actions.get(holder.getAdapterPosition());
        // A null entry binds nothing, so the holder keeps whatever it showed for its previous row.
        if (action != null) {
            holder.binding.recyclerItemOfferTitle.setText(action.getName());

            CharSequence description;
            // From API 24 the flags overload is used; the one-argument fromHtml is used only
            // on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                description = Html.fromHtml(action.getDescription(), Html.FROM_HTML_MODE_LEGACY);
            } else {
                description = Html.fromHtml(action.getDescription());
            }

            holder.binding.recyclerItemOfferDescription.setText(description);

            // A recycled holder keeps the container state of its previous row, so the container is
            // changed only when that state differs from this position's entry. For example, a
            // holder left expanded at position 2 and reused for a collapsed position 7 is
            // collapsed here.
            boolean expanded = mExpandedPositions.contains(holder.getAdapterPosition());
            if (expanded != holder.binding.recyclerItemOfferExpandableContainer.isExpanded()) {
                if (expanded) {
                    holder.binding.recyclerItemOfferExpandableContainer.expand();
                } else {
                    holder.binding.recyclerItemOfferExpandableContainer.collapse();
                }
            }

            // The relative image path is turned into a full URL by UrlHelper first, and the
            // ic_stub placeholder shows until the image arrives.
            mPicasso
                    .load(UrlHelper.getFullUrl(action.getImageUrl()))
                    .placeholder(R.drawable.ic_stub)
                    .into(holder.binding.recyclerItemOfferImage);
        }
    }

    @Override
    public int getItemCount() {
        return actions == null ? 0 : actions.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final RecyclerViewItemOfferBinding binding;

        ViewHolder(RecyclerViewItemOfferBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Tapping anywhere on the row toggles the row's expandable part.
            itemView.setOnClickListener(v -> {
                if (binding.recyclerItemOfferExpandableContainer.isExpanded()) {
                    binding.recyclerItemOfferExpandableContainer.collapse();
                    // getAdapterPosition's int is boxed to an Integer, because Set only offers
                    // remove(Object), so the stored position value is the one removed.
                    mExpandedPositions.remove(getAdapterPosition());
                } else {
                    binding.recyclerItemOfferExpandableContainer.expand();
                    mExpandedPositions.add(getAdapterPosition());
                    if (mOnExpandListener != null) {
                        // Only expansions are reported; collapsing a row never calls the listener.
                        mOnExpandListener.onExpand(getAdapterPosition());
                    }
                }
            });
        }
    }
}
