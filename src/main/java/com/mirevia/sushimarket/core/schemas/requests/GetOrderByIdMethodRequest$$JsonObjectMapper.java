/*
 * Maps GetOrderByIdMethodRequest to and from a JSON object with orderId and session. parse feeds
 * each key to parseField, and serialize writes the ones that are not null, orderId first.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetOrderByIdMethodRequest$$JsonObjectMapper extends JsonMapper<GetOrderByIdMethodRequest> {
  @Override
  public GetOrderByIdMethodRequest parse(JsonParser jsonParser) throws IOException {
    GetOrderByIdMethodRequest instance = new GetOrderByIdMethodRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Any key order is accepted. Unknown keys are ignored and their nested values skipped, and a
    // repeated key keeps its last value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetOrderByIdMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("orderId".equals(fieldName)) {
      // The order id is kept as text, so {"orderId":1001} stores "1001" instead of failing.
      instance.setOrderId(jsonParser.getValueAsString(null));
    } else if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GetOrderByIdMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Missing properties are left out rather than written as null, so an instance with only
    // orderId "A1" writes {"orderId":"A1"}.
    if (object.getOrderId() != null) {
      jsonGenerator.writeStringField("orderId", object.getOrderId());
    }
    if (object.getSession() != null) {
      jsonGenerator.writeStringField("session", object.getSession());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
