/*
 * Reads and writes a GetClientCardsResponse as one JSON object, passing every field to the mapper
 * of its base type ServerResponse<GetClientCardsResponse.Result>. parse walks the name/value pairs
 * and feeds each one to parseField. serialize wraps what the base mapper writes in one pair of
 * braces.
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

public final class GetClientCardsResponse$$JsonObjectMapper extends JsonMapper<GetClientCardsResponse> {
  /**
   * Capturing the type through an anonymous ParameterizedType keeps the Result argument past
   * erasure, so the base mapper matches this payload.
   */
  private JsonMapper<ServerResponse<GetClientCardsResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetClientCardsResponse.Result>>() {
  });

  public GetClientCardsResponse parse(JsonParser jsonParser) throws IOException {
    GetClientCardsResponse instance = new GetClientCardsResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that does not start an object is skipped whole and produces null.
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

  public void parseField(GetClientCardsResponse instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  public void serialize(GetClientCardsResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // With false, the base mapper writes only the fields, not its own braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
