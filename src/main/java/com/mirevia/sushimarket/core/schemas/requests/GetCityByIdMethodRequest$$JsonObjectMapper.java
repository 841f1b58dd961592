/*
 * Reads and writes GetCityByIdMethodRequest as a JSON object whose only recognised field is
 * cityId. parse walks the object and delegates each field to parseField. serialize writes cityId
 * only when it is non-null, so a request without an id becomes {}.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetCityByIdMethodRequest$$JsonObjectMapper extends JsonMapper<GetCityByIdMethodRequest> {
	@Override
	public GetCityByIdMethodRequest parse( JsonParser jsonParser) throws IOException {
		GetCityByIdMethodRequest instance = new GetCityByIdMethodRequest();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// A non-object value, for example an array or a bare string, gives null instead of an
		// empty request.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String s = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, s, jsonParser);
			// The value of any other field is skipped in full, including nested objects, so the
			// loop stays aligned on field names.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField( GetCityByIdMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("cityId".equals(fieldName)) {
			instance.setCityId(jsonParser.getValueAsString(null));
		}
	}

	@Override
	public void serialize( GetCityByIdMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// False lets a caller write cityId into an object it has already started.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.getCityId() != null) {
			jsonGenerator.writeStringField("cityId", object.getCityId());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
