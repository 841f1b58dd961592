/*
 * Lets the user pick a date with year, month and day wheels and reports that date to the host when
 * the view is destroyed. The latest allowed date is three years before today. Each wheel change
 * rebuilds the day wheel for the chosen month and copies the wheels into selectedDate. If that
 * date is later than the cutoff, all wheels snap back to the cutoff. Because the result is sent
 * from onDestroyView, any way of closing the sheet delivers the date on the wheels, not only the
 * confirm button. initDialog must run before the view is created for its date to be shown.
 */
package com.mirevia.sushimarket.presentation.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.aigestudio.wheelpicker.widgets.WheelDayPicker
import com.aigestudio.wheelpicker.widgets.WheelYearPicker
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.databinding.BottomSheetDatePickerBinding
import com.mirevia.sushimarket.presentation.base.BaseBindingBottomSheet
import com.mirevia.sushimarket.views.WheelMonthPickerTitled
import java.util.Calendar
import java.util.Date

class DatePickerBottomSheet :
    BaseBindingBottomSheet<BottomSheetDatePickerBinding>(BottomSheetDatePickerBinding::inflate) {

    private var callback: DatePickerCallback? = null
    private var initialDate: Date? = null
    /**
     * A pick is stamped 00:01, so a pick on the cutoff day itself compares as earlier than the
     * cutoff at 23:59 and is allowed.
     */
    private val selectedDate = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 1)
    }
    private val minDate = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        // If today is in year Y, the cutoff falls on today's month and day in year Y-3.
        add(Calendar.YEAR, -3)
    }

    private val dayPicker: WheelDayPicker
        get() = requireBinding().dayPicker

    private val monthPicker: WheelMonthPickerTitled
        get() = requireBinding().monthPicker

    private val yearPicker: WheelYearPicker
        get() = requireBinding().yearPicker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val textColor = ContextCompat.getColor(view.context, R.color.black_opacity_90)
        val selectedTextColor = ContextCompat.getColor(view.context, R.color.color_primary)
        val curtainColor = ContextCompat.getColor(view.context, R.color.black_opacity_10)

        yearPicker.apply {
            isCurved = true
            isCurtain = true
            // Years run from 1900 to the cutoff year, so later years cannot be scrolled to. Months
            // and days within the cutoff year are limited by checkDateExceeded instead.
            setYearFrame(1900, minDate[Calendar.YEAR])
            itemTextColor = textColor
            selectedItemTextColor = selectedTextColor
            this.curtainColor = curtainColor
        }
        monthPicker.apply {
            isCurved = true
            isCurtain = true
            itemTextColor = textColor
            selectedItemTextColor = selectedTextColor
            this.curtainColor = curtainColor
        }
        dayPicker.apply {
            isCurved = true
            isCurtain = true
            itemTextColor = textColor
            selectedItemTextColor = selectedTextColor
            this.curtainColor = curtainColor
        }

        // Listeners are attached after this, so placing the initial date does not go through the
        // per-change handlers or the cutoff check.
        setInitialDate()

        yearPicker.setOnItemSelectedListener { _, _, _ ->
            setDayPicker()
            setSelectedDate()
            checkDateExceeded()
        }

        monthPicker.setOnItemSelectedListener { _, _, _ ->
            setDayPicker()
            setSelectedDate()
            checkDateExceeded()
        }

        dayPicker.setOnItemSelectedListener { _, _, _ ->
            setSelectedDate()
            checkDateExceeded()
        }

        requireBinding().confirm.setOnClickListener {
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? DatePickerCallback
    }

    override fun onStart() {
        super.onStart()
        setDayPicker()
    }

    override fun onDestroyView() {
        // The date is delivered here instead of from the confirm button, so swiping the sheet away
        // also reports the wheels' current date.
        confirmDate()

        super.onDestroyView()
    }

    fun initDialog(date: Date?) {
        initialDate = date
    }

    private fun setDayPicker() {
        val binding = binding ?: return
        binding.dayPicker.year = binding.yearPicker.currentYear
        // The code treats currentMonth as zero-based, since confirmDate writes it straight into
        // Calendar.MONTH. The day wheel needs 1 to 12, so index 1 becomes month 2 and the wheel
        // offers February's days.
        binding.dayPicker.month = binding.monthPicker.currentMonth + 1
    }

    private fun confirmDate() {
        // Starts from the current moment, so only year, month and day come from the wheels and the
        // time of day stays as it is now.
        val date = Calendar.getInstance().apply {
            set(Calendar.YEAR, yearPicker.currentYear)
            set(Calendar.MONTH, monthPicker.currentMonth)
            set(Calendar.DAY_OF_MONTH, dayPicker.currentDay)
        }
        callback?.onValueSelected(date.time)
    }

    private fun setInitialDate() {
        val calendar = Calendar.getInstance().apply {
            initialDate?.let {
                time = it
            }
        }

        val binding = binding ?: return
        binding.yearPicker.selectedYear = calendar.get(Calendar.YEAR)
        // Calendar months are zero-based, while selectedMonth is set one higher, so January (0) is
        // passed as 1.
        binding.monthPicker.selectedMonth = calendar.get(Calendar.MONTH) + 1
        // The day wheel gets the year and month first, so its day range matches that month before
        // the day is placed.
        setDayPicker()
        binding.dayPicker.selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
    }

    private fun setMinDate() {
        val binding = binding ?: return
        binding.yearPicker.selectedYear = minDate[Calendar.YEAR]
        binding.monthPicker.selectedMonth = minDate[Calendar.MONTH] + 1
        setDayPicker()
        binding.dayPicker.selectedDay = minDate[Calendar.DAY_OF_MONTH]
    }

    private fun checkDateExceeded() {
        // Example: with the cutoff on day D at 23:59, a pick of day D+1 at 00:01 comes after it
        // and all three wheels jump back to day D. A pick of day D itself stays.
        if (selectedDate.after(minDate)) {
            setMinDate()
        }
    }

    private fun setSelectedDate() {
        val binding = binding ?: return
        selectedDate[Calendar.YEAR] = binding.yearPicker.currentYear
        selectedDate[Calendar.MONTH] = binding.monthPicker.currentMonth
        selectedDate[Calendar.DAY_OF_MONTH] = binding.dayPicker.currentDay
    }

    interface DatePickerCallback {
        fun onValueSelected(date: Date)
    }
}
