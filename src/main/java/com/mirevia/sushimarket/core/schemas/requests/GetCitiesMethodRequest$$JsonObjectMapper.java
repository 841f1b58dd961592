/*
 * Reads and writes GetCitiesMethodRequest as a JSON object with the optional codeString and
 * isForDelivery fields. parse visits each field and delegates it to parseField, which ignores
 * names it does not recognise. serialize emits only the non-null properties, codeString first.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetCitiesMethodRequest$$JsonObjectMapper extends JsonMapper<GetCitiesMethodRequest> {
	@Override
	public GetCitiesMethodRequest parse( JsonParser jsonParser) throws IOException {
		GetCitiesMethodRequest instance = new GetCitiesMethodRequest();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// A value that is not an object yields null. An array is skipped whole first, so the
		// parser stays positioned after it.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String s = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, s, jsonParser);
			// Skips the nested structure of any unrecognised field's value, so the next iteration
			// reads a field name.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField( GetCitiesMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("codeString".equals(fieldName)) {
			instance.setCodeString(jsonParser.getValueAsString(null));
		}else if ("isForDelivery".equals(fieldName)) {
			// JSON null leaves isForDelivery null. Any other value goes through Jackson's boolean
			// coercion, where only true-like values give true.
			instance.setIsForDelivery(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
		}
	}

	@Override
	public void serialize( GetCitiesMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// With false, the caller owns the surrounding braces.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.getCodeString() != null) {
			jsonGenerator.writeStringField("codeString", object.getCodeString());
		}
		if (object.getIsForDelivery() != null) {
			jsonGenerator.writeBooleanField("isForDelivery", object.getIsForDelivery());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
