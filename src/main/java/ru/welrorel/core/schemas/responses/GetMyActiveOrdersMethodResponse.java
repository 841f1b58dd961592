/*
 * A ServerResponse whose Result holds orders as an OrderOutput array; values stays null when the
 * JSON field is missing or is not an array.
 */
package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.OrderOutput;

public class GetMyActiveOrdersMethodResponse extends ServerResponse<GetMyActiveOrdersMethodResponse.Result> {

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
