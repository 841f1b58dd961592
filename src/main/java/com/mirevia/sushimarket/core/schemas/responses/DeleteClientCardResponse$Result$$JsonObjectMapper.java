/*
 * Maps the card-removal Result, a single success flag, to and from JSON; parse reads one object
 * and serialize always writes the flag.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DeleteClientCardResponse$Result$$JsonObjectMapper extends JsonMapper<DeleteClientCardResponse.Result> {
  @Override
  public DeleteClientCardResponse.Result parse(JsonParser jsonParser) throws IOException {
    DeleteClientCardResponse.Result instance = new DeleteClientCardResponse.Result();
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
  public void parseField(DeleteClientCardResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Other keys are ignored, so a body without success leaves the field at its default false.
    if ("success".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, a nonzero integer or the string "true", and
      // false otherwise, including JSON null and the string "yes".
      instance.setSuccess(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(DeleteClientCardResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Written even when false, since a primitive has no absent state; parsing that output gives
    // back the same value.
    jsonGenerator.writeBooleanField("success", object.isSuccess());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
