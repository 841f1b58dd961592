/*
 * Converts an EnterPromoCodeMethodResponse to and from JSON without handling any field itself.
 * parse walks the top-level object one field at a time and sends each one to parseField, which
 * forwards it to the mapper LoganSquare supplies for ServerResponse of Result. serialize
 * optionally opens and closes the object and lets that parent mapper write the entries between the
 * braces.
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

public final class EnterPromoCodeMethodResponse$$JsonObjectMapper extends JsonMapper<EnterPromoCodeMethodResponse> {
  /**
   * The anonymous ParameterizedType subclass keeps Result as the type argument at runtime, so the
   * lookup returns a mapper for ServerResponse of Result rather than for a raw ServerResponse.
   */
  private JsonMapper<ServerResponse<EnterPromoCodeMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<EnterPromoCodeMethodResponse.Result>>() {});

  @Override
  public EnterPromoCodeMethodResponse parse(JsonParser jsonParser) throws IOException {
    EnterPromoCodeMethodResponse instance = new EnterPromoCodeMethodResponse();
    // A parser that has not been advanced has no current token, so one step moves it onto the
    // opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An input that is not an object, such as a JSON null or an array, is skipped whole and yields
    // null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name onto its value, so parseField starts on the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value is an object or array that parseField left unread, this jumps to its matching
      // end so the next loop step reaches a field name; on a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EnterPromoCodeMethodResponse instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(EnterPromoCodeMethodResponse object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passing false stops the parent mapper from writing a second pair of braces inside the ones
    // written here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
