/*
 * Converts CalculateDeliveryMethodRequest between Java objects and JSON for LoganSquare through
 * Jackson's streaming API. parse needs the current or next token to be START_OBJECT. It then reads
 * member names one by one, letting parseField fill the city, street, building and order sum and
 * skipping anything else, including nested values. serialize emits each of the four members only
 * when it is non-null, so an empty request becomes {}.
 */
package ru.welrorel.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CalculateDeliveryMethodRequest$$JsonObjectMapper extends JsonMapper<CalculateDeliveryMethodRequest> {
  @Override
  public CalculateDeliveryMethodRequest parse(JsonParser jsonParser) throws IOException {
    CalculateDeliveryMethodRequest object = new CalculateDeliveryMethodRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level array or scalar returns null, not an empty request.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      // The name has to be read while the parser sits on the FIELD_NAME token, before nextToken
      // moves it to the value.
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CalculateDeliveryMethodRequest object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cityId".equals(fieldName)) {
      object.setCityId(jsonParser.getValueAsString(null));
    } else if ("deliveryAddressBuilding".equals(fieldName)) {
      object.setDeliveryAddressBuilding(jsonParser.getValueAsString(null));
    } else if ("deliveryAddressStreet".equals(fieldName)) {
      object.setDeliveryAddressStreet(jsonParser.getValueAsString(null));
    } else if ("orderSumRub".equals(fieldName)) {
      // A JSON null leaves orderSumRub null; a number or numeric string becomes an int, so 1500
      // and "1500" both give 1500.
      object.setOrderSumRub(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
  }

  @Override
  public void serialize(CalculateDeliveryMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCityId() != null) {
      jsonGenerator.writeStringField("cityId", object.getCityId());
    }
    if (object.getDeliveryAddressBuilding() != null) {
      jsonGenerator.writeStringField("deliveryAddressBuilding", object.getDeliveryAddressBuilding());
    }
    if (object.getDeliveryAddressStreet() != null) {
      jsonGenerator.writeStringField("deliveryAddressStreet", object.getDeliveryAddressStreet());
    }
    if (object.getOrderSumRub() != null) {
      // The Integer is unboxed here, which the null check above makes safe to do.
      jsonGenerator.writeNumberField("orderSumRub", object.getOrderSumRub());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
