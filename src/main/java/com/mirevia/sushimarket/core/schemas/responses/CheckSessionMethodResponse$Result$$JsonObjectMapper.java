/*
 * Maps CheckSessionMethodResponse.Result to and from a JSON object with a single sessionIsValid
 * key. parse loops over the object's fields, and parseField acts only on that key and ignores any
 * other.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CheckSessionMethodResponse$Result$$JsonObjectMapper extends JsonMapper<CheckSessionMethodResponse.Result> {
  @Override
  public CheckSessionMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    CheckSessionMethodResponse.Result instance = new CheckSessionMethodResponse.Result();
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
  public void parseField(CheckSessionMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("sessionIsValid".equals(fieldName)) {
      // A JSON null stays null. Otherwise getValueAsBoolean coerces the value, so true or a
      // non-zero number gives true, while 0 or a string other than "true" gives false.
      instance.setSessionIsValid(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(CheckSessionMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null flag is left out rather than written as null, so parsing the output yields null
    // again.
    if (object.getSessionIsValid() != null) {
      jsonGenerator.writeBooleanField("sessionIsValid", object.getSessionIsValid());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
