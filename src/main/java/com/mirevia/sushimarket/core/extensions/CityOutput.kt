package com.mirevia.sushimarket.core.extensions

import com.mirevia.sushimarket.core.enumerations.WorkingTimeType
import com.mirevia.sushimarket.core.schemas.CityOutput
import com.mirevia.sushimarket.core.schemas.WorkingTimeOutput

/**
 * Called as city.getWorkingTimesDelivery() or getWorkingTimesDelivery(city), like the store's.
 */
val getWorkingTimesDelivery: CityOutput.() -> List<WorkingTimeOutput> =
    { workingTimesNew.filter { item -> item.type == WorkingTimeType.DELIVERY } }
