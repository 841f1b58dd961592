/*
 * Converts CancelOrderMethodRequest to and from JSON with the Jackson streaming API. parse loops
 * over the object's fields, and parseField keeps the session and valueId strings and ignores any
 * other keys. serialize writes each of the two only when it is non-null.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CancelOrderMethodRequest$$JsonObjectMapper extends JsonMapper<CancelOrderMethodRequest> {
  @Override
  public CancelOrderMethodRequest parse(JsonParser jsonParser) throws IOException {
    CancelOrderMethodRequest instance = new CancelOrderMethodRequest();
    // A fresh parser has no current token yet, so it is advanced once before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over any nested object or array left under a field, so an unknown key with
      // structured content does not break the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CancelOrderMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A JSON null value yields null here.
    if ("session".equals(fieldName)) {
      instance.setSession((String) jsonParser.getValueAsString(null));
    }
    else if ("valueId".equals(fieldName)) {
      instance.setValueId((String) jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CancelOrderMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, only the fields are written, into an object the caller already started.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSession() != null) {
      jsonGenerator.writeStringField("session", object.getSession());
    }
    if (object.getValueId() != null) {
      jsonGenerator.writeStringField("valueId", object.getValueId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
