package com.mirevia.sushimarket.utils

import com.mirevia.sushimarket.Application
import kotlin.jvm.JvmStatic

object UrlHelper {
    /**
     * Получить полный адрес фото
     * @param url относительный адрес картинки
     * @return абсолютный адрес фото
     */
    @JvmStatic
    fun getFullUrl(url: String): String {
        // Any string starting with "http", including "https", is kept as is. Otherwise it is joined
        // to the app's host setting with exactly one "/".
        if (url.startsWith("http")) return url
        return Application.getComponent().provideApplicationSettings().host.trimEnd('/') + "/" + url.trimStart('/')
    }
}
