/*
 * Reads and writes the JSON form of SetDeviceInfoMethodResponse.Result, which has no fields of its
 * own. parse walks an object and discards every key. serialize emits at most an empty object.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SetDeviceInfoMethodResponse$Result$$JsonObjectMapper extends JsonMapper<SetDeviceInfoMethodResponse.Result> {
  @Override
  public SetDeviceInfoMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    SetDeviceInfoMethodResponse.Result instance = new SetDeviceInfoMethodResponse.Result();
    // A parser that has not read anything yet has no current token, so one step forward puts it on
    // the first token of the input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or any other non-object value yields null rather than an empty Result.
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

  /**
   * Empty, so every key is dropped, and the skipChildren call in parse then steps over any nested
   * value.
   */
  @Override
  public void parseField(SetDeviceInfoMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
  }

  @Override
  public void serialize(SetDeviceInfoMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
