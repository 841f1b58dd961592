/*
 * Reads and writes GetStoresByCityIdMethodResponse JSON by routing every field to the
 * ServerResponse mapper for GetStoresByCityIdMethodResponse.Result, so no key is handled here
 * directly. parse iterates the top-level object and calls parseField per key. serialize wraps the
 * parent's output in braces when writeStartAndEnd is true.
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

public final class GetStoresByCityIdMethodResponse$$JsonObjectMapper extends JsonMapper<GetStoresByCityIdMethodResponse> {
  /**
   * Resolved per mapper instance through LoganSquare. The anonymous subclass preserves the generic
   * Result type for that lookup.
   */
  private JsonMapper<ServerResponse<GetStoresByCityIdMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetStoresByCityIdMethodResponse.Result>>() {});

  @Override
  public GetStoresByCityIdMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetStoresByCityIdMethodResponse instance = new GetStoresByCityIdMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A non-object value, for example null, is skipped with its children, and the call returns
      // null.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes any object or array the parent left unread under the current key, so the next
      // token read is the next field name or the object's end.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetStoresByCityIdMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetStoresByCityIdMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // With false the parent emits fields only, so no extra object nesting appears.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
