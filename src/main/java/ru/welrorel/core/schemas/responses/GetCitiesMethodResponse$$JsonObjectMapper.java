/*
 * Handles GetCitiesMethodResponse JSON by deferring every field to the LoganSquare mapper for
 * ServerResponse<GetCitiesMethodResponse.Result>. parse iterates the object's fields and sends
 * each through parseField to that mapper. serialize opens and closes the object itself and asks
 * the parent mapper for the fields only.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetCitiesMethodResponse$$JsonObjectMapper extends JsonMapper<ru.welrorel.core.schemas.responses.GetCitiesMethodResponse> {
  /**
   * The anonymous ParameterizedType captures the full generic type, which plain Class objects
   * cannot express, so the parent mapper is built for this exact Result payload.
   */
  private JsonMapper<ru.welrorel.core.ServerResponse<ru.welrorel.core.schemas.responses.GetCitiesMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ru.welrorel.core.ServerResponse<ru.welrorel.core.schemas.responses.GetCitiesMethodResponse.Result>>() {});

  @Override
  public ru.welrorel.core.schemas.responses.GetCitiesMethodResponse parse(JsonParser jsonParser) throws IOException {
    ru.welrorel.core.schemas.responses.GetCitiesMethodResponse instance = new ru.welrorel.core.schemas.responses.GetCitiesMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // If the top-level value is not an object, for example null, it is skipped and the method
    // returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Without this skip, an unread nested value would leave the parser inside it and the loop
      // would mistake its tokens for field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ru.welrorel.core.schemas.responses.GetCitiesMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(ru.welrorel.core.schemas.responses.GetCitiesMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // False suppresses the parent's own braces because this method already wrote them.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
