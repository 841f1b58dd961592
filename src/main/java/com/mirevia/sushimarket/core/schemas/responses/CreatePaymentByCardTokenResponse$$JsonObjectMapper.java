/*
 * Maps CreatePaymentByCardTokenResponse to and from JSON while owning only the object's braces;
 * each key goes to the ServerResponse mapper bound to the Result type. parse yields null for a
 * non-object value and otherwise the subclass instance filled by the parent; serialize adds braces
 * around the parent's keys when writeStartAndEnd is true.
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

/**
 * Delegates every key to the ServerResponse mapper; this class only handles the object boundaries.
 */
public final class CreatePaymentByCardTokenResponse$$JsonObjectMapper extends JsonMapper<CreatePaymentByCardTokenResponse> {
  /**
   * An anonymous ParameterizedType keeps the Result type argument available at runtime for the
   * mapper lookup.
   */
  private JsonMapper<ServerResponse<CreatePaymentByCardTokenResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<CreatePaymentByCardTokenResponse.Result>>() {});

  @Override
  public CreatePaymentByCardTokenResponse parse(JsonParser jsonParser) throws IOException {
    CreatePaymentByCardTokenResponse instance = new CreatePaymentByCardTokenResponse();
    if (jsonParser.getCurrentToken() == null) {
      // Starts the parser when it has no current token yet.
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key onto its value before delegating.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever nested value remains so the next step reads a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CreatePaymentByCardTokenResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(CreatePaymentByCardTokenResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // false keeps the parent from writing its own braces inside these.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
