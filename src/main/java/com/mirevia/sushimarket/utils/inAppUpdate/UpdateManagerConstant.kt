/*
 * Request codes sent with the flexible and immediate update flows.
 */
package com.mirevia.sushimarket.utils.inAppUpdate

object UpdateManagerConstant {
    const val FLEXIBLE_UPDATE_REQ_CODE = 781
    const val IMMEDIATE_UPDATE_REQ_CODE = 782
}
