/*
 * String constants named as remote configuration keys, covering app version, splash tag and
 * feature flags.
 */
package com.mirevia.sushimarket.core

object RemoteConfigConst {
    /**
     * Each feature flag comes as a _prod and _test pair sharing one prefix.
     */
    const val ANDROID_VERSION_PROD = "android_version_prod"

    const val ANDROID_VERSION_TEST = "android_version_test"

    const val ANDROID_SPLASH_TAG = "splash_tag"

    const val FEATURE_ACTIVE_ORDER_PROD = "feature_active_order_prod"

    const val FEATURE_ACTIVE_ORDER_TEST = "feature_active_order_test"

    const val FEATURE_BONUS_PROD = "feature_bonus_prod"

    const val FEATURE_BONUS_TEST = "feature_bonus_test"

    const val FEATURE_REPEAT_ORDER_PROD = "feature_repeat_order_prod"

    const val FEATURE_REPEAT_ORDER_TEST = "feature_repeat_order_test"

    /**
     * These last two keys have no prod/test pair.
     */
    const val HIDE_INVITE_FRIEND = "hide_invite_friend"

    const val LOG_PAYMENT_ERRORS = "log_payment_errors"
}
