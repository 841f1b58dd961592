/*
 * Maps GetPayLinkSBPResponse.Result, whose only field is the string "link", to and from JSON.
 * parse confirms an object and passes each field to parseField, and serialize writes the link only
 * when it is set.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetPayLinkSBPResponse$Result$$JsonObjectMapper extends JsonMapper<GetPayLinkSBPResponse.Result> {
  @Override
  public GetPayLinkSBPResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetPayLinkSBPResponse.Result instance = new GetPayLinkSBPResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Non-object input returns null rather than a Result.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array under any field, including "link", since such values are
      // not read as text.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetPayLinkSBPResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("link".equals(fieldName)) {
      // getValueAsString returns string text and gives other scalars in text form, so "link": 5 is
      // stored as "5". JSON null, objects and arrays give the null default.
      instance.setLink(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GetPayLinkSBPResponse.Result instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null link writes no field, so parsing that output leaves the link null.
    if (instance.getLink() != null) {
      jsonGenerator.writeStringField("link", instance.getLink());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
