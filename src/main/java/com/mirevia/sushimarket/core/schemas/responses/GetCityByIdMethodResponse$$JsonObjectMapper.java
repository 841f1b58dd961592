/*
 * Reads and writes a GetCityByIdMethodResponse as one JSON object, and every field goes to the
 * mapper of its base type ServerResponse<GetCityByIdMethodResponse.Result>. parse visits each
 * name/value pair and forwards it through parseField. serialize opens the braces and lets the base
 * mapper fill them.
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

public final class GetCityByIdMethodResponse$$JsonObjectMapper extends JsonMapper<GetCityByIdMethodResponse> {
  /**
   * The anonymous ParameterizedType subclass captures the Result type argument, which erasure
   * would otherwise lose, so the base mapper matches this payload type.
   */
  private JsonMapper<ServerResponse<GetCityByIdMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetCityByIdMethodResponse.Result>>() {
  });

  public GetCityByIdMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetCityByIdMethodResponse instance = new GetCityByIdMethodResponse();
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
      // Skips any object or array value that parseField left unread, so the next loop step lands
      // on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(GetCityByIdMethodResponse instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  public void serialize(GetCityByIdMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passing false keeps the base mapper from emitting its own braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
