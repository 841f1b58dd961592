/*
 * Maps GetNearestCitiesMethodResponse.Result to and from JSON, where its only recognised field is
 * the array "values" of CityOutput. parse checks for an object, then feeds each field to
 * parseField, which builds the array element by element through a shared CityOutput mapper.
 * serialize writes the array back through the same mapper.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.CityOutput;

import java.io.IOException;
import java.util.ArrayList;

public final class GetNearestCitiesMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetNearestCitiesMethodResponse.Result> {
  /**
   * Static, so every instance of this mapper shares one CityOutput mapper, looked up once when the
   * class is initialised.
   */
  private static final JsonMapper<CityOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_CITYOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CityOutput.class);

  @Override
  public GetNearestCitiesMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetNearestCitiesMethodResponse.Result instance = new GetNearestCitiesMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Input that is not an object, such as a bare array, gives null instead of a Result.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After "values" is read, the parser sits on END_ARRAY and this call does nothing; other
      // fields are skipped whole here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetNearestCitiesMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Any field name other than "values" is ignored and leaves the Result unchanged.
    if ("values".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CityOutput> cities = new ArrayList<CityOutput>();
        // Each element parse ends on that element's closing token, so nextToken moves to the next
        // element or to the END_ARRAY that ends the loop.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CityOutput city;
          city = COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_CITYOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          cities.add(city);
        }
        // An empty array, "values": [], gives a zero-length array, not null.
        instance.setValues(cities.toArray(new CityOutput[cities.size()]));
      } else {
        // A non-array value, such as "values": null, clears the field to null.
        instance.setValues(null);
      }
    }
  }

  @Override
  public void serialize(GetNearestCitiesMethodResponse.Result instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    Object values = instance.getValues();
    // A null array writes no "values" field at all; parsing that output never calls setValues, so
    // values stays null.
    if (values != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      for (CityOutput city : (CityOutput[]) values) {
        // Null elements are dropped, so an array of three entries with one null is written as a
        // two-element JSON array.
        if (city != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_CITYOUTPUT__JSONOBJECTMAPPER.serialize(city, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
