/*
 * Response type for a products-by-ids call, whose Result holds the decoded products as a
 * ProductOutput array that stays null when the JSON carried a non-array "values".
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.ProductOutput;

public class GetProductsByIdsMethodResponse extends ServerResponse<GetProductsByIdsMethodResponse.Result> {
    public static class Result {
        ProductOutput[] values;

        public ProductOutput[] getValues() {
            return values;
        }

        public void setValues(ProductOutput[] values) {
            this.values = values;
        }
    }
}
