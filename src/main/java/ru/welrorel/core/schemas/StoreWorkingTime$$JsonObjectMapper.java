/*
 * Reads and writes StoreWorkingTime JSON objects for LoganSquare over Jackson streaming. parse
 * steps through one object and passes each member name to parseField. Unmatched names are ignored,
 * and any nested value they carry is skipped. weekDay goes through the raw field, not the
 * accessors: StoreWorkingTime's getter and setter convert to and from WeekDay, while the JSON
 * carries the identifier string. serialize emits only the non-null fields.
 */
package ru.welrorel.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class StoreWorkingTime$$JsonObjectMapper extends JsonMapper<StoreWorkingTime> {
  @Override
  public StoreWorkingTime parse(JsonParser jsonParser) throws IOException {
    StoreWorkingTime object = new StoreWorkingTime();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A root that is not an object returns null after its contents are skipped.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Skips an object or array value left unread by parseField; after a scalar this is a no-op.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(StoreWorkingTime object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("orderTimeBegin".equals(fieldName)) {
      object.setOrderTimeBegin(jsonParser.getValueAsString(null));
    } else if ("orderTimeEnd".equals(fieldName)) {
      object.setOrderTimeEnd(jsonParser.getValueAsString(null));
    } else if ("weekDay".equals(fieldName)) {
      // Assigns the string directly because setWeekDay takes a WeekDay and stores its identifier,
      // while the JSON already holds that identifier.
      object.weekDay = jsonParser.getValueAsString(null);
    } else if ("workingTimeBegin".equals(fieldName)) {
      object.setWorkingTimeBegin(jsonParser.getValueAsString(null));
    } else if ("workingTimeEnd".equals(fieldName)) {
      object.setWorkingTimeEnd(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(StoreWorkingTime object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOrderTimeBegin() != null) {
      jsonGenerator.writeStringField("orderTimeBegin", object.getOrderTimeBegin());
    }
    if (object.getOrderTimeEnd() != null) {
      jsonGenerator.writeStringField("orderTimeEnd", object.getOrderTimeEnd());
    }
    // Checks the field rather than getWeekDay, so the identifier string is written unchanged
    // without a round trip through WeekDay.fromIdentifier.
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
