/*
 * These are the update styles chosen through UpdateManager.mode and converted to Play Core
 * AppUpdateType values.
 */
package com.mirevia.sushimarket.utils.inAppUpdate

enum class UpdateManagerType {
    FLEXIBLE,
    IMMEDIATE
}
