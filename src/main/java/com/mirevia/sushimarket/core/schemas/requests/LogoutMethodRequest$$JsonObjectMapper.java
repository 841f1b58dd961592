/*
 * Converts LogoutMethodRequest objects to and from a JSON object with a single "session" string,
 * using LoganSquare's JsonMapper over a Jackson streaming parser and generator. parse checks the
 * starting token and then hands each field to parseField, while serialize writes the object back
 * and skips a null session.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;

public final class LogoutMethodRequest$$JsonObjectMapper extends JsonMapper<LogoutMethodRequest> {
  @Override
  public LogoutMethodRequest parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    LogoutMethodRequest instance = new LogoutMethodRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a JSON null or an array, is skipped whole and yields
    // null instead of an empty request.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skipping children after each field steps over any nested object or array under an unknown
      // name, so the loop lands on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LogoutMethodRequest instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LogoutMethodRequest object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null session is left out of the output instead of being written as JSON null.
    if (object.getSession() != null) {
      jsonGenerator.writeStringField("session", object.getSession());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
