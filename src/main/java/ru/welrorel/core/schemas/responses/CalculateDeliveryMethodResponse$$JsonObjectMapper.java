/*
 * Maps CalculateDeliveryMethodResponse to and from JSON by passing every field to the mapper
 * LoganSquare resolves for ServerResponse<CalculateDeliveryMethodResponse.Result>. This class only
 * drives the token loop and the outer braces.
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

public final class CalculateDeliveryMethodResponse$$JsonObjectMapper extends JsonMapper<CalculateDeliveryMethodResponse> {
  private JsonMapper<ServerResponse<CalculateDeliveryMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<CalculateDeliveryMethodResponse.Result>>() {});

  @Override
  public CalculateDeliveryMethodResponse parse(JsonParser jsonParser) throws IOException {
    CalculateDeliveryMethodResponse instance = new CalculateDeliveryMethodResponse();
    // A parser with no current token yet is advanced once, so the same method works on a fresh
    // parser and on one already placed at a value.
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
      // Skips any nested object or array the parent left unconsumed, so the next nextToken lands
      // on a field name or on the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CalculateDeliveryMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(CalculateDeliveryMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When this is false, a caller embedding this response has already opened the object, so only
    // the fields are written.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
