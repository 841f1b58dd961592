/*
 * Maps a FindAddressByStringMethodResponse to and from JSON only by delegation. parse reads the
 * top-level object field by field and passes each one to parseField, which forwards it to the
 * LoganSquare mapper for ServerResponse of Result. serialize can open and close the object itself
 * and has that parent mapper fill in the entries.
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

public final class FindAddressByStringMethodResponse$$JsonObjectMapper extends JsonMapper<FindAddressByStringMethodResponse> {
  /**
   * The anonymous ParameterizedType subclass carries Result as the runtime type argument, so
   * LoganSquare resolves the parent mapper for that exact generic type.
   */
  private JsonMapper<ServerResponse<FindAddressByStringMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<FindAddressByStringMethodResponse.Result>>() {});

  @Override
  public FindAddressByStringMethodResponse parse(JsonParser jsonParser) throws IOException {
    FindAddressByStringMethodResponse instance = new FindAddressByStringMethodResponse();
    // On a parser that has not been advanced the current token is null, and one step reaches the
    // opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object input, such as a JSON null, is skipped and yields null instead of an empty
    // response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves past the field name so parseField begins on the value.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array that parseField did not read, keeping the loop aligned on
      // field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FindAddressByStringMethodResponse instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(FindAddressByStringMethodResponse object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passing false makes the parent mapper write bare entries inside the braces opened here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
