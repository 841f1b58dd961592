/*
 * Maps the Result of a timestamp response: a single nullable "value" number read into a Long and
 * written back only when present. Any other key is ignored.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetTimestampResponse$Result$$JsonObjectMapper extends JsonMapper<GetTimestampResponse.Result> {
  @Override
  public GetTimestampResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetTimestampResponse.Result instance = new GetTimestampResponse.Result();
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
  public void parseField(GetTimestampResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("value".equals(fieldName)) {
      // A JSON null stores null. Any other token goes through getValueAsLong, which coerces: 1.9
      // becomes 1, the string "42" becomes 42, and text it cannot parse becomes 0, not null.
      instance.setValue(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
    }
  }

  @Override
  public void serialize(GetTimestampResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getValue() != null) {
      // Written only when non-null, so a Result with no value writes back as an empty object.
      jsonGenerator.writeNumberField("value", object.getValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
