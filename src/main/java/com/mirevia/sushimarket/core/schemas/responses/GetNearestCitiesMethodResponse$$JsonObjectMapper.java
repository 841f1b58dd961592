/*
 * Maps a GetNearestCitiesMethodResponse to and from JSON with a streaming parser and generator.
 * The type adds no fields of its own, so parse walks the object's fields and parseField hands each
 * one to a mapper looked up for ServerResponse of GetNearestCitiesMethodResponse.Result. serialize
 * also hands its work to that mapper, inside braces that it writes only when asked to.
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

public final class GetNearestCitiesMethodResponse$$JsonObjectMapper extends JsonMapper<GetNearestCitiesMethodResponse> {
  /**
   * The anonymous ParameterizedType subclass keeps the generic argument at run time, so the lookup
   * gets a mapper for ServerResponse of this exact Result type rather than a raw one.
   */
  private JsonMapper<ServerResponse<GetNearestCitiesMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetNearestCitiesMethodResponse.Result>>() {} );

  @Override
  public GetNearestCitiesMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetNearestCitiesMethodResponse instance = new GetNearestCitiesMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      // A parser that has not been advanced yet has no current token, so it is moved onto the
      // first token before the object check.
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // On an array, skipChildren skips to its matching end, so the parser is left past the
      // rejected value before null is returned.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left a nested object or array unread, such as an unknown field, this skips
      // it so the next nextToken lands on a field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetNearestCitiesMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetNearestCitiesMethodResponse instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The parent is passed false so it writes only fields into the object opened here; a caller
    // passing false must have opened the object itself.
    parentObjectMapper.serialize(instance, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
