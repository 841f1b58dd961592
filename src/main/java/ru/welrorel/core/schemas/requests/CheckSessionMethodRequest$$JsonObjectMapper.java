/*
 * Serializes CheckSessionMethodRequest to and from a JSON object whose only recognized member is
 * the "session" string. parse advances to START_OBJECT if needed and walks the members until
 * END_OBJECT, handing each to parseField. Other members and any nested content are skipped.
 * serialize leaves the member out when session is null.
 */
package ru.welrorel.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CheckSessionMethodRequest$$JsonObjectMapper extends JsonMapper<CheckSessionMethodRequest> {
  @Override
  public CheckSessionMethodRequest parse(JsonParser jsonParser) throws IOException {
    CheckSessionMethodRequest object = new CheckSessionMethodRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any root that is not an object, such as a bare string or an array.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Keeps the loop on member boundaries when a value is an object or array.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CheckSessionMethodRequest object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("session".equals(fieldName)) {
      // A JSON null, an object or an array leaves session null; a number is kept as its text.
      object.setSession(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CheckSessionMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
