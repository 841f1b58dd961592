/*
 * Reads and writes LoginMethodResponse JSON by walking the top-level object here and delegating
 * each key to the ServerResponse mapper for the sign-in Result type. Input that is not an object
 * parses to null. On output, the delegate writes the keys between braces that this class adds only
 * when writeStartAndEnd is true.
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
public final class LoginMethodResponse$$JsonObjectMapper extends JsonMapper<LoginMethodResponse> {
  private JsonMapper<ServerResponse<LoginMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<LoginMethodResponse.Result>>() {});

  @Override
  public LoginMethodResponse parse(JsonParser jsonParser) throws IOException {
    LoginMethodResponse instance = new LoginMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object input returns null, and skipChildren consumes an array's contents so the parser
    // is left past it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Keys are handled one at a time until the closing brace. After each key, skipChildren drops
    // any nested value the delegate did not read, keeping the loop on key tokens.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoginMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(LoginMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The delegate is told not to write braces, so its keys join the object opened here or the
    // caller's open object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
