/*
 * Maps a SetOrderPaymentTypeMethodResponse to and from JSON by handing each key to the mapper of
 * its ServerResponse base, parameterized with this Result type. parse owns the braces and the loop
 * over keys, and the base mapper decides which keys fill the inherited fields. serialize likewise
 * opens and closes the object itself and lets the base mapper write the fields in between.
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

/**
 * Delegates every key to the ServerResponse mapper; this class only handles the object boundaries.
 */
public final class SetOrderPaymentTypeMethodResponse$$JsonObjectMapper extends JsonMapper<SetOrderPaymentTypeMethodResponse> {
  /**
   * The anonymous ParameterizedType subclass keeps the generic argument at run time, so
   * LoganSquare can find a mapper for ServerResponse of this particular Result.
   */
  private JsonMapper<ServerResponse<SetOrderPaymentTypeMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<SetOrderPaymentTypeMethodResponse.Result>>() {});

  @Override
  public SetOrderPaymentTypeMethodResponse parse(JsonParser jsonParser) throws IOException {
    SetOrderPaymentTypeMethodResponse instance = new SetOrderPaymentTypeMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, moves onto its value and lets parseField consume it. skipChildren
    // then steps over any object or array left unread, so the next nextToken lands on a key or on
    // the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SetOrderPaymentTypeMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(SetOrderPaymentTypeMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // false tells the base mapper to write only its fields, because this method already wrote the
    // opening brace.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
