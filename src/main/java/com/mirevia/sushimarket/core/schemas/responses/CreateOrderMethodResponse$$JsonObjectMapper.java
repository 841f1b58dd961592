/*
 * Converts CreateOrderMethodResponse to and from JSON by handling only the outer object and giving
 * every key to the ServerResponse mapper bound to Result. parse returns the subclass instance the
 * parent filled, or null for non-object input; serialize wraps the parent's keys in braces only
 * when writeStartAndEnd is true. Unlike the Result mapper, this class matches no keys of its own.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import com.mirevia.sushimarket.core.network.ServerResponse;

public final class CreateOrderMethodResponse$$JsonObjectMapper extends JsonMapper<CreateOrderMethodResponse> {

  /**
   * Fields of this class all live on the generic parent, so parsing and writing go through the
   * parent mapper bound to Result.
   */
  private JsonMapper<ServerResponse<CreateOrderMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<CreateOrderMethodResponse.Result>>() {});

  /**
   * Works on a fresh parser or on one already at the opening brace, and leaves the parser on the
   * matching closing brace.
   */
  public CreateOrderMethodResponse parse(JsonParser jsonParser) throws IOException {
    CreateOrderMethodResponse instance = new CreateOrderMethodResponse();
    // A fresh parser has no current token yet, so advance once before checking for the opening
    // brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null, is skipped whole and yields null rather
    // than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Ends at this object's closing brace; nested braces are consumed in parseField or by
    // skipChildren and never end the loop early.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value, where parseField expects to start.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps past any nested value the field parser left unread, so the loop lands on the next
      // field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * All known keys belong to the parent; unknown keys fall through and are skipped by the loop.
   */
  public void parseField(CreateOrderMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  /**
   * With writeStartAndEnd false, an outer writer can merge these keys into an object it already
   * opened.
   */
  public void serialize(CreateOrderMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // False keeps the parent from opening a second object inside the one written here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
