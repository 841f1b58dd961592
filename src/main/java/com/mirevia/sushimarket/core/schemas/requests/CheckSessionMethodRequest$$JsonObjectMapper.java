/*
 * Reads and writes CheckSessionMethodRequest as JSON through the Jackson streaming API. parse
 * walks the object and passes each key to parseField, which keeps only session. serialize writes
 * session when it is not null.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CheckSessionMethodRequest$$JsonObjectMapper extends JsonMapper<CheckSessionMethodRequest> {
  @Override
  public CheckSessionMethodRequest parse(JsonParser jsonParser) throws IOException {
    CheckSessionMethodRequest instance = new CheckSessionMethodRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object makes parse skip it and return null, so callers must handle a
    // null result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Any object or array under a key is skipped, which keeps the loop aligned on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CheckSessionMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("session".equals(fieldName)) {
      instance.setSession((String) jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CheckSessionMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False means the caller opened the enclosing object, and only the session field is written.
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
