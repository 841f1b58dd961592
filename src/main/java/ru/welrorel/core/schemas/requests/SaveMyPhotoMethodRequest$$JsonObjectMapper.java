/*
 * Converts a SaveMyPhotoMethodRequest to and from a JSON object with one string field, session.
 * parse steps through the object's fields and lets parseField pick out session; serialize writes
 * session only while it is non-null.
 */
package ru.welrorel.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SaveMyPhotoMethodRequest$$JsonObjectMapper extends JsonMapper<SaveMyPhotoMethodRequest> {

  @Override
  public SaveMyPhotoMethodRequest parse(JsonParser jsonParser) throws IOException {
    SaveMyPhotoMethodRequest instance = new SaveMyPhotoMethodRequest();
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
  public void parseField(SaveMyPhotoMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("session".equals(fieldName)) {
      // A session given as a number or boolean is stored as its text, e.g. true becomes "true"; a
      // JSON null leaves it null.
      instance.setSession(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SaveMyPhotoMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false writes just the field, for a caller that opens and closes the surrounding
    // object itself.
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
