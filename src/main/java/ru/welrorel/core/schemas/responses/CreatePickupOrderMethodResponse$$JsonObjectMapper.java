/*
 * Maps CreatePickupOrderMethodResponse to and from JSON with LoganSquare over Jackson's streaming
 * API. parse walks the outer object and passes each field to parseField, which defers entirely to
 * the mapper of the ServerResponse parent type. serialize likewise lets the parent mapper fill in
 * the fields inside one object opened and closed here.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import com.mirevia.sushimarket.core.network.ServerResponse;

public final class CreatePickupOrderMethodResponse$$JsonObjectMapper extends JsonMapper<CreatePickupOrderMethodResponse> {

  /**
   * The anonymous ParameterizedType keeps the generic argument Result at runtime so LoganSquare
   * returns a mapper for ServerResponse<Result>; kept per instance, not static.
   */
  private JsonMapper<ServerResponse<CreatePickupOrderMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<CreatePickupOrderMethodResponse.Result>>() {});

  public CreatePickupOrderMethodResponse parse(JsonParser jsonParser) throws IOException {
    CreatePickupOrderMethodResponse instance = new CreatePickupOrderMethodResponse();
    // Advances a fresh parser onto its first token; a parser already positioned by an outer mapper
    // stays put.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as JSON null or an array, returns null after skipping its contents so
    // the caller's position stays correct.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past an unread object or array value; a value already consumed leaves the parser on
      // its closing token, where this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(CreatePickupOrderMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  public void serialize(CreatePickupOrderMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passing false keeps the parent from writing its own braces, so its fields land inside this
    // object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
