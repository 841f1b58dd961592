/*
 * Lets the user pick an order day, hour and minute on three wheel pickers limited to the working
 * times of the chosen city (delivery) or store (pickup). The caller passes values through
 * setParams before the view is created, and onViewCreated then builds datePickerData once from
 * those working times. A day change refills the hours, and each hour fill refills the minutes. The
 * Ready button sends the assembled date to the host's SelectOrderDateCallback only if the chosen
 * day is a working day; otherwise an alert explains why nothing happens.
 */
package com.mirevia.sushimarket.presentation.dialogs

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.getWorkingTimesDelivery
import com.mirevia.sushimarket.core.extensions.getWorkingTimesOnlineOrders
import com.mirevia.sushimarket.core.schemas.CityOutput
import com.mirevia.sushimarket.core.schemas.StoreOutput
import com.mirevia.sushimarket.databinding.BottomSheetSelectOrderDateBinding
import com.mirevia.sushimarket.presentation.base.BaseBindingBottomSheet
import com.mirevia.sushimarket.presentation.models.DatePickerModel
import com.mirevia.sushimarket.utils.DateTimeHelper
import com.mirevia.sushimarket.utils.LocaleHelper
import com.mirevia.sushimarket.utils.WorkingTimeHelper
import java.util.Calendar
import java.util.Date

class SelectOrderDateBottomSheet :
    BaseBindingBottomSheet<BottomSheetSelectOrderDateBinding>(BottomSheetSelectOrderDateBinding::inflate) {

    interface SelectOrderDateCallback {
        /**
         * Receives the picked moment with seconds and milliseconds set to zero; this sheet does
         * not dismiss itself after the call.
         */
        fun onValueSelected(time: Date)
    }
    /**
     * Taken from the attached context in onAttach, so it stays null when the host does not
     * implement the interface, and Ready then reports nothing.
     */
    private var _callback: SelectOrderDateCallback? = null
    private var _date: Date? = null
    private var _city: CityOutput? = null
    private var _store: StoreOutput? = null
    private var _isDelivery: Boolean = false
    private var _nearestTimeMinutes: Int = 0
    /**
     * Holds one entry per offered day, in the same order as the dayPicker items, so a wheel
     * position indexes this list directly.
     */
    private var datePickerData: List<DatePickerModel> = emptyList()
    /**
     * Kept so that showAlert can skip opening a second alert while one is still visible.
     */
    private var alertDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDatePicker()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _callback = context as? SelectOrderDateCallback
    }

    /**
     * Values are held only in fields, so if the sheet is recreated without another call, _date is
     * null and initDatePicker dismisses it.
     */
    fun setParams(
        date: Date,
        isDelivery: Boolean,
        nearestTimeMinutes: Int,
        city: CityOutput? = null,
        store: StoreOutput? = null,
    ) {
        _date = date
        _city = city
        _store = store
        _isDelivery = isDelivery
        _nearestTimeMinutes = nearestTimeMinutes
    }

    private fun initDatePicker() {
        if (_date == null) {
            // Если по какой-то причине не передали дату, то закрываем
            dismiss()
            return
        }
        // Delivery needs a city and pickup needs a store, because the working times are read from
        // whichever one applies.
        if ((_isDelivery && _city == null) || (!_isDelivery && _store == null)) {
            // Если взяли доставку, то должен быть выбор города, иначе (самовывоз) - магазин
            Toast.makeText(
                context,
                getString(if (_isDelivery) R.string.alert_pick_city else R.string.alert_pick_shop),
                Toast.LENGTH_SHORT
            ).show()
            dismiss()
            return
        }
        if (_isDelivery) {
            Application.getApplicationHelper().setCustomKey("SELECT TIME", "City '$_city'")
        } else {
            Application.getApplicationHelper().setCustomKey("SELECT TIME", "Store '$_store'")
        }

        // The checks above ensure that the object needed for the chosen mode is non-null here.
        val workingTimes = if (_isDelivery) _city!!.getWorkingTimesDelivery() else _store!!.getWorkingTimesOnlineOrders()
        datePickerData = WorkingTimeHelper.getDataForDatePicker(
            workingTimes,
            { it.add(Calendar.MONTH, 1); it.add(Calendar.DAY_OF_YEAR, 1) },
            _nearestTimeMinutes
        )
        val date = Calendar.getInstance()
        date.time = _date!!
        fillPickerDays(date)
    }

    private fun fillPickerDays(selectedDate: Calendar) {
        binding?.ready?.setOnClickListener {
            if (checkDay()) {
                _callback?.onValueSelected(getCurrentSelectedDate().time)
            }
        }
        // If no offered day matches the passed date (indexOfFirst gives -1), the first day is
        // selected and the time is reset to 00:00, so the hour and minute positions are looked up
        // for midnight.
        var selectedDay = datePickerData.indexOfFirst { DateTimeHelper.isSameDay(it.date, selectedDate.time) }
        if (selectedDay < 0) {
            // Если такой даты нет ни в одном элементе, то ставим первый
            selectedDay = 0
            selectedDate[Calendar.HOUR_OF_DAY] = 0
            selectedDate[Calendar.MINUTE] = 0
        }
        binding?.dayPicker?.setData(datePickerData.map { it.getFormattedDate(requireContext()) })
        binding?.dayPicker?.setSelectedItemPosition(selectedDay, false)
        // Reads the wheels' current values rather than the original date, then calls checkDay so
        // that a non-working day raises the alert as soon as it is scrolled to.
        binding?.dayPicker?.setOnItemSelectedListener { _, _, _ ->
            fillPickerHours(getCurrentSelectedDate(), binding?.dayPicker?.currentItemPosition ?: 0)
            checkDay()
        }
        fillPickerHours(selectedDate, selectedDay)
    }

    private fun checkDay(): Boolean {
        // Проверка, установлено ли для выбранного дня время "не работает"
        // Чтобы после нажатия кнопки "Готово" пользователь
        // понял, почему диалог не закрывается
        val selectedDay = binding?.dayPicker?.currentItemPosition ?: 0
        if (datePickerData[selectedDay].isWorking) {
            return true
        } else {
            showAlert()
            return false
        }
    }

    private fun fillPickerHours(selectedDate: Calendar, selectedDayPosition: Int) {
        val hours = datePickerData[selectedDayPosition].getHoursList()
        // The hour position comes from the day entry, so an hour the day does not offer is mapped
        // by getHourPosition.
        val selectedHour = datePickerData[selectedDayPosition].getHourPosition(selectedDate[Calendar.HOUR_OF_DAY])
        binding?.hourPicker?.setData(hours)
        binding?.hourPicker?.setSelectedItemPosition(selectedHour, false)
        // Each call replaces this listener, and the new call refills the minutes for the newly
        // picked hour.
        binding?.hourPicker?.setOnItemSelectedListener { _, _, _ ->
            fillPickerHours(getCurrentSelectedDate(), binding?.dayPicker?.currentItemPosition ?: 0)
        }
        // The minute list is chosen from the hour label at the selected position, for example "14"
        // gives 14.
        fillPickerMinutes(selectedDate, selectedDayPosition, stringToInt(hours[selectedHour]))
    }

    private fun fillPickerMinutes(selectedDate: Calendar, selectedDayPosition: Int, selectedHour: Int) {
        // Минут в зависимости от часов может быть то больше, то меньше
        binding?.minutePicker?.setData(datePickerData[selectedDayPosition].getMinutesList(selectedHour))
        // The position is found from the hour and minute of selectedDate, not from the hour label
        // passed in.
        val selectedMinute = datePickerData[selectedDayPosition].getMinutePosition(selectedDate[Calendar.HOUR_OF_DAY], selectedDate[Calendar.MINUTE])
        binding?.minutePicker?.setSelectedItemPosition(selectedMinute, false)
    }

    private fun getCurrentSelectedDate(): Calendar {
        val selectedDate = Calendar.getInstance()
        // The day label shown on the wheel is parsed back into the start of that day with the
        // current locale, so the labels from getFormattedDate must be parseable by DateTimeHelper.
        selectedDate.time = DateTimeHelper.getTimeStartDate(binding?.dayPicker?.selectedItem as String?, LocaleHelper.getCurrentLocale(activity?.resources))
        // A missing or non-numeric wheel value becomes 0, for example hour 0 or minute 0.
        selectedDate[Calendar.HOUR_OF_DAY] = stringToInt(binding?.hourPicker?.selectedItem as String?)
        selectedDate[Calendar.MINUTE] = stringToInt(binding?.minutePicker?.selectedItem as String?)
        selectedDate[Calendar.SECOND] = 0
        selectedDate[Calendar.MILLISECOND] = 0
        return selectedDate
    }

    private fun showAlert() {
        // An alert that is still showing is reused, so pressing Ready repeatedly does not stack
        // dialogs.
        if (alertDialog?.isShowing != true) {
            alertDialog = AlertDialogFactory.show(
                requireContext(),
                getString(R.string.attention),
                getString(if (_isDelivery) R.string.order_dialog_delivery_not_available_on_selected_date else R.string.order_dialog_pickup_not_available_on_selected_date),
                getString(R.string.button_ok),
                null,
                null,
                null
            )
        }
    }

    private fun stringToInt(str: String?): Int {
        // For example, "15" gives 15, while "abc" or null gives 0.
        return str?.toIntOrNull() ?: 0
    }
}
