/*
 * Maps a GetOrderByIdMethodResponse to and from JSON. The type adds no fields, so parse walks the
 * object and sends each field through parseField to a mapper looked up for ServerResponse of
 * GetOrderByIdMethodResponse.Result. serialize calls that mapper with its start and end writes
 * turned off, writing the braces itself only when asked.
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

public final class GetOrderByIdMethodResponse$$JsonObjectMapper extends JsonMapper<GetOrderByIdMethodResponse> {
  /**
   * The anonymous ParameterizedType subclass keeps the generic argument at run time, so the lookup
   * matches ServerResponse of this exact Result type.
   */
  private JsonMapper<ServerResponse<GetOrderByIdMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetOrderByIdMethodResponse.Result>>() {} );

  @Override
  public GetOrderByIdMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetOrderByIdMethodResponse instance = new GetOrderByIdMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      // A parser that has not been advanced has no current token, so it is moved to the first
      // token first.
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Non-object input gives null; an array is first skipped to its end by skipChildren.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value left unread by parseField, keeping the loop aligned on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetOrderByIdMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetOrderByIdMethodResponse instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passing false makes the parent write only fields, inside the object opened here or by the
    // caller.
    parentObjectMapper.serialize(instance, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
