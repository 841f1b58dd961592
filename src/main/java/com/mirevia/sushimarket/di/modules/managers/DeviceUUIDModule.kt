/*
 * Gives Dagger one DeviceUUID per AppScope component, built from the injected Context.
 */
package com.mirevia.sushimarket.di.modules.managers

import android.content.Context

import com.mirevia.sushimarket.di.AppScope

import dagger.Module
import dagger.Provides

import tech.telvimex.deviceid.DeviceUUID

@Module
class DeviceUUIDModule {

    @Provides
    @AppScope
    fun provideDeviceUUID(context: Context): DeviceUUID = DeviceUUID(context)
}
