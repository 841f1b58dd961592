/*
 * Maps CalculateDeliveryMethodResponse to and from JSON. It scans the top-level object itself and
 * sends each field to the LoganSquare mapper for
 * ServerResponse<CalculateDeliveryMethodResponse.Result>. That mapper sets the inherited fields on
 * this subclass instance. Serialization opens and closes the object here and has the parent write
 * the contents.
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

public final class CalculateDeliveryMethodResponse$$JsonObjectMapper extends JsonMapper<CalculateDeliveryMethodResponse> {
  /**
   * The explicit ParameterizedType makes the lookup target ServerResponse with this Result, and
   * not the raw type.
   */
  private JsonMapper<ServerResponse<CalculateDeliveryMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<CalculateDeliveryMethodResponse.Result>>() {});

  @Override
  public CalculateDeliveryMethodResponse parse(JsonParser jsonParser) throws IOException {
    CalculateDeliveryMethodResponse instance = new CalculateDeliveryMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }

    // If the input is not an object, for example JSON null, it is skipped and null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }

    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After the delegate runs, any unread object or array value is skipped to its end, so the
      // next nextToken reaches a field name or the closing brace.
      jsonParser.skipChildren();
    }

    return instance;
  }

  @Override
  public void parseField(CalculateDeliveryMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(CalculateDeliveryMethodResponse instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // With false the parent emits bare fields between the braces written by this method.
    parentObjectMapper.serialize(instance, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
