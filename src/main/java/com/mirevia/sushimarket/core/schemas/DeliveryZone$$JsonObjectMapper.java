/*
 * Converts delivery zones between JSON and DeliveryZone. parse walks one object, and parseField
 * maps each known key: coordinates as an array of number arrays, amounts as doubles, opacities and
 * stroke width narrowed to floats, colors and id as strings, and isFreeDelivery as a boolean.
 * serialize writes back each field that is not null, nested coordinates included, and unknown keys
 * are skipped on input.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DeliveryZone$$JsonObjectMapper extends JsonMapper<DeliveryZone> {
  @Override
  public DeliveryZone parse(JsonParser jsonParser) throws IOException {
    DeliveryZone instance = new DeliveryZone();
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
  public void parseField(DeliveryZone instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("coordinates".equals(fieldName)) {
      // Only an outer JSON array fills coordinates; any other value, null included, leaves the
      // field null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Double[]> collection1 = new ArrayList<Double[]>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each inner array becomes one point. An inner null or number is stored as a null point,
          // so the later points keep their positions.
          if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            List<Double> collection2 = new ArrayList<Double>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
              // A null number inside a point stays a null entry, so [[1.0, 2.0], [3.0, null]]
              // gives a second point of two entries with the second one null.
              collection2.add(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
            }
            collection1.add(collection2.toArray(new Double[collection2.size()]));
          } else {
            collection1.add(null);
          }
        }
        // The outer list becomes a Double[][] sized to the points read; an empty JSON array gives
        // an empty array, not null.
        instance.setCoordinates(collection1.toArray(new Double[collection1.size()][]));
      } else {
        instance.setCoordinates(null);
      }
    } else if ("deliveryAmount".equals(fieldName)) {
      // A JSON null keeps the boxed value null rather than 0.0, so an unset amount is left out
      // again on output.
      instance.setDeliveryAmount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("fillColor".equals(fieldName)) {
      instance.setFillColor(jsonParser.getValueAsString(null));
    } else if ("fillOpacity".equals(fieldName)) {
      // The value is read as a double and narrowed to float. The cast to float comes before boxing
      // because a double cannot be cast straight to Float.
      instance.setFillOpacity(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Float) (float) jsonParser.getValueAsDouble() : null);
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("isFreeDelivery".equals(fieldName)) {
      // getValueAsBoolean gives false for any value it cannot read as true, so only a JSON null
      // leaves the flag null.
      instance.setIsFreeDelivery(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("minAmountOrderSum".equals(fieldName)) {
      instance.setMinAmountOrderSum(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("strokeColor".equals(fieldName)) {
      instance.setStrokeColor(jsonParser.getValueAsString(null));
    } else if ("strokeOpacity".equals(fieldName)) {
      instance.setStrokeOpacity(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Float) (float) jsonParser.getValueAsDouble() : null);
    } else if ("strokeWidth".equals(fieldName)) {
      instance.setStrokeWidth(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Float) (float) jsonParser.getValueAsDouble() : null);
    }
  }

  @Override
  public void serialize(DeliveryZone object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    Double[][] lcoordinates = object.getCoordinates();
    if (lcoordinates != null) {
      jsonGenerator.writeFieldName("coordinates");
      jsonGenerator.writeStartArray();
      for (Double[] item : lcoordinates) {
        // Null points and null numbers are dropped when writing, so [[1.0, 2.0], null] is written
        // as [[1.0,2.0]] and any points after the gap move up.
        if (item != null) {
          jsonGenerator.writeStartArray();
          for (Double item2 : item) {
            if (item2 != null) {
              jsonGenerator.writeNumber(item2);
            }
          }
          jsonGenerator.writeEndArray();
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getDeliveryAmount() != null) {
      jsonGenerator.writeNumberField("deliveryAmount", object.getDeliveryAmount());
    }
    if (object.getFillColor() != null) {
      jsonGenerator.writeStringField("fillColor", object.getFillColor());
    }
    if (object.getFillOpacity() != null) {
      jsonGenerator.writeNumberField("fillOpacity", object.getFillOpacity());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getIsFreeDelivery() != null) {
      // Written only when set, so an unknown free-delivery flag is left out rather than sent as
      // false.
      jsonGenerator.writeBooleanField("isFreeDelivery", object.getIsFreeDelivery());
    }
    if (object.getMinAmountOrderSum() != null) {
      jsonGenerator.writeNumberField("minAmountOrderSum", object.getMinAmountOrderSum());
    }
    if (object.getStrokeColor() != null) {
      jsonGenerator.writeStringField("strokeColor", object.getStrokeColor());
    }
    if (object.getStrokeOpacity() != null) {
      jsonGenerator.writeNumberField("strokeOpacity", object.getStrokeOpacity());
    }
    if (object.getStrokeWidth() != null) {
      jsonGenerator.writeNumberField("strokeWidth", object.getStrokeWidth());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
