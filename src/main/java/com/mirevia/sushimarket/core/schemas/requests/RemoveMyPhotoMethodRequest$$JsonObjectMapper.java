/*
 * Maps RemoveMyPhotoMethodRequest to and from a JSON object with two optional strings, session and
 * valueId. parse expects the parser on or before a START_OBJECT, loops until the matching
 * END_OBJECT and passes each value to parseField. serialize writes only the non-null fields.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;

public final class RemoveMyPhotoMethodRequest$$JsonObjectMapper extends JsonMapper<RemoveMyPhotoMethodRequest> {
  @Override
  public RemoveMyPhotoMethodRequest parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    RemoveMyPhotoMethodRequest instance = new RemoveMyPhotoMethodRequest();
    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // inside a larger document keeps its place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RemoveMyPhotoMethodRequest instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    } else if ("valueId".equals(fieldName)) {
      // getValueAsString with a null default turns a number such as 5 into "5", but returns null
      // for a JSON null or for an object or array value.
      instance.setValueId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RemoveMyPhotoMethodRequest object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    // When writeStartAndEnd is false, the fields go into an object that the caller has already
    // opened.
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
