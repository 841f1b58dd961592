/*
 * Converts StoreWorkingTime objects to and from JSON with the Jackson streaming API. parse reads
 * one object token by token and hands each field to parseField, and serialize writes the five
 * string fields back. Field names match on both sides, so serialize's output parses back into
 * equal values. Null fields are left out on write and come back as null when read.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class StoreWorkingTime$$JsonObjectMapper extends JsonMapper<StoreWorkingTime> {
  @Override
  public StoreWorkingTime parse(JsonParser jsonParser) throws IOException {
    StoreWorkingTime instance = new StoreWorkingTime();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one before the type check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped whole and yields
    // null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name and the next token is its value. skipChildren afterwards
    // steps over a nested object or array that parseField did not consume, and leaves scalars
    // untouched.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StoreWorkingTime instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("orderTimeBegin".equals(fieldName)) {
      instance.setOrderTimeBegin((String) jsonParser.getValueAsString(null));
    }
    else if ("orderTimeEnd".equals(fieldName)) {
      instance.setOrderTimeEnd((String) jsonParser.getValueAsString(null));
    }
    else if ("weekDay".equals(fieldName)) {
      // weekDay is stored as the raw identifier string through the package-visible field, because
      // setWeekDay takes a WeekDay rather than a String.
      instance.weekDay = (String) jsonParser.getValueAsString(null);
    }
    else if ("workingTimeBegin".equals(fieldName)) {
      instance.setWorkingTimeBegin((String) jsonParser.getValueAsString(null));
    }
    else if ("workingTimeEnd".equals(fieldName)) {
      instance.setWorkingTimeEnd((String) jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(StoreWorkingTime object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the caller has already opened the enclosing object, and only the fields are
    // written into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOrderTimeBegin() != null) {
      jsonGenerator.writeStringField("orderTimeBegin", object.getOrderTimeBegin());
    }
    if (object.getOrderTimeEnd() != null) {
      jsonGenerator.writeStringField("orderTimeEnd", object.getOrderTimeEnd());
    }
    if (object.weekDay != null) {
      jsonGenerator.writeStringField("weekDay", object.weekDay);
    }
    if (object.getWorkingTimeBegin() != null) {
      jsonGenerator.writeStringField("workingTimeBegin", object.getWorkingTimeBegin());
    }
    if (object.getWorkingTimeEnd() != null) {
      jsonGenerator.writeStringField("workingTimeEnd", object.getWorkingTimeEnd());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
