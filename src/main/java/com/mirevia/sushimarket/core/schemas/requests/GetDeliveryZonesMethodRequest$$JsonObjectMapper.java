/*
 * Maps GetDeliveryZonesMethodRequest to and from a JSON object holding one key, cityId. parse
 * reads the object field by field through parseField, and serialize emits cityId only when it is
 * set.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetDeliveryZonesMethodRequest$$JsonObjectMapper extends JsonMapper<GetDeliveryZonesMethodRequest> {
  @Override
  public GetDeliveryZonesMethodRequest parse(JsonParser jsonParser) throws IOException {
    GetDeliveryZonesMethodRequest instance = new GetDeliveryZonesMethodRequest();
    // A fresh parser has no current token yet, so this first nextToken is needed to reach the
    // opening brace. A parser already positioned inside a larger document is used as it is.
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
  public void parseField(GetDeliveryZonesMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cityId".equals(fieldName)) {
      // cityId is kept as text even when sent as a number, so {"cityId":42} yields "42". A JSON
      // null or a nested value yields null.
      instance.setCityId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GetDeliveryZonesMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCityId() != null) {
      jsonGenerator.writeStringField("cityId", object.getCityId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
