/*
 * Maps a my-active-orders response to and from JSON, passing every field to the LoganSquare mapper
 * for ServerResponse typed with this response's Result. parse loops over the fields of a single
 * object, and serialize lets the parent write its fields between braces that are opened here only
 * when asked.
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

public final class GetMyActiveOrdersMethodResponse$$JsonObjectMapper extends JsonMapper<GetMyActiveOrdersMethodResponse> {
  /**
   * The anonymous ParameterizedType subclass captures the full generic type, so LoganSquare
   * returns a mapper that knows the Result payload.
   */
  private JsonMapper<ServerResponse<GetMyActiveOrdersMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetMyActiveOrdersMethodResponse.Result>>() {});

  @Override
  public GetMyActiveOrdersMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetMyActiveOrdersMethodResponse instance = new GetMyActiveOrdersMethodResponse();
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
      // Consumes the unread remainder of an object or array value; when parseField has already
      // read a value fully, this has no effect.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetMyActiveOrdersMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetMyActiveOrdersMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Passing false stops the parent from writing a second pair of braces, so its fields land
    // inside this object's braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
