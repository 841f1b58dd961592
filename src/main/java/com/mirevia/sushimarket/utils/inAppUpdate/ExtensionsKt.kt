@file:JvmName("ExtensionsKt")

package com.mirevia.sushimarket.utils.inAppUpdate

import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateType

/**
 * The annotation restricts the returned Int to the Play Core update type constants accepted by
 * AppUpdateOptions.
 */
@UpdateType
val UpdateManagerType.toAppUpdateType: Int
    get() = when (this) {
        UpdateManagerType.FLEXIBLE -> AppUpdateType.FLEXIBLE
        UpdateManagerType.IMMEDIATE -> AppUpdateType.IMMEDIATE
    }
