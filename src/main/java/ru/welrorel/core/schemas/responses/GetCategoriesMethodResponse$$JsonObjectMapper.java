/*
 * Reads and writes GetCategoriesMethodResponse JSON entirely through the LoganSquare mapper for
 * ServerResponse<GetCategoriesMethodResponse.Result>. parse walks the object, and parseField
 * forwards each named value to that mapper. serialize frames the fields the mapper writes with
 * this object's braces.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetCategoriesMethodResponse$$JsonObjectMapper extends JsonMapper<ru.welrorel.core.schemas.responses.GetCategoriesMethodResponse> {
  /**
   * Built from an anonymous ParameterizedType so the Result type argument survives erasure and the
   * parent mapper knows which payload class to build.
   */
  private JsonMapper<ru.welrorel.core.ServerResponse<ru.welrorel.core.schemas.responses.GetCategoriesMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ru.welrorel.core.ServerResponse<ru.welrorel.core.schemas.responses.GetCategoriesMethodResponse.Result>>() {});

  @Override
  public ru.welrorel.core.schemas.responses.GetCategoriesMethodResponse parse(JsonParser jsonParser) throws IOException {
    ru.welrorel.core.schemas.responses.GetCategoriesMethodResponse instance = new ru.welrorel.core.schemas.responses.GetCategoriesMethodResponse();
    // On a parser that has not been read yet the current token is still null, so one step is taken
    // to reach the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value such as null or an array is stepped over whole and gives null, never a
      // half-filled instance.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array the handler did not read, keeping the loop aligned on field
      // names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ru.welrorel.core.schemas.responses.GetCategoriesMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(ru.welrorel.core.schemas.responses.GetCategoriesMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passing false means the parent writes only fields, not a second pair of braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
