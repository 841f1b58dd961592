/*
 * Maps the field-less cancel Result. Parsing accepts any object, discards every field, and returns
 * an empty instance. Serializing writes either {} or nothing, depending on writeStartAndEnd.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CancelOrderMethodResponse$Result$$JsonObjectMapper extends JsonMapper<CancelOrderMethodResponse.Result> {
  @Override
  public CancelOrderMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    CancelOrderMethodResponse.Result instance = new CancelOrderMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }

    // Only a non-object input returns null. Any object, even one full of fields, yields a non-null
    // empty Result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }

    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField reads nothing, so this call alone discards nested objects and arrays, keeping
      // the loop on field names.
      jsonParser.skipChildren();
    }

    return instance;
  }

  @Override
  public void parseField(CancelOrderMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
  }

  @Override
  public void serialize(CancelOrderMethodResponse.Result instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // With writeStartAndEnd true the output is exactly {}. With false nothing is written.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
