/*
 * Reads and writes BonusSettings JSON: a nullable activate flag and a list of strings under the
 * key only_city. The JSON key differs from the Java property onlyCity, so renaming either one
 * means changing both parseField and serialize. Output skips a null flag, a null list and null
 * list entries.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BonusSettings$$JsonObjectMapper extends JsonMapper<BonusSettings> {
  @Override
  public BonusSettings parse(JsonParser jp) throws IOException {
    BonusSettings instance = new BonusSettings();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BonusSettings instance, String fieldName, JsonParser jp) throws IOException {
    if ("activate".equals(fieldName)) {
      // JSON null keeps activate null. Other values go through getValueAsBoolean, so 1 becomes
      // true and 0 becomes false.
      instance.setActivate(jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsBoolean() : null);
    }
    else if ("only_city".equals(fieldName)) {
      // A non-array value stores a null list, not an empty one.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<String>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element is kept as a null entry in the list.
          list.add(jp.getValueAsString(null));
        }
        // The new ArrayList is stored directly, so later changes made through getOnlyCity affect
        // this object.
        instance.setOnlyCity(list);
      } else {
        instance.setOnlyCity((List<String>) null);
      }
    }
  }

  @Override
  public void serialize(BonusSettings object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getActivate() != null) {
      jgen.writeBooleanField("activate", object.getActivate());
    }
    List<String> lganArray = object.getOnlyCity();
    if (lganArray != null) {
      jgen.writeFieldName("only_city");
      jgen.writeStartArray();
      for (String lganObject : lganArray) {
        // Null entries are dropped on output, so a list holding "a" and null is written as ["a"].
        if (lganObject != null) {
          jgen.writeString(lganObject);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
