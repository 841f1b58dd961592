/*
 * Shows picked media as thumbnails with delete buttons, plus one empty trailing slot that asks for
 * more media until maxCountMedia items are held. The adapter never edits the list itself: add and
 * delete taps go out through onAddMedia and onDeleteMedia, and the caller pushes the new list back
 * with setData, which redraws every row. Passing a null Uri to bind marks the add slot.
 */
package com.mirevia.sushimarket.presentation.adapters

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirevia.sushimarket.databinding.RecyclerViewAddMediaBinding

class FeedbaclAddMediaAdapter(
    private val maxCountMedia: Int,
    private val onAddMedia: () -> Unit,
    private val onDeleteMedia: (Uri) -> Unit
) :
    RecyclerView.Adapter<FeedbaclAddMediaAdapter.ViewHolder>() {

    private var mediaList = listOf<Uri>()

    private fun isItemsMax(): Boolean {
        return mediaList.size == maxCountMedia
    }

    inner class ViewHolder(private val binding: RecyclerViewAddMediaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = itemView.context

        fun bind(uri: Uri?) {
            // The add slot has no delete button and a clickable container; a media row is the
            // reverse.
            binding.delete.isVisible = uri != null
            binding.container.isClickable = uri == null

            // Clearing the image for the add slot stops a recycled holder from still showing an
            // earlier thumbnail.
            uri?.let {
                Glide
                    .with(context)
                    .load(it)
                    .into(binding.image)

            } ?: binding.image.setImageBitmap(null)

            if (uri == null) {
                binding.container.setOnClickListener {
                    onAddMedia()
                }
            } else {
                // Dropping the listener keeps a recycled holder that was once the add slot from
                // opening the picker from a thumbnail row.
                binding.container.setOnClickListener(null)
            }

            binding.delete.setOnClickListener {
                if (uri != null)
                    onDeleteMedia(uri)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerViewAddMediaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The last position is the add slot only while under the limit; at the limit every
        // position maps straight into mediaList.
        if (!isItemsMax() && position == itemCount - 1) {
            holder.bind(null)
        } else {
            holder.bind(mediaList[position])
        }
    }

    // Until the limit is reached, the last slot is the "add media" button
    override fun getItemCount(): Int {
        // Example: with maxCountMedia 3, two items give 3 rows (two thumbnails and the add slot),
        // while three items give 3 thumbnails and no add slot.
        return if (isItemsMax())
            mediaList.size
        else
            mediaList.size + 1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(value: List<Uri>) {
        mediaList = value
        notifyDataSetChanged()
    }

}
