/*
 * Maps GetCategoriesMethodResponse to and from JSON while holding no field logic of its own. parse
 * steps through the top-level object and sends each field through parseField to the LoganSquare
 * mapper for ServerResponse of Result. serialize optionally writes the enclosing braces and has
 * the parent mapper write what goes between them.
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

public final class GetCategoriesMethodResponse$$JsonObjectMapper extends JsonMapper<GetCategoriesMethodResponse> {
  /**
   * The anonymous ParameterizedType subclass records Result as the type argument, so the lookup
   * finds the mapper for ServerResponse of Result.
   */
  private JsonMapper<ServerResponse<GetCategoriesMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetCategoriesMethodResponse.Result>>() {});

  @Override
  public GetCategoriesMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetCategoriesMethodResponse instance = new GetCategoriesMethodResponse();
    // A parser with no current token has not been advanced yet, so one step brings it to the
    // opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object is skipped whole and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name onto its value before handing it to parseField.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any nested object or array that was not consumed, so the next loop step finds a
      // field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetCategoriesMethodResponse instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetCategoriesMethodResponse object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passing false keeps the parent from adding braces inside the ones written here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
