/*
 * Reads and writes LocationEntity as a flat JSON object with latitude and longitude. parse walks
 * the object's fields and hands each one to parseField, which fills the two known keys through the
 * setters and ignores every other key.
 */
package com.mirevia.sushimarket.utils;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for LocationEntity.
 */
public final class LocationEntity$$JsonObjectMapper extends JsonMapper<LocationEntity> {
  @Override
  public LocationEntity parse(JsonParser jp) throws IOException {
    LocationEntity instance = new LocationEntity();
    // A fresh parser has no current token yet, so it is first moved onto the first token.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped whole and yields
    // null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips the nested object or array of an unknown field, so the loop resumes at the next
      // field name.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LocationEntity instance, String fieldName, JsonParser jp) throws IOException {
    if ("latitude".equals(fieldName)) {
      // A value that is not numeric reads as 0.0, the same as a missing key.
      instance.setLatitude(jp.getValueAsDouble());
    }
    else if ("longitude".equals(fieldName)) {
      instance.setLongitude(jp.getValueAsDouble());
    }
  }

  @Override
  public void serialize(LocationEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    jgen.writeNumberField("latitude", object.getLatitude());
    jgen.writeNumberField("longitude", object.getLongitude());
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
