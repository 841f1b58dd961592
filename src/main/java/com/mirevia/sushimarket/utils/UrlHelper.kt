package com.mirevia.sushimarket.utils

import kotlin.jvm.JvmStatic

object UrlHelper {
    /**
     * Получить полный адрес фото
     * @param url относительный адрес картинки
     * @return абсолютный адрес фото
     */
    @JvmStatic
    fun getFullUrl(url: String): String {
        // Any string starting with "http", including "https", is kept as is. Otherwise the base is
        // joined with no separator, so "/img/a.png" gets appended directly.
        return if (!url.startsWith("http")) "https://api-app.example" + url else url
    }
}
