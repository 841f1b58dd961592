/*
 * Converts address search hits between JSON and AddressByStringOutput. parse walks one object, and
 * parseField copies name and address as strings and reads coordinates as an array of numbers.
 * serialize writes back the fields that are not null, in the same shape.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AddressByStringOutput$$JsonObjectMapper extends JsonMapper<AddressByStringOutput> {
  @Override
  public AddressByStringOutput parse(JsonParser jsonParser) throws IOException {
    AddressByStringOutput instance = new AddressByStringOutput();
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
  public void parseField(AddressByStringOutput instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("address".equals(fieldName)) {
      instance.setAddress(jsonParser.getValueAsString(null));
    } else if ("coordinates".equals(fieldName)) {
      // Only a JSON array fills coordinates. A null, number or object under this key leaves it
      // null, and an empty array gives an empty array, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Double> collection1 = new ArrayList<Double>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A null element stays a null entry, so [1.5, null] gives a two-item array with a gap.
          collection1.add(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
        }
        // The list is copied to a boxed Double[] sized exactly to the elements read.
        instance.setCoordinates(collection1.toArray(new Double[collection1.size()]));
      } else {
        instance.setCoordinates(null);
      }
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AddressByStringOutput object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAddress() != null) {
      jsonGenerator.writeStringField("address", object.getAddress());
    }
    Double[] lcoordinates = object.getCoordinates();
    if (lcoordinates != null) {
      jsonGenerator.writeFieldName("coordinates");
      jsonGenerator.writeStartArray();
      for (Double item : lcoordinates) {
        // Null entries are dropped when writing, so [1.5, null] is written as [1.5] and reads back
        // one item shorter.
        if (item != null) {
          jsonGenerator.writeNumber(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
