package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SetDeviceInfoMethodRequest$$JsonObjectMapper extends JsonMapper<SetDeviceInfoMethodRequest> {

  @Override
  public SetDeviceInfoMethodRequest parse(JsonParser jsonParser) throws IOException {
    // Non-object input returns null rather than this instance.
    SetDeviceInfoMethodRequest instance = new SetDeviceInfoMethodRequest();
    // A fresh parser has no current token, so it is advanced once.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each key is followed by its value token; a repeated key overwrites the earlier value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values so that the loop lands on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SetDeviceInfoMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("isDebug".equals(fieldName)) {
      // A JSON null keeps isDebug null; other values go through getValueAsBoolean, which coerces
      // them.
      instance.setIsDebug((jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jsonParser.getValueAsBoolean());
    } else if ("platform".equals(fieldName)) {
      instance.setPlatform(jsonParser.getValueAsString(null));
    } else if ("pushId".equals(fieldName)) {
      // getValueAsString(null) gives null for non-scalar values.
      instance.setPushId(jsonParser.getValueAsString(null));
    } else if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SetDeviceInfoMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With the flag false, the fields are written into the caller's open object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // isDebug is written only when it is set, so false is written but null is omitted.
    if (object.getIsDebug() != null) {
      jsonGenerator.writeBooleanField("isDebug", object.getIsDebug());
    }
    if (object.getPlatform() != null) {
      jsonGenerator.writeStringField("platform", object.getPlatform());
    }
    if (object.getPushId() != null) {
      jsonGenerator.writeStringField("pushId", object.getPushId());
    }
    // Fields are written in alphabetical order, and null ones are skipped.
    if (object.getSession() != null) {
      jsonGenerator.writeStringField("session", object.getSession());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
