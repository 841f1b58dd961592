/*
 * Maps GetCardByIdMethodRequest to and from JSON through Jackson's streaming API, as a LoganSquare
 * JsonMapper. parse hands each field of one object to parseField, which reads session and valueId
 * as strings. serialize writes each of them back only when it is non-null.
 */
package ru.welrorel.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetCardByIdMethodRequest$$JsonObjectMapper extends JsonMapper<GetCardByIdMethodRequest> {
  @Override
  public GetCardByIdMethodRequest parse(JsonParser jsonParser) throws IOException {
    GetCardByIdMethodRequest instance = new GetCardByIdMethodRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object is skipped whole and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();

      parseField(instance, fieldName, jsonParser);
      // Skips any object or array that parseField left unread, so the next nextToken lands on a
      // field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetCardByIdMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Other names are ignored. Scalars such as numbers are kept as their text, and JSON null gives
    // null.
    if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    } else if ("valueId".equals(fieldName)) {
      instance.setValueId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GetCardByIdMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
