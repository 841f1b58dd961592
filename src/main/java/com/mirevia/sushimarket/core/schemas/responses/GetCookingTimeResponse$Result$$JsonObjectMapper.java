/*
 * Maps the cooking-time Result, which wraps its estimate in a nested value object. parseField
 * hands that object to the Value mapper, which consumes it up to its END_OBJECT, and serialize
 * writes it back through the same mapper with its own braces.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetCookingTimeResponse$Result$$JsonObjectMapper extends JsonMapper<GetCookingTimeResponse.Result> {
  /**
   * Shared static reference to the Value mapper, fetched once from LoganSquare.
   */
  private static final JsonMapper<com.mirevia.sushimarket.core.schemas.responses.GetCookingTimeResponse.Value> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_RESPONSES_GETCOOKINGTIMERESPONSE_VALUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.mirevia.sushimarket.core.schemas.responses.GetCookingTimeResponse.Value.class);

  @Override
  public GetCookingTimeResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetCookingTimeResponse.Result instance = new GetCookingTimeResponse.Result();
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
      // Skips an unknown key's object or array; after the Value mapper has run the parser is
      // already on END_OBJECT and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetCookingTimeResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("value".equals(fieldName)) {
      // If value is JSON null or not an object, the Value mapper returns null and the field is set
      // to null.
      instance.setValue(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_RESPONSES_GETCOOKINGTIMERESPONSE_VALUE__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(GetCookingTimeResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null value is omitted, so the output then has no value key.
    if (object.getValue() != null) {
      jsonGenerator.writeFieldName("value");
      COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_RESPONSES_GETCOOKINGTIMERESPONSE_VALUE__JSONOBJECTMAPPER.serialize(object.getValue(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
