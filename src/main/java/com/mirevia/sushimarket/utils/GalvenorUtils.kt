/*
 * Wraps the Galvenor SDK. initGalvenor builds a configuration that creates and subscribes a
 * customer, starts the SDK with the Firebase module, then passes each reported device UUID to a
 * callback. subscribeDeviceUuid lets an instance add more listeners. isBonusSystemIncluded uses
 * the app's bonus settings to decide whether bonuses apply to a city.
 */
package com.mirevia.sushimarket.utils

import cloud.galvenor.galvenor_firebase.GalvenorFirebase
import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.GalvenorConfiguration
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.core.schemas.CityOutput
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import tech.telvimex.deviceid.DeviceUUID

class GalvenorUtils @Inject constructor(private val deviceUUID: DeviceUUID) {
    init {
        Application.getComponent().inject(this)
    }

    fun subscribeDeviceUuid(subscription: (deviceUuid: String) -> Unit) {
        Galvenor.subscribeDeviceUuid(subscription)
    }

    companion object {
        /**
         * Получение активации бонусной системы
         * @param city город
         * @return включена ли бонусная система для города
         */
        @JvmStatic
        fun isBonusSystemIncluded(city: CityOutput?): Boolean {
            val bonusSettings = Application.getApplicationHelper().bonusSettings
            // Missing settings or a null city both yield false.
            if (bonusSettings != null && city != null) {
                val isActivate: Boolean = bonusSettings.activate
                val onlyCity = bonusSettings.onlyCity
                // True only when the system is active and onlyCity is null, empty or lists the
                // city's id. For example, active with onlyCity [A, B] gives true for A and false
                // for C.
                return !(!isActivate || onlyCity != null && !onlyCity.isEmpty() && !onlyCity.contains(city._id))
            }
            return false
        }

        /**
         * Подключение к galvenor
         *
         * @param application the application
         * @param satDeviceUuid Установка DeviceUUID в приложении.
         */
        @JvmStatic
        fun initGalvenor(
                application: Application,
                satDeviceUuid: (String) -> Unit
        ) {
            // Customer creation and subscription are set before build(), so they are part of the
            // configuration passed to init.
            val configuration = GalvenorConfiguration.Builder(application, "api.galvenor.ru", "YOUR_GALVENOR_ENDPOINT_ID")
                .shouldCreateCustomer(true)
                .subscribeCustomerIfCreated(true)
                .build()
            // Стандартная инициализация.
            Galvenor.init(application, configuration, listOf(GalvenorFirebase))
            // Подписка на deviceUuid
            Galvenor.subscribeDeviceUuid { deviceUuid: String -> satDeviceUuid(deviceUuid) }
        }
    }
}
