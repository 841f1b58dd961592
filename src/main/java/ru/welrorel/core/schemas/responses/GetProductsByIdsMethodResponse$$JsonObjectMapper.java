/*
 * Reads and writes GetProductsByIdsMethodResponse as JSON entirely through LoganSquare's mapper
 * for ServerResponse of GetProductsByIdsMethodResponse.Result. parse steps through the object's
 * keys and hands each to parseField, which forwards it to that parent mapper, so this type
 * contributes no fields of its own.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import ru.welrorel.core.ServerResponse;

public final class GetProductsByIdsMethodResponse$$JsonObjectMapper extends JsonMapper<GetProductsByIdsMethodResponse> {
  /**
   * Fetched once per mapper instance and reused for every field read and for all writing.
   */
  private JsonMapper<ServerResponse<GetProductsByIdsMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetProductsByIdsMethodResponse.Result>>() {});

  @Override
  public GetProductsByIdsMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetProductsByIdsMethodResponse instance = new GetProductsByIdsMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Anything but an object, such as an array or a scalar, is skipped and makes parse return
      // null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested value the field handler did not consume, keeping the next nextToken on a
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetProductsByIdsMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetProductsByIdsMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Called with false so the parent emits fields only; the braces are written around it here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
