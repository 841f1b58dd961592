/*
 * Reads and writes SaveMyPhotoMethodRequest as a JSON object whose only known field is the session
 * string. parse opens the object, feeds each name and value to parseField and stops at END_OBJECT.
 * serialize emits session when it is set.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;

public final class SaveMyPhotoMethodRequest$$JsonObjectMapper extends JsonMapper<SaveMyPhotoMethodRequest> {
  @Override
  public SaveMyPhotoMethodRequest parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    SaveMyPhotoMethodRequest instance = new SaveMyPhotoMethodRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Any other field in the input is read past and dropped, so the result carries only session.
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SaveMyPhotoMethodRequest instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    if ("session".equals(fieldName)) {
      // A number value such as 42 is stored as the text "42", while null or a nested value gives
      // null.
      instance.setSession(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SaveMyPhotoMethodRequest object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    // With writeStartAndEnd false, only the session field is written and the caller owns the
    // enclosing braces.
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
