/*
 * Reads and writes a my-profile response by forwarding each field to the LoganSquare mapper for
 * ServerResponse, typed with this class's Result, which carries the profile. parse loops over one
 * JSON object, and serialize adds braces around the parent's output only when asked.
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

public final class GetMyProfileMethodResponse$$JsonObjectMapper extends JsonMapper<GetMyProfileMethodResponse> {
  /**
   * The generic ParameterizedType subclass keeps the Result type argument that a class literal
   * would drop.
   */
  private JsonMapper<ServerResponse<GetMyProfileMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetMyProfileMethodResponse.Result>>() {});

  @Override
  public GetMyProfileMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetMyProfileMethodResponse instance = new GetMyProfileMethodResponse();
    // Moves a parser that has not started yet onto its first token.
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
      // Skips the unread part of a nested object or array, so an unrecognised field cannot throw
      // off the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetMyProfileMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetMyProfileMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
