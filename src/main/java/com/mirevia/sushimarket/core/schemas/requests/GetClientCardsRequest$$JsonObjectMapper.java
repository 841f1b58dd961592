/*
 * Reads and writes GetClientCardsRequest as a JSON object whose only recognised field is session.
 * parse iterates the object's fields through parseField, and every other field is skipped.
 * serialize writes the session only when it is non-null, so a request without a session becomes
 * {}.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetClientCardsRequest$$JsonObjectMapper extends JsonMapper<GetClientCardsRequest> {
	@Override
	public GetClientCardsRequest parse( JsonParser jsonParser) throws IOException {
		GetClientCardsRequest instance = new GetClientCardsRequest();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// A value that is not an object returns null, after any array has been consumed.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String s = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, s, jsonParser);
			// Consumes the nested value of any unrecognised field, so the next token read is a
			// field name or the closing brace.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField( GetClientCardsRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("session".equals(fieldName)) {
			instance.setSession(jsonParser.getValueAsString(null));
		}
	}

	@Override
	public void serialize( GetClientCardsRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// False writes the bare session field, for embedding into an object the caller has opened.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.getSession() != null) {
			jsonGenerator.writeStringField("session", object.getSession());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
