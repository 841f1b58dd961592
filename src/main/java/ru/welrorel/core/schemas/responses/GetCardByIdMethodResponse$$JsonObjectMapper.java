/*
 * Reads and writes GetCardByIdMethodResponse JSON without matching any field itself. parse walks
 * the object and hands each field to parseField, which forwards it to the LoganSquare mapper for
 * ServerResponse<GetCardByIdMethodResponse.Result>. serialize writes the braces and lets that same
 * mapper write the fields inside them.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetCardByIdMethodResponse$$JsonObjectMapper extends JsonMapper<ru.welrorel.core.schemas.responses.GetCardByIdMethodResponse> {
  /**
   * The anonymous ParameterizedType subclass keeps the Result type argument at run time, so
   * LoganSquare can supply a mapper for the generic parent type.
   */
  private JsonMapper<ru.welrorel.core.ServerResponse<ru.welrorel.core.schemas.responses.GetCardByIdMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ru.welrorel.core.ServerResponse<ru.welrorel.core.schemas.responses.GetCardByIdMethodResponse.Result>>() {});

  @Override
  public ru.welrorel.core.schemas.responses.GetCardByIdMethodResponse parse(JsonParser jsonParser) throws IOException {
    ru.welrorel.core.schemas.responses.GetCardByIdMethodResponse instance = new ru.welrorel.core.schemas.responses.GetCardByIdMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or a number, is skipped and yields null
    // instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps past any object or array value the field handler left unread, so the next nextToken
      // lands on the following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ru.welrorel.core.schemas.responses.GetCardByIdMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(ru.welrorel.core.schemas.responses.GetCardByIdMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // False keeps the parent mapper from opening a second object inside the one written above.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
