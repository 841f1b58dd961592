/*
 * Lists past orders, each with a repeat action. setData replaces the whole list, and
 * onBindViewHolder hands each OrderOutput to ViewHolder.bindView. bindView fills in the item lines
 * and a localized date line. A tap on the choose view passes the bound order to the repeatOrder
 * callback supplied by the caller.
 */
package com.mirevia.sushimarket.presentation.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.schemas.OrderOutput
import com.mirevia.sushimarket.databinding.RecyclerViewRepeatOrderBinding
import com.mirevia.sushimarket.utils.DateTimeHelper
import com.mirevia.sushimarket.utils.LocaleHelper

class RepeatOrderAdapter(
    val repeatOrder: (OrderOutput) -> Unit,
) : RecyclerView.Adapter<RepeatOrderAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private var orders = listOf<OrderOutput>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerViewRepeatOrderBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(orders[position])
    }

    override fun getItemCount(): Int = orders.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<OrderOutput>) {
        // Stores the list reference as given, with no diffing, so notifyDataSetChanged rebinds
        // every visible row.
        orders = newData
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: RecyclerViewRepeatOrderBinding):
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Taken from the item view and used for string resources and for the current locale.
         */
        private var context: Context = itemView.context

        fun bindView(order: OrderOutput) {
            // order.created is turned into a date using the device's current locale, then
            // formatted again for display below.
            val date = DateTimeHelper.getDate(
                order.created,
                LocaleHelper.getCurrentLocale(context.resources)
            )

            // Set order items
            binding.orderItems.text = order.items.joinToString("\n") { "${it.count} x ${it.productName}" }

            // Construct order date string
            var orderDate = context.getString(R.string.bottom_navigation_cart)

            // The formatted time is appended after a single space to the resource text, giving
            // "<resource text> <time>".
            orderDate += " " + DateTimeHelper.getRepeatOrderTime(date, LocaleHelper.getCurrentLocale(context.resources))
            binding.orderDate.text = orderDate

            // The listener is replaced on every bind, so a recycled holder always repeats the
            // order it currently shows.
            binding.activityProductChoose.setOnClickListener {
                repeatOrder(order)
            }
        }
    }
}
