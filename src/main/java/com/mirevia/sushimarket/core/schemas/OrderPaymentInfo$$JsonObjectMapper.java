/*
 * Reads and writes the raw payment status string of OrderPaymentInfo as JSON under the key status.
 * parse and serialize both use the field directly, because the class's only accessor turns the
 * string into an OrderPaymentInfoType and there is no setter.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderPaymentInfo$$JsonObjectMapper extends JsonMapper<OrderPaymentInfo> {
  @Override
  public OrderPaymentInfo parse(JsonParser jsonParser) throws IOException {
    OrderPaymentInfo instance = new OrderPaymentInfo();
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
  public void parseField(OrderPaymentInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("status".equals(fieldName)) {
      // Direct access works because this mapper shares a package with OrderPaymentInfo, whose
      // status field has package access; every other key is ignored.
      instance.status = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(OrderPaymentInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.status != null) {
      jsonGenerator.writeStringField("status", object.status);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
