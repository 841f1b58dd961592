/*
 * Maps the envelope's status object to and from JSON. parse steps through one object, parseField
 * reads the strings error and message and the boolean ok, and serialize writes them back. Unknown
 * keys are skipped, and a missing ok stays false.
 */
package com.mirevia.sushimarket.core.network;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ServerResponse$Status$$JsonObjectMapper extends JsonMapper<ServerResponse.Status> {
  @Override
  public ServerResponse.Status parse(JsonParser jsonParser) throws IOException {
    ServerResponse.Status instance = new ServerResponse.Status();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Anything but an object, JSON null included, is skipped and gives a null status.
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
  public void parseField(ServerResponse.Status instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("error".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, an object or an array, and gives
      // numbers and booleans as their text.
      instance.setError(jsonParser.getValueAsString(null));
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    } else if ("ok".equals(fieldName)) {
      // getValueAsBoolean gives false for null or any value it cannot read as true, so a null ok
      // counts as a failure.
      instance.setOk(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(ServerResponse.Status object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getError() != null) {
      jsonGenerator.writeStringField("error", object.getError());
    }
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    // Unlike the strings, ok is always written, even when false.
    jsonGenerator.writeBooleanField("ok", object.isOk());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
