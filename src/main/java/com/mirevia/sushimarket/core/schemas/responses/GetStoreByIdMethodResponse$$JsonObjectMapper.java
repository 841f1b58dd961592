/*
 * Handles GetStoreByIdMethodResponse JSON by sending all field work to the LoganSquare mapper for
 * ServerResponse of GetStoreByIdMethodResponse.Result. parse steps through the object's keys and
 * forwards each through parseField. serialize writes the surrounding braces only when asked and
 * lets the parent write the fields.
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

public final class GetStoreByIdMethodResponse$$JsonObjectMapper extends JsonMapper<GetStoreByIdMethodResponse> {
  /**
   * The type argument held by this ParameterizedType decides which Result mapper the parent uses
   * for its result data.
   */
  private JsonMapper<ServerResponse<GetStoreByIdMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetStoreByIdMethodResponse.Result>>() {});

  @Override
  public GetStoreByIdMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetStoreByIdMethodResponse instance = new GetStoreByIdMethodResponse();
    // This only advances when the parser has not been started yet. A parser already on a token is
    // used in place.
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
      // Keeps the loop on field names even when the parent leaves a nested value unread.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetStoreByIdMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetStoreByIdMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // false makes the parent append fields into the already-open object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
