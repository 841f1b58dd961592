/*
 * Serializes and parses SaveMyCardMethodResponse for LoganSquare by forwarding to the mapper for
 * ServerResponse<Result>. This class supplies only the object-walking loop and the optional outer
 * braces; every key is interpreted by the parent mapper.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import ru.welrorel.core.ServerResponse;

public final class SaveMyCardMethodResponse$$JsonObjectMapper extends JsonMapper<SaveMyCardMethodResponse> {
  private JsonMapper<ServerResponse<SaveMyCardMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<SaveMyCardMethodResponse.Result>>() {});

  @Override
  public SaveMyCardMethodResponse parse(JsonParser jsonParser) throws IOException {
    SaveMyCardMethodResponse instance = new SaveMyCardMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one key, steps onto its value and hands it on; the loop ends at this
    // object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SaveMyCardMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // No key is handled here; known and unknown keys alike go to the parent mapper.
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(SaveMyCardMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Callers pass writeStartAndEnd as false when this object is embedded in braces they already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
