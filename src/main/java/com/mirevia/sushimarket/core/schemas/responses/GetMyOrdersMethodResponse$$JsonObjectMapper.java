/*
 * Serializes and parses a my-orders response that has no fields of its own. Each field is routed
 * to the LoganSquare mapper for ServerResponse parameterized with this class's Result, and the
 * loop in parse and the brace handling in serialize frame those calls.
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

public final class GetMyOrdersMethodResponse$$JsonObjectMapper extends JsonMapper<GetMyOrdersMethodResponse> {
  /**
   * Built for each mapper instance. A plain class literal would lose the Result type argument, so
   * a ParameterizedType subclass carries it.
   */
  private JsonMapper<ServerResponse<GetMyOrdersMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetMyOrdersMethodResponse.Result>>() {});

  @Override
  public GetMyOrdersMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetMyOrdersMethodResponse instance = new GetMyOrdersMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than the start of an object, such as null or an array, is skipped and null is
    // returned.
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

  @Override
  public void parseField(GetMyOrdersMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The instance is passed as its ServerResponse supertype, so the parent mapper sets the
    // inherited fields on it directly.
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetMyOrdersMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
