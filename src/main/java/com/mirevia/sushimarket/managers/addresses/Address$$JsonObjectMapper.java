/*
 * Turns an Address into JSON and back. parse checks for an object, then feeds each key and its
 * value to parseField. parseField matches the key against the twelve known names, storing strings
 * directly and coordinates as a Double array; unknown keys fall through and are skipped. serialize
 * writes the same names, leaves out every null field, and can omit the surrounding braces when the
 * caller writes into an object it opened itself.
 */
package com.mirevia.sushimarket.managers.addresses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Address$$JsonObjectMapper extends JsonMapper<Address> {
  @Override
  public Address parse(JsonParser jsonParser) throws IOException {
    Address instance = new Address();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null, or a scalar in place of the address, gives null rather than an empty Address.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps past an unmatched key's nested object or array. After a string value, or after the
      // coordinates array whose END_ARRAY is already current, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Address instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("block".equals(fieldName)) {
      // getValueAsString(null) keeps a JSON null as Java null, and a number such as 3 becomes "3".
      instance.setBlock(jsonParser.getValueAsString(null));
    } else if ("building".equals(fieldName)) {
      instance.setBuilding(jsonParser.getValueAsString(null));
    } else if ("city".equals(fieldName)) {
      instance.setCity(jsonParser.getValueAsString(null));
    } else if ("cityId".equals(fieldName)) {
      instance.setCityId(jsonParser.getValueAsString(null));
    } else if ("comment".equals(fieldName)) {
      instance.setComment(jsonParser.getValueAsString(null));
    } else if ("coordinates".equals(fieldName)) {
      // Any value other than an array, JSON null included, clears coordinates.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Double> collection1 = new ArrayList<Double>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Null elements stay null to keep their positions. Other elements go through
          // getValueAsDouble, so "55.7" parses to 55.7 and text that is not a number yields 0.0.
          collection1.add(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
        }
        // For [55.7, null] the result is a two-element array whose second slot is null.
        instance.setCoordinates(collection1.toArray(new Double[collection1.size()]));
      } else {
        instance.setCoordinates(null);
      }
    } else if ("entrance".equals(fieldName)) {
      instance.setEntrance(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("flat".equals(fieldName)) {
      instance.setFlat(jsonParser.getValueAsString(null));
    } else if ("floor".equals(fieldName)) {
      instance.setFloor(jsonParser.getValueAsString(null));
    } else if ("phone".equals(fieldName)) {
      instance.setPhone(jsonParser.getValueAsString(null));
    } else if ("street".equals(fieldName)) {
      instance.setStreet(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Address object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBlock() != null) {
      jsonGenerator.writeStringField("block", object.getBlock());
    }
    if (object.getBuilding() != null) {
      jsonGenerator.writeStringField("building", object.getBuilding());
    }
    if (object.getCity() != null) {
      jsonGenerator.writeStringField("city", object.getCity());
    }
    if (object.getCityId() != null) {
      jsonGenerator.writeStringField("cityId", object.getCityId());
    }
    if (object.getComment() != null) {
      jsonGenerator.writeStringField("comment", object.getComment());
    }
    Double[] lcoordinates = object.getCoordinates();
    if (lcoordinates != null) {
      jsonGenerator.writeFieldName("coordinates");
      jsonGenerator.writeStartArray();
      for (Double item : lcoordinates) {
        // Null elements are dropped rather than written as JSON null, so [null, 37.6] goes out as
        // [37.6] and the remaining value moves to index 0.
        if (item != null) {
          jsonGenerator.writeNumber(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getEntrance() != null) {
      jsonGenerator.writeStringField("entrance", object.getEntrance());
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstName", object.getFirstName());
    }
    if (object.getFlat() != null) {
      jsonGenerator.writeStringField("flat", object.getFlat());
    }
    if (object.getFloor() != null) {
      jsonGenerator.writeStringField("floor", object.getFloor());
    }
    if (object.getPhone() != null) {
      jsonGenerator.writeStringField("phone", object.getPhone());
    }
    if (object.getStreet() != null) {
      jsonGenerator.writeStringField("street", object.getStreet());
    }
    // With writeStartAndEnd false only the fields are written, and the caller supplies the braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
