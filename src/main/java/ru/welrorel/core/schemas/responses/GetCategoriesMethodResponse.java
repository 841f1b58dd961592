/*
 * Response whose Result payload holds the CategoryOutput array from the "values" field. values
 * stays null when that field is absent or is not an array.
 */
package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.CategoryOutput;

public class GetCategoriesMethodResponse extends ServerResponse<GetCategoriesMethodResponse.Result> {
	public static class Result {
        CategoryOutput[] values;

        public CategoryOutput[] getValues() {
            return values;
        }

		public void setValues(CategoryOutput[] values) {
			this.values = values;
		}
    }
}
