package com.mirevia.sushimarket.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mirevia.sushimarket.databinding.RecyclerViewWorkingTimeBinding

/**
 * Lists weekday/hours pairs, with a divider under a single row chosen by
 * getPositionLastModifiedTime.
 */
class WorkingTimeAdapter(
    private val workingTimeList: List<Pair<String, String>>,
) : RecyclerView.Adapter<WorkingTimeAdapter.ViewHolder>() {

    class ViewHolder(val binding: RecyclerViewWorkingTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = itemView.context

        fun bind(workingTime: Pair<String, String>) {
            binding.weekdays.text = workingTime.first
            binding.workingTime.text = workingTime.second
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RecyclerViewWorkingTimeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Computed on every bind; at most one row shows the divider.
        holder.binding.workingTimeDivider.isVisible = position == getPositionLastModifiedTime()

        holder.bind(workingTimeList[position])
    }

    override fun getItemCount(): Int = workingTimeList.size

    /**
     * Получает позицию последнего Element из WorkingTimeList со временем работы магазина;
     * divider отображается только у этого элемента.
     * @return
     * Если нет дней с временем работы возвращается -1.
     */
    private fun getPositionLastModifiedTime(): Int {
        //Получаем список Elements из WorkingTimeList, которые имеют время работы магазина.
        val indices = workingTimeList.filter { (it.first.first().isDigit()) }.indices

        //Возвращаем его размер - 1, что является индексом последнего Element времени работы магазина.
        return indices.count() - 1
    }
}
