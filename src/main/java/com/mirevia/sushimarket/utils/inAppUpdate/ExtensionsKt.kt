/*
 * Maps the app's update mode enum one-to-one onto the Play Core AppUpdateType integers.
 */
@file:JvmName("ExtensionsKt")

package com.mirevia.sushimarket.utils.inAppUpdate

import com.google.android.play.core.install.model.AppUpdateType

@AppUpdateType
val UpdateManagerType.toAppUpdateType: Int
    get() = when (this) {
        UpdateManagerType.FLEXIBLE -> AppUpdateType.FLEXIBLE
        UpdateManagerType.IMMEDIATE -> AppUpdateType.IMMEDIATE
    }
