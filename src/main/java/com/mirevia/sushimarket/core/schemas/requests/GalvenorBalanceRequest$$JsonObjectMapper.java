/*
 * Maps GalvenorBalanceRequest to and from JSON with LoganSquare's JsonMapper. parse requires an
 * object, iterates its keys and passes each to parseField, which sets endpoint or session.
 * serialize writes endpoint then session, skipping nulls.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GalvenorBalanceRequest$$JsonObjectMapper extends JsonMapper<GalvenorBalanceRequest> {
  @Override
  public GalvenorBalanceRequest parse(JsonParser jsonParser) throws IOException {
    GalvenorBalanceRequest instance = new GalvenorBalanceRequest();
    // Advances only when no token has been read, so nested callers on START_OBJECT are not
    // disturbed.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for a non-object value and steps over an array entirely.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested structures under unknown keys. It does nothing after a scalar.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GalvenorBalanceRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Both values are read as strings, and JSON null leaves the field null.
    if ("endpoint".equals(fieldName)) {
      instance.setEndpoint(jsonParser.getValueAsString(null));
    } else if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GalvenorBalanceRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the fields are appended to an object opened by the caller.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getEndpoint() != null) {
      jsonGenerator.writeStringField("endpoint", object.getEndpoint());
    }
    if (object.getSession() != null) {
      jsonGenerator.writeStringField("session", object.getSession());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
