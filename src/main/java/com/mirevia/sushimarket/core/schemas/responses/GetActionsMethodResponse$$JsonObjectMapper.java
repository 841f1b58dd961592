/*
 * Handles JSON for GetActionsMethodResponse by passing all field work to the LoganSquare mapper
 * for ServerResponse of Result. parse loops over the top-level object, and parseField forwards
 * each field to that parent mapper. serialize adds the surrounding braces when asked to and lets
 * the parent write the contents.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.network.ServerResponse;

import java.io.IOException;

public final class GetActionsMethodResponse$$JsonObjectMapper extends JsonMapper<GetActionsMethodResponse> {
  /**
   * Because of the anonymous ParameterizedType subclass, Result stays visible at runtime and the
   * mapper found is for ServerResponse of Result.
   */
  private JsonMapper<ServerResponse<GetActionsMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetActionsMethodResponse.Result>>() {});

  @Override
  public GetActionsMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetActionsMethodResponse instance = new GetActionsMethodResponse();
    // The first call on a fresh parser finds no current token, so it is advanced once.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that does not start an object is skipped and returned as null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves onto the value, so the field's value is what parseField sees.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips past a nested object or array that was left unread; for a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetActionsMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetActionsMethodResponse object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passing false means the parent writes its fields without braces of its own.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
