/*
 * Maps GetNearestCitiesMethodRequest to and from a JSON object with codeString, latitude and
 * longitude. parse reads the keys through parseField. serialize writes the ones that are not null,
 * as one string and two numbers.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetNearestCitiesMethodRequest$$JsonObjectMapper extends JsonMapper<GetNearestCitiesMethodRequest> {
  @Override
  public GetNearestCitiesMethodRequest parse(JsonParser jsonParser) throws IOException {
    GetNearestCitiesMethodRequest instance = new GetNearestCitiesMethodRequest();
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
  public void parseField(GetNearestCitiesMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("codeString".equals(fieldName)) {
      // codeString is read as text, so a number such as 7 is stored as "7".
      instance.setCodeString(jsonParser.getValueAsString(null));
    } else if ("latitude".equals(fieldName)) {
      // Coordinates are boxed Doubles. An explicit null keeps them null; otherwise
      // getValueAsDouble converts the value, so "55.75" becomes 55.75 and an unparsable string
      // such as "north" becomes 0.0.
      instance.setLatitude(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("longitude".equals(fieldName)) {
      // Longitude follows the same rule, so {"latitude":55.75,"longitude":null} leaves longitude
      // null.
      instance.setLongitude(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    }
  }

  @Override
  public void serialize(GetNearestCitiesMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCodeString() != null) {
      jsonGenerator.writeStringField("codeString", object.getCodeString());
    }
    // Latitude and longitude are checked separately, so one may be written without the other.
    if (object.getLatitude() != null) {
      jsonGenerator.writeNumberField("latitude", object.getLatitude());
    }
    if (object.getLongitude() != null) {
      jsonGenerator.writeNumberField("longitude", object.getLongitude());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
