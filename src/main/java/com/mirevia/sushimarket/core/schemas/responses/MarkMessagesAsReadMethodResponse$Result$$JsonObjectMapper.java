/*
 * Maps the mark-as-read Result, which has no fields, to and from JSON. parse accepts any object
 * but keeps none of its keys, and returns null for any other input. serialize writes at most an
 * empty pair of braces.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MarkMessagesAsReadMethodResponse$Result$$JsonObjectMapper extends JsonMapper<MarkMessagesAsReadMethodResponse.Result> {
  @Override
  public MarkMessagesAsReadMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    MarkMessagesAsReadMethodResponse.Result instance = new MarkMessagesAsReadMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each key is read and then dropped. For {"a":{"b":1}}, the skipChildren call jumps over the
    // inner object, so the loop still ends on the outer closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MarkMessagesAsReadMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
  }

  @Override
  public void serialize(MarkMessagesAsReadMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd true the output is {}, and with false nothing is written at all.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
