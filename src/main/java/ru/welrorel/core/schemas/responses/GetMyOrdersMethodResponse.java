/*
 * Response shape whose payload is a Result holding an OrderOutput array, which stays null when no
 * array is read.
 */
package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.OrderOutput;

public class GetMyOrdersMethodResponse extends ServerResponse<GetMyOrdersMethodResponse.Result> {

    public static class Result {

        OrderOutput[] values;

        public OrderOutput[] getValues() {
            return values;
        }

        public void setValues(OrderOutput[] values) {
            this.values = values;
        }
    }
}
