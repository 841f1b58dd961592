package com.mirevia.sushimarket.utils

import com.mirevia.sushimarket.core.schemas.Profile
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.protocol.Request
import io.sentry.protocol.User
import kotlin.jvm.JvmStatic

object SentryHelper {

    /**
     * Установить пользователя
     * @param profile пользователь
     */
    @JvmStatic
    fun setUser(profile: Profile?) {
        val user = User()
        // The phone number serves as the Sentry user id. A null profile still sets a user, with a
        // null id.
        user.id = profile?.phone
        Sentry.setUser(user)
    }

    /**
     * Получить шаблоний запрос
     * @param url путь запроса к API
     * @param data тело запроса
     * @return Request
     */
    @JvmStatic
    fun getRequest(url: String, data: Any?): Request {
        val request = Request()
        request.url = url
        // The method is always POST, whatever the endpoint.
        request.method = "POST"
        request.data = data
        return request
    }

    /**
     * Отправка сообщения к Sentry
     *@param message сообщение
     */
    @JvmStatic
    fun sendBreadcrumb(message: String): Request {
        // This Request is returned empty and is not attached to the breadcrumb.
        val request = Request()
        val breadcrumb = Breadcrumb()
        breadcrumb.category = "info"
        breadcrumb.message = message
        breadcrumb.level = SentryLevel.INFO
        Sentry.addBreadcrumb(breadcrumb)
        return request
    }
}
