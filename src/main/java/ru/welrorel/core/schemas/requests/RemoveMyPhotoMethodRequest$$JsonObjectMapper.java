/*
 * Reads and writes a RemoveMyPhotoMethodRequest as a JSON object with two string fields, session
 * and valueId. parse loops over the fields and passes each to parseField, which sets whichever of
 * the two it recognises; serialize writes each field only when non-null, so an instance with both
 * unset becomes {}.
 */
package ru.welrorel.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RemoveMyPhotoMethodRequest$$JsonObjectMapper extends JsonMapper<RemoveMyPhotoMethodRequest> {

  @Override
  public RemoveMyPhotoMethodRequest parse(JsonParser jsonParser) throws IOException {
    RemoveMyPhotoMethodRequest instance = new RemoveMyPhotoMethodRequest();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RemoveMyPhotoMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    } else if ("valueId".equals(fieldName)) {
      // getValueAsString(null) turns a scalar such as 42 into "42" and gives null for a JSON null
      // or a nested object.
      instance.setValueId(jsonParser.getValueAsString(null));
    }
  }

  /**
   * With writeStartAndEnd false only the fields are written, letting a caller place them inside an
   * object it has already opened.
   */
  @Override
  public void serialize(RemoveMyPhotoMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
