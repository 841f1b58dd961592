/*
 * Reads and writes WorkingTimeOutput as JSON with the Jackson streaming API. parse walks the
 * object's fields and passes each to parseField, and serialize writes back every non-null field.
 * The date and type identifier are strings. day, from and to are numbers held as Integer, so a
 * missing value can stay null.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class WorkingTimeOutput$$JsonObjectMapper extends JsonMapper<WorkingTimeOutput> {
  @Override
  public WorkingTimeOutput parse(JsonParser jsonParser) throws IOException {
    WorkingTimeOutput instance = new WorkingTimeOutput();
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
  public void parseField(WorkingTimeOutput instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.setDate((String) jsonParser.getValueAsString(null));
    }
    else if ("day".equals(fieldName)) {
      // A JSON null gives null rather than 0. Any other value goes through getValueAsInt, so a
      // numeric string such as "3" becomes 3.
      instance.setDay(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Integer) jsonParser.getValueAsInt() : null);
    }
    else if ("from".equals(fieldName)) {
      instance.setFrom(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Integer) jsonParser.getValueAsInt() : null);
    }
    else if ("to".equals(fieldName)) {
      instance.setTo(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Integer) jsonParser.getValueAsInt() : null);
    }
    else if ("type".equals(fieldName)) {
      // type is kept as its raw identifier string, because setType accepts a WorkingTimeType and
      // not a String.
      instance.type = (String) jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WorkingTimeOutput object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are skipped, which changes a round trip. An explicit "date": null parses to
    // null, but writing that instance leaves date out. Parsing that output then keeps the default
    // empty string instead.
    if (object.getDate() != null) {
      jsonGenerator.writeStringField("date", object.getDate());
    }
    if (object.getDay() != null) {
      jsonGenerator.writeNumberField("day", object.getDay());
    }
    if (object.getFrom() != null) {
      jsonGenerator.writeNumberField("from", object.getFrom());
    }
    if (object.getTo() != null) {
      jsonGenerator.writeNumberField("to", object.getTo());
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    // Closes the object only if this call opened it, so the start and end calls stay paired.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
