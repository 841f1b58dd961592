/*
 * Maps the inner Value object, holding only minutes, to and from JSON; parse returns null for
 * anything but an object, and serialize writes minutes only when set.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetCookingTimeResponse$Value$$JsonObjectMapper extends JsonMapper<GetCookingTimeResponse.Value> {
  @Override
  public GetCookingTimeResponse.Value parse(JsonParser jsonParser) throws IOException {
    GetCookingTimeResponse.Value instance = new GetCookingTimeResponse.Value();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // An array input is skipped whole before null is returned.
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
  public void parseField(GetCookingTimeResponse.Value instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("minutes".equals(fieldName)) {
      // JSON null keeps minutes null; other values use getValueAsInt, so 30 and the string "30"
      // both give 30 and a non-numeric string gives 0.
      instance.setMinutes(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
  }

  @Override
  public void serialize(GetCookingTimeResponse.Value object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Skipping a null keeps the round trip stable: no key on output, still null after parsing it
    // again.
    if (object.getMinutes() != null) {
      jsonGenerator.writeNumberField("minutes", object.getMinutes());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
