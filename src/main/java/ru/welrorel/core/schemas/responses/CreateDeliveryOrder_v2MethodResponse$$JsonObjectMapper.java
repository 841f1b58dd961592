/*
 * Maps CreateDeliveryOrder_v2MethodResponse to and from JSON with LoganSquare over a Jackson
 * streaming parser and generator. parse walks the outer object and hands each field to parseField,
 * which defers to the mapper of the ServerResponse parent type, so this mapper knows no key names
 * itself. serialize lets that parent mapper write the fields inside the one object it opens and
 * closes.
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

public final class CreateDeliveryOrder_v2MethodResponse$$JsonObjectMapper extends JsonMapper<CreateDeliveryOrder_v2MethodResponse> {

  /**
   * Built through an anonymous ParameterizedType subclass so the full generic type
   * ServerResponse<Result> survives erasure and LoganSquare can supply a mapper that knows Result;
   * held per mapper instance rather than static.
   */
  private JsonMapper<ServerResponse<CreateDeliveryOrder_v2MethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<CreateDeliveryOrder_v2MethodResponse.Result>>() {});

  public CreateDeliveryOrder_v2MethodResponse parse(JsonParser jsonParser) throws IOException {
    CreateDeliveryOrder_v2MethodResponse instance = new CreateDeliveryOrder_v2MethodResponse();
    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object, such as JSON null or an array, yields null; skipChildren moves past an
    // array's contents so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of a field that parseField left unread, up to its closing token; after a
      // nested value was consumed the parser already sits on that token and does not move.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(CreateDeliveryOrder_v2MethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  public void serialize(CreateDeliveryOrder_v2MethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // false makes the parent write only key/value entries, since any braces are written around it
    // here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
