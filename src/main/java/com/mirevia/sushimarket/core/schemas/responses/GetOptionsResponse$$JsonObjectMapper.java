/*
 * Maps a GetOptionsResponse to and from JSON by handing each field to a mapper looked up for
 * ServerResponse of GetOptionsResponse.Result, since the type adds no fields of its own. parse
 * walks the object and parseField hands each field on; serialize calls the same mapper between
 * braces that it writes only when asked.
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

public final class GetOptionsResponse$$JsonObjectMapper extends JsonMapper<GetOptionsResponse> {
  /**
   * The anonymous ParameterizedType subclass keeps the full generic type, so the mapper found
   * matches ServerResponse of this Result type.
   */
  private JsonMapper<ServerResponse<GetOptionsResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetOptionsResponse.Result>>() {} );

  @Override
  public GetOptionsResponse parse(JsonParser jsonParser) throws IOException {
    GetOptionsResponse instance = new GetOptionsResponse();
    // A parser that has not been advanced has no current token yet, so it is moved onto the first
    // one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // skipChildren moves past a rejected array, and null is returned for any non-object input.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value that parseField did not read, so the loop's next token is a field
      // name or the end of the object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetOptionsResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetOptionsResponse instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // With false, the parent writes fields only; the braces come from here or from the caller.
    parentObjectMapper.serialize(instance, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
