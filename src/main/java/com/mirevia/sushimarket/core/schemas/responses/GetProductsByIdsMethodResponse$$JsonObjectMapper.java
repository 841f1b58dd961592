/*
 * Reads and writes GetProductsByIdsMethodResponse JSON by handing every field to a LoganSquare
 * mapper for ServerResponse, parameterized with GetProductsByIdsMethodResponse.Result, so this
 * class adds no fields of its own. parse walks the top-level object and routes each key through
 * parseField to that mapper. serialize opens the object and lets the same mapper fill it.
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

public final class GetProductsByIdsMethodResponse$$JsonObjectMapper extends JsonMapper<GetProductsByIdsMethodResponse> {
  /**
   * Built once per mapper instance; the anonymous ParameterizedType subclass keeps the Result type
   * argument, which plain ServerResponse.class would lose.
   */
  private JsonMapper<ServerResponse<GetProductsByIdsMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetProductsByIdsMethodResponse.Result>>() {});

  @Override
  public GetProductsByIdsMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetProductsByIdsMethodResponse instance = new GetProductsByIdsMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a top-level JSON null, is skipped whole and gives
    // null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField may leave a nested object or array unread, for example under a key the parent
      // ignores. This skip moves past it so the next nextToken lands on the following field name.
      // After a fully consumed value it does nothing.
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
    // Passing false makes the parent write only its fields into the object opened here, not a
    // second nested object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
