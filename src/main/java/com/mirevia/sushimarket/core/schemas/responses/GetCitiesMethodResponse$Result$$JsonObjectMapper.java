/*
 * Turns the result payload of the cities response into a Result holding a CityOutput array, and
 * back again. parseField reads only the "values" field and collects each array element through the
 * CityOutput mapper. Every other field is ignored here and then skipped by the loop in parse.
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
import java.util.List;

public final class GetCitiesMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetCitiesMethodResponse.Result> {
  private static final JsonMapper<CityOutput> CITY_OUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CityOutput.class);

  public GetCitiesMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetCitiesMethodResponse.Result instance = new GetCitiesMethodResponse.Result();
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
      // skipChildren passes over the value of any field parseField ignored. After an array has
      // been read, the parser sits on END_ARRAY, where skipChildren does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(GetCitiesMethodResponse.Result instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("values".equals(fieldName)) {
      // Anything but an array, JSON null included, sets values to null, while [] gives a
      // zero-length array.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<CityOutput> list1 = new ArrayList<CityOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CityOutput item1;
          
          // Whatever the element mapper returns is added, so the array keeps one slot per JSON
          // element.
          item1 = CITY_OUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          
          list1.add(item1);
        }
        instance.setValues(list1.toArray(new CityOutput[list1.size()]));
      } else {
        instance.setValues((CityOutput[]) null);
      }
    }
  }

  public void serialize(GetCitiesMethodResponse.Result object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    CityOutput[] lvalues = object.getValues();
    // A null array leaves the "values" key out entirely rather than writing null.
    if (lvalues != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      
      for (CityOutput item1 : lvalues) {
          // Null elements are dropped, so an array of three with one null is written as two
          // objects.
          if (item1 != null) {
                  
          CITY_OUTPUT__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
          
              }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
