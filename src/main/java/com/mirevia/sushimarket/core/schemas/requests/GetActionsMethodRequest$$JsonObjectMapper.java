/*
 * Reads and writes GetActionsMethodRequest as a JSON object with the optional cityId and
 * isForDelivery fields. parse loops over the fields and delegates each one to parseField, which
 * ignores unknown names. serialize writes only the non-null properties, cityId first.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetActionsMethodRequest$$JsonObjectMapper extends JsonMapper<GetActionsMethodRequest> {
	@Override
	public GetActionsMethodRequest parse( JsonParser jsonParser) throws IOException {
		GetActionsMethodRequest instance = new GetActionsMethodRequest();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// A value that is not an object returns null after skipChildren has consumed it, if it is
		// an array.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String s = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, s, jsonParser);
			// Consumes any nested object or array left unread, for example the value of an unknown
			// field, so the loop resumes at the next field name.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField( GetActionsMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("cityId".equals(fieldName)) {
			instance.setCityId(jsonParser.getValueAsString(null));
		}else if ("isForDelivery".equals(fieldName)) {
			// An explicit JSON null keeps the flag null. Other values are coerced to boolean, so
			// true or the string "true" gives true and most other scalars give false.
			instance.setIsForDelivery(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
		}
	}

	@Override
	public void serialize( GetActionsMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// Passing false writes only the fields, into an object the caller has already opened.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.getCityId() != null) {
			jsonGenerator.writeStringField("cityId", object.getCityId());
		}
		if (object.getIsForDelivery() != null) {
			jsonGenerator.writeBooleanField("isForDelivery", object.getIsForDelivery());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
