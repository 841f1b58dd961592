/*
 * Maps CheckSessionMethodResponse to and from JSON by handing every field to the mapper
 * LoganSquare resolves for ServerResponse<CheckSessionMethodResponse.Result>. parse walks the
 * fields and passes each one through parseField to that parent mapper. serialize lets the parent
 * write the fields, inside braces that are opened here only when writeStartAndEnd is true.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import com.mirevia.sushimarket.core.network.ServerResponse;

public final class CheckSessionMethodResponse$$JsonObjectMapper extends JsonMapper<CheckSessionMethodResponse> {
  private JsonMapper<ServerResponse<CheckSessionMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<CheckSessionMethodResponse.Result>>() {});

  @Override
  public CheckSessionMethodResponse parse(JsonParser jsonParser) throws IOException {
    CheckSessionMethodResponse instance = new CheckSessionMethodResponse();
    // A fresh parser is first moved onto its first token. Any input that does not start an object,
    // such as a JSON null, is then skipped whole and gives null.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name and steps onto its value. skipChildren then jumps past any
    // nested object or array the parent left unread, so the next pass starts on a name or on the
    // closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CheckSessionMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(CheckSessionMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
