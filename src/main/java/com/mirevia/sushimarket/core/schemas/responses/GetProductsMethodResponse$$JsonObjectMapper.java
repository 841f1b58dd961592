/*
 * Parses and writes GetProductsMethodResponse JSON purely through the ServerResponse mapper for
 * GetProductsMethodResponse.Result, contributing no keys of its own. parse owns the object-level
 * token loop and passes each key to parseField, which forwards it unchanged. serialize emits the
 * braces and has the parent write the fields between them.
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

public final class GetProductsMethodResponse$$JsonObjectMapper extends JsonMapper<GetProductsMethodResponse> {
  /**
   * The ParameterizedType captures ServerResponse with this Result type, so the mapper LoganSquare
   * returns handles this concrete result.
   */
  private JsonMapper<ServerResponse<GetProductsMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetProductsMethodResponse.Result>>() {});

  @Override
  public GetProductsMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetProductsMethodResponse instance = new GetProductsMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For a non-object start token, the value is skipped and null is returned. The instance
    // created above is discarded.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever container value the delegated parseField left open, keeping the loop
      // aligned on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetProductsMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetProductsMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // false stops the parent from writing its own braces, so its fields land inside the object
    // started here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
