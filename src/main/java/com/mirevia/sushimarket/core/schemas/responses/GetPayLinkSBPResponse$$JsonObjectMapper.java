/*
 * Maps a GetPayLinkSBPResponse to and from JSON. The type adds no fields of its own, so parse
 * walks the object and parseField hands every field to a mapper looked up for ServerResponse of
 * GetPayLinkSBPResponse.Result. serialize calls that mapper with false, writing the braces itself
 * only when writeStartAndEnd is set.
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

public final class GetPayLinkSBPResponse$$JsonObjectMapper extends JsonMapper<GetPayLinkSBPResponse> {
  /**
   * The anonymous ParameterizedType subclass keeps the generic type, so the mapper found matches
   * ServerResponse of this Result.
   */
  private JsonMapper<ServerResponse<GetPayLinkSBPResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetPayLinkSBPResponse.Result>>() {} );

  @Override
  public GetPayLinkSBPResponse parse(JsonParser jsonParser) throws IOException {
    GetPayLinkSBPResponse instance = new GetPayLinkSBPResponse();
    if (jsonParser.getCurrentToken() == null) {
      // A parser that has not been advanced has no current token, so it is moved onto the first
      // one.
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // An array is skipped to its end first; any non-object input returns null.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested value that parseField left unread, so the next token is a field name or the
      // closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetPayLinkSBPResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetPayLinkSBPResponse instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    parentObjectMapper.serialize(instance, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
