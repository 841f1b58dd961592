/*
 * Reads and writes GetOrdersByIdsMethodResponse as JSON entirely through LoganSquare's mapper for
 * ServerResponse of GetOrdersByIdsMethodResponse.Result. parse iterates the object's keys and
 * gives each to parseField, which forwards it to that parent mapper, so every field lands where
 * the parent type puts it.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import com.mirevia.sushimarket.core.network.ServerResponse;

public final class GetOrdersByIdsMethodResponse$$JsonObjectMapper extends JsonMapper<GetOrdersByIdsMethodResponse> {
  /**
   * Resolved once per mapper instance and used for every field read and for all writing.
   */
  private JsonMapper<ServerResponse<GetOrdersByIdsMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetOrdersByIdsMethodResponse.Result>>() {});

  @Override
  public GetOrdersByIdsMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetOrdersByIdsMethodResponse instance = new GetOrdersByIdsMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value is skipped, including any nested content, and null is returned instead
      // of an instance.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested value left unread by the field handler, so the loop resumes at the next key
      // instead of inside it.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetOrdersByIdsMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetOrdersByIdsMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // false tells the parent to write only fields, since this method owns the enclosing braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
