/*
 * Turns JSON into an AddMyPhotoMethodResponse and back. Its own parse loop walks the top-level
 * object and hands every field to the mapper that LoganSquare resolves for
 * ServerResponse<AddMyPhotoMethodResponse.Result>. That mapper fills the inherited fields on the
 * same instance. Serializing likewise writes only the surrounding braces and leaves the fields to
 * the parent mapper.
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

public final class AddMyPhotoMethodResponse$$JsonObjectMapper extends JsonMapper<AddMyPhotoMethodResponse> {
  /**
   * The mapper is looked up once per instance of this class. The type token spells out the Result
   * type argument so the lookup matches this exact parameterization.
   */
  private JsonMapper<ServerResponse<AddMyPhotoMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<AddMyPhotoMethodResponse.Result>>() {});

  @Override
  public AddMyPhotoMethodResponse parse(JsonParser jsonParser) throws IOException {
    AddMyPhotoMethodResponse instance = new AddMyPhotoMethodResponse();
    // A fresh parser has no current token yet, so it is advanced once onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }

    // Anything other than an object, such as a JSON null or an array, is skipped whole and yields
    // null instead of an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }

    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the field's value was an object or array the delegate did not consume, skipChildren
      // jumps to its matching end, which keeps the loop aligned on the next field name. For a
      // scalar it does nothing.
      jsonParser.skipChildren();
    }

    return instance;
  }

  @Override
  public void parseField(AddMyPhotoMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(AddMyPhotoMethodResponse instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Passing false makes the parent write only its fields, inside the braces written here, and
    // not a second nested object.
    parentObjectMapper.serialize(instance, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
