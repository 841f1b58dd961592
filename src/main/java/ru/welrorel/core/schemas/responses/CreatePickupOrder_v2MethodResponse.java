/*
 * Response to creating a pickup order, typed to ServerResponse with a Result that carries the
 * created order and its analytics data.
 */
package ru.welrorel.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.Analytics;
import com.mirevia.sushimarket.core.schemas.OrderOutput;

public class CreatePickupOrder_v2MethodResponse extends ServerResponse<CreatePickupOrder_v2MethodResponse.Result>
{
    public static class Result
    {
        /**
         * Set only through the setters by the mapper; each stays null when its key is missing or
         * its value is not an object.
         */
        Analytics analytics;
        OrderOutput value;

        public OrderOutput getValue()
        {
            return value;
        }

        public void setValue(OrderOutput value)
        {
            this.value = value;
        }

        public Analytics getAnalytics()
        {
            return analytics;
        }

        public void setAnalytics(Analytics analytics)
        {
            this.analytics = analytics;
        }
    }
}
