/*
 * Reads and writes a GetCountriesMethodResponse as one JSON object, giving every field to the
 * mapper of its base type ServerResponse<GetCountriesMethodResponse.Result>. parse runs through
 * the name/value pairs and hands each one to parseField. serialize opens and closes the braces
 * around what the base mapper writes.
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

public final class GetCountriesMethodResponse$$JsonObjectMapper extends JsonMapper<GetCountriesMethodResponse> {
  /**
   * An anonymous ParameterizedType subclass carries the Result type argument past erasure, so the
   * base mapper is found for this payload type.
   */
  private JsonMapper<ServerResponse<GetCountriesMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetCountriesMethodResponse.Result>>() {
  });

  public GetCountriesMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetCountriesMethodResponse instance = new GetCountriesMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other starting token, JSON null included, is skipped and the result is null.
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

  public void parseField(GetCountriesMethodResponse instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  public void serialize(GetCountriesMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passing false keeps the base mapper from writing nested braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
