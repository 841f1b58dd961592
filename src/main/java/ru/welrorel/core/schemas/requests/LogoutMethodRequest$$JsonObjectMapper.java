/*
 * Maps a LogoutMethodRequest to and from a JSON object holding a single string field, session.
 * parse drives the token loop and delegates each named field to parseField; serialize emits
 * session only when it is set.
 */
package ru.welrorel.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LogoutMethodRequest$$JsonObjectMapper extends JsonMapper<LogoutMethodRequest> {

  @Override
  public LogoutMethodRequest parse(JsonParser jsonParser) throws IOException {
    LogoutMethodRequest instance = new LogoutMethodRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name; after the value is read, skipChildren jumps past a nested
    // object or array so the next pass lands on the next name, and unknown fields are dropped this
    // way.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LogoutMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LogoutMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
