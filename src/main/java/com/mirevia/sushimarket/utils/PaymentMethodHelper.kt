package com.mirevia.sushimarket.utils

import java.util.Locale
import kotlin.jvm.JvmStatic

object PaymentMethodHelper {

    /**
     * Возвращает валидный формат даты
     * @param expDate введное значение
     * @param format исходящий формат
     * @return Вернуть дату отформатирована.
     */
    @JvmStatic
    fun getExpDateFromValidFormat(expDate: String, format: String?): String {
        // формат срока действия карты
        val expFormat = "MMyy"
        var result = expDate
        // A null format or an empty input returns expDate unchanged. For example, "0526" is read
        // as month 05, year 26.
        if (format != null && expDate.length > 0) {
            // создание объекта даты из формата срока действия
            val date = DateTimeHelper.getDateFromFormat(expDate, expFormat, Locale.ROOT)
            // преобразование объекта в выходной формат
            result = DateTimeHelper.getDateAsFormat(date, format, Locale.ROOT)!!
        }
        return result
    }
}
