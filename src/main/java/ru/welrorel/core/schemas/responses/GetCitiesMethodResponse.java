package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.CityOutput;

/**
 * Response whose Result payload holds the CityOutput array from "values", or null when the field
 * is missing or not an array.
 */
public class GetCitiesMethodResponse extends ServerResponse<GetCitiesMethodResponse.Result> {
	public static class Result {
		CityOutput[] values;

		public CityOutput[] getValues() {
			return values;
		}

		public void setValues(CityOutput[] values) {
			this.values = values;
		}
	}
}
