/*
 * Converts ValidateOrderMethodResponse to and from JSON; it declares no fields of its own. Each
 * field is handled by the mapper LoganSquare provides for ServerResponse parameterized with
 * ValidateOrderMethodResponse.Result. parse loops over the object's names and forwards each one
 * through parseField to that parent. serialize adds braces only when writeStartAndEnd is true and
 * lets the parent write the fields inside.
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

public final class ValidateOrderMethodResponse$$JsonObjectMapper extends JsonMapper<ValidateOrderMethodResponse> {
  /**
   * Resolved per mapper instance through an anonymous ParameterizedType, so the type argument
   * Result is kept for the lookup.
   */
  private JsonMapper<ServerResponse<ValidateOrderMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<ValidateOrderMethodResponse.Result>>() {});

  @Override
  public ValidateOrderMethodResponse parse(JsonParser jsonParser) throws IOException {
    ValidateOrderMethodResponse instance = new ValidateOrderMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, JSON null included, is skipped and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // The parser must sit on the value, not the name, when the parent reads it. skipChildren
      // afterwards consumes any nested structure left unread.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ValidateOrderMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(ValidateOrderMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passes false so the parent does not open a second object inside this one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
