/*
 * Response type whose result payload holds an array of ProductOutput values, mapped by the two
 * JSON mapper classes beside it.
 */
package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.ProductOutput;

public class GetProductsByIdsMethodResponse extends ServerResponse<GetProductsByIdsMethodResponse.Result> {

    public static class Result {
        ProductOutput[] values;

        public ProductOutput[] getValues() {
            return values;
        }

        /**
         * Keeps the passed array by reference.
         */
        public void setValues(ProductOutput[] values) {
            this.values = values;
        }
    }
}
