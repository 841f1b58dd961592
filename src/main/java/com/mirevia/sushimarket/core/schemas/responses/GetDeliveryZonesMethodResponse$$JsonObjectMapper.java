/*
 * Reads and writes a delivery-zones response by handing every field to the LoganSquare mapper for
 * its ServerResponse parent, typed with the Result payload. parse walks one JSON object field by
 * field, and serialize wraps the parent's fields in braces it writes itself.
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

public final class GetDeliveryZonesMethodResponse$$JsonObjectMapper extends JsonMapper<GetDeliveryZonesMethodResponse> {
  /**
   * Resolved once per mapper instance. The anonymous ParameterizedType subclass keeps the Result
   * type argument, so the parent mapper can read the payload.
   */
  private JsonMapper<ServerResponse<GetDeliveryZonesMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetDeliveryZonesMethodResponse.Result>>() {});

  @Override
  public GetDeliveryZonesMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetDeliveryZonesMethodResponse instance = new GetDeliveryZonesMethodResponse();
    // A parser that has not started has no current token yet, so it is moved once onto the first
    // token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null, is skipped and gives null instead of an
    // empty response.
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
  public void parseField(GetDeliveryZonesMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetDeliveryZonesMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
