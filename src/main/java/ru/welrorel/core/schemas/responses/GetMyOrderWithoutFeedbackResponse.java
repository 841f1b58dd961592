/*
 * A ServerResponse whose Result wraps one OrderOutput under value; it stays null when the JSON has
 * no value field.
 */
package ru.welrorel.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.OrderOutput;

public class GetMyOrderWithoutFeedbackResponse extends ServerResponse<GetMyOrderWithoutFeedbackResponse.Result>{

    public static class Result {
        OrderOutput value;

        public OrderOutput getValue() {
            return value;
        }

        public void setValue(OrderOutput value) {
            this.value = value;
        }
    }

}
