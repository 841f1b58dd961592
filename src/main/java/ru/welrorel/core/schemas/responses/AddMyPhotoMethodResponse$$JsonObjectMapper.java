/*
 * Maps AddMyPhotoMethodResponse to and from JSON entirely through the parent mapper LoganSquare
 * finds for ServerResponse<AddMyPhotoMethodResponse.Result>. On parsing, that mapper receives each
 * field by name; on serializing, it writes all the fields.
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

public final class AddMyPhotoMethodResponse$$JsonObjectMapper extends JsonMapper<AddMyPhotoMethodResponse> {
  /**
   * Held per mapper instance. The anonymous ParameterizedType subclass carries the full generic
   * type, so the lookup sees the Result argument as well as ServerResponse.
   */
  private JsonMapper<ServerResponse<AddMyPhotoMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<AddMyPhotoMethodResponse.Result>>() {});

  @Override
  public AddMyPhotoMethodResponse parse(JsonParser jsonParser) throws IOException {
    AddMyPhotoMethodResponse instance = new AddMyPhotoMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, for example a JSON null, is skipped and gives null instead of
    // an empty response.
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

  @Override
  public void parseField(AddMyPhotoMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(AddMyPhotoMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passing false makes the parent write bare fields into the braces opened above.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
