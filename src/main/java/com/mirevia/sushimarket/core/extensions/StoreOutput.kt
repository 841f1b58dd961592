/*
 * Derives display data for a store. It filters workingTimesNew by working-time type, and it
 * measures the straight-line distance from the user's location in metres or kilometres.
 * getDistanceKm builds on getDistanceMeters, and both return 0.0 for a null store.
 */
package com.mirevia.sushimarket.core.extensions

import android.location.Location
import com.mirevia.sushimarket.core.enumerations.WorkingTimeType
import com.mirevia.sushimarket.core.schemas.StoreOutput
import com.mirevia.sushimarket.core.schemas.WorkingTimeOutput

/**
 * Values of an extension function type, so callers may write store.getWorkingTimesDefault() or
 * getWorkingTimesDefault(store).
 */
val getWorkingTimesDefault: StoreOutput.() -> List<WorkingTimeOutput> =
    { workingTimesNew.filter { item -> item.type == WorkingTimeType.DEFAULT } }

val getWorkingTimesOnlineOrders: StoreOutput.() -> List<WorkingTimeOutput> =
    { workingTimesNew.filter { item -> item.type == WorkingTimeType.ONLINE_ORDERS } }

fun StoreOutput?.getDistanceMeters(myLocation: Location?): Double {
    return if (this == null) {
        0.0
    } else {
        // With no user location, a newly created Location is used, so the distance is measured
        // from that Location's default coordinates.
        val myLoc = myLocation ?: Location("")

        val storeLoc = Location("").apply {
            // A store with a null longitude or latitude throws here because of the !! assertion.
            this.longitude = this@getDistanceMeters.longitude!!
            this.latitude = this@getDistanceMeters.latitude!!
        }
        // distanceTo returns a Float, and adding 0.0 widens it to the Double this function
        // returns.
        myLoc.distanceTo(storeLoc) + 0.0
    }
}

fun StoreOutput?.getDistanceKm(myLocation: Location?): Double {
    return if (this == null) {
        0.0
    } else {
        // For example, 2500 metres gives 2.5 kilometres.
        getDistanceMeters(myLocation) / 1000
    }
}
