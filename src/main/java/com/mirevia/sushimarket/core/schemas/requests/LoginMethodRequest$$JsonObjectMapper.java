package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginMethodRequest$$JsonObjectMapper extends JsonMapper<LoginMethodRequest> {

  @Override
  public LoginMethodRequest parse(JsonParser jsonParser) throws IOException {
    LoginMethodRequest instance = new LoginMethodRequest();
    // Moves a freshly created parser onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object is skipped and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips over any array or object value before reading the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoginMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only phone is mapped; unknown keys are dropped.
    if ("phone".equals(fieldName)) {
      instance.setPhone(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LoginMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // The start and end markers are written only when the flag is true.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null phone is left out of the output rather than written as null.
    if (object.getPhone() != null) {
      jsonGenerator.writeStringField("phone", object.getPhone());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
