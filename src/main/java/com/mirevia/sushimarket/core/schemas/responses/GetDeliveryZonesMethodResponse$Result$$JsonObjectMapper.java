/*
 * Converts the payload of a delivery-zones response between JSON and a Result that holds a
 * DeliveryZone array. parseField acts only on "values" and hands each array element to a shared
 * DeliveryZone mapper, and serialize writes that array back.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.DeliveryZone;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetDeliveryZonesMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetDeliveryZonesMethodResponse.Result> {
  private static final JsonMapper<DeliveryZone> DELIVERY_ZONE__JSONOBJECTMAPPER = LoganSquare.mapperFor(DeliveryZone.class);

  @Override
  public GetDeliveryZonesMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetDeliveryZonesMethodResponse.Result instance = new GetDeliveryZonesMethodResponse.Result();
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
      // Skips the rest of any object or array value that parseField left unread, which is how
      // fields other than "values" are passed over.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetDeliveryZonesMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("values".equals(fieldName)) {
      // Elements are read until the closing bracket, each parsed from the token the loop has just
      // moved onto, so [] gives a zero-length array.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
      List<DeliveryZone> list = new ArrayList<DeliveryZone>();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        list.add(DELIVERY_ZONE__JSONOBJECTMAPPER.parse(jsonParser));
      }
      instance.setValues((DeliveryZone[])list.toArray(new DeliveryZone[list.size()]));
      }
      else{
      // A value that is not an array, JSON null included, sets values to null rather than to an
      // empty array.
      instance.setValues((DeliveryZone[])null);
      }
    }
  }

  @Override
  public void serialize(GetDeliveryZonesMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // When the array is null, the "values" key is left out entirely.
    if (object.getValues() != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      for (DeliveryZone value1 : object.getValues()) {
        // Null elements are left out, so an array holding one zone and one null is written back as
        // one object.
        if (value1 != null) {
          DELIVERY_ZONE__JSONOBJECTMAPPER.serialize(value1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
