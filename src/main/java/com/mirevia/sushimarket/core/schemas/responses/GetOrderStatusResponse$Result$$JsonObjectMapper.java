/*
 * Maps the Result of an order status response: a boolean "paid" and a raw "status" string, read
 * into and written out of the object. Any other key is ignored.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetOrderStatusResponse$Result$$JsonObjectMapper extends JsonMapper<GetOrderStatusResponse.Result> {
  @Override
  public GetOrderStatusResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetOrderStatusResponse.Result instance = new GetOrderStatusResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(GetOrderStatusResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("paid".equals(fieldName)) {
      // getValueAsBoolean coerces instead of failing. true, the string "true" or a nonzero integer
      // gives true; anything else gives false. If the key is absent, paid stays false.
      instance.setPaid(jsonParser.getValueAsBoolean());
    } else if ("status".equals(fieldName)) {
      // The field is set directly and kept as text. A JSON null or an object or array gives null,
      // while a number or boolean comes back as its text.
      instance.status = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetOrderStatusResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // paid is always written, even when false, because a primitive has no absent state; status is
    // written only when it is non-null.
    jsonGenerator.writeBooleanField("paid", object.isPaid());
    if (object.status != null) {
      jsonGenerator.writeStringField("status", object.status);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
