/*
 * Shows a list of feedback options, each an icon and a title, and lets the user tick or untick
 * each one by tapping its row. The caller passes the whole list through setFeedbackData, which
 * replaces data and redraws every row, and onBindViewHolder hands each model to ViewHolder.bind.
 * The checked state is stored on the model objects themselves, so a tap writes isChecked into the
 * very instances the caller passed in.
 */
package com.mirevia.sushimarket.presentation.adapters

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.databinding.RecyclerViewFeedbackHowToChangeBinding
import com.mirevia.sushimarket.presentation.models.FeedbackHowToChangeModel

class FeedbackHowToChangeAdapter :
    RecyclerView.Adapter<FeedbackHowToChangeAdapter.ViewHolder>() {

    /**
     * Public and settable, but assigning it directly skips notifyDataSetChanged, so
     * setFeedbackData is the way to change it while rows are on screen.
     */
    var data = listOf<FeedbackHowToChangeModel>()

    inner class ViewHolder(private val binding: RecyclerViewFeedbackHowToChangeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = itemView.context

        fun bind(howToChangeModel: FeedbackHowToChangeModel) {
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    context, howToChangeModel.iconResId
                )
            )
            binding.title.setText(howToChangeModel.textResId)
            // The color is applied on every bind, not only on click, because a recycled row keeps
            // whatever tint the previous model left on it.
            changeItemColor(howToChangeModel.isChecked)
            itemView.setOnClickListener {
                // Flipping the model rather than a view field lets the state survive recycling:
                // when the row is bound again, bind reads the stored value.
                howToChangeModel.isChecked = howToChangeModel.isChecked.not()
                changeItemColor(howToChangeModel.isChecked)
            }
        }

        // Checked rows show the icon in its own colors with black text; unchecked rows tint the
        // whole icon shape with new_grey_7 (SRC_IN keeps only its outline) and grey the title to
        // match.
        private fun changeItemColor(isChecked: Boolean) {
            if (isChecked) {
                binding.icon.clearColorFilter()
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else {
                binding.icon.setColorFilter(
                    ContextCompat.getColor(context, R.color.new_grey_7),
                    PorterDuff.Mode.SRC_IN
                )
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.new_grey_7))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerViewFeedbackHowToChangeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFeedbackData(value: List<FeedbackHowToChangeModel>) {
        data = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
