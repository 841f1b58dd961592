/*
 * Reads and writes a GetCitiesMethodResponse as one JSON object, handing every field to the mapper
 * of its base type ServerResponse<GetCitiesMethodResponse.Result>. parse walks the name/value
 * pairs and forwards each one to parseField. serialize opens the braces and lets the base mapper
 * write the fields inside them.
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

public final class GetCitiesMethodResponse$$JsonObjectMapper extends JsonMapper<GetCitiesMethodResponse> {
  /**
   * The anonymous ParameterizedType subclass keeps the Result type argument past erasure, so the
   * base mapper is resolved for this exact payload type.
   */
  private JsonMapper<ServerResponse<GetCitiesMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetCitiesMethodResponse.Result>>() {
  });

  public GetCitiesMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetCitiesMethodResponse instance = new GetCitiesMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object is skipped whole and yields null, not an empty instance.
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

  public void parseField(GetCitiesMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  public void serialize(GetCitiesMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passing false stops the base mapper from writing a second pair of braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
