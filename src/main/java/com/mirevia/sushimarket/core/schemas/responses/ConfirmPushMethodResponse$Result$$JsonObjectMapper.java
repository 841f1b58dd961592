/*
 * Maps ConfirmPushMethodResponse.Result, which has no fields: reading accepts any JSON object and
 * keeps nothing from it, and writing gives {} or, with writeStartAndEnd false, no output at all.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ConfirmPushMethodResponse$Result$$JsonObjectMapper extends JsonMapper<ConfirmPushMethodResponse.Result> {
  @Override
  public ConfirmPushMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    ConfirmPushMethodResponse.Result instance = new ConfirmPushMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or any non-object value returns null instead of an empty Result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // With parseField empty, this is what passes over nested values, so {"a":{"b":1}} is
      // consumed whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Result declares no fields, so no key is stored.
   */
  @Override
  public void parseField(ConfirmPushMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
  }

  @Override
  public void serialize(ConfirmPushMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
