/*
 * Turns a pickup-order creation response into an object and back by handing every field to the
 * mapper for the generic ServerResponse parent, typed with the nested Result. parse walks the
 * top-level JSON object key by key, moves the parser onto each value and calls parseField, which
 * forwards to the parent mapper. serialize only adds the enclosing braces when asked and lets the
 * parent write the fields.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import com.mirevia.sushimarket.core.network.ServerResponse;

public final class CreatePickupOrder_v2MethodResponse$$JsonObjectMapper extends JsonMapper<CreatePickupOrder_v2MethodResponse> {
  /**
   * The anonymous ParameterizedType subclass keeps the Result type argument at runtime, so
   * LoganSquare returns a parent mapper that can read the result payload; it is looked up once per
   * mapper instance.
   */
  private JsonMapper<ServerResponse<CreatePickupOrder_v2MethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<CreatePickupOrder_v2MethodResponse.Result>>() {});

  public CreatePickupOrder_v2MethodResponse parse(JsonParser jsonParser) throws IOException {
    CreatePickupOrder_v2MethodResponse instance = new CreatePickupOrder_v2MethodResponse();
    // A fresh parser has no current token yet, so step onto the first one before checking it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as a JSON null or an array, is skipped whole and the response
    // parses to null.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // The parser must sit on the value, not the key, when parseField runs.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If a nested value was not consumed, this skips to its matching end so the next loop turn
      // lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(CreatePickupOrder_v2MethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  public void serialize(CreatePickupOrder_v2MethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passing false makes the parent write bare fields inside the braces opened here instead of a
    // second, nested object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
