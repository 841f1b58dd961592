/*
 * Reads and writes the cities Result, whose only JSON field "values" is an array of CityOutput.
 * parse validates the object and calls parseField per field; parseField gathers the array through
 * the shared CityOutput mapper. serialize writes the array back and leaves out nulls at both
 * levels.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

import ru.welrorel.core.schemas.CityOutput;

public final class GetNearestCitiesMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetNearestCitiesMethodResponse.Result> {
  /**
   * CityOutput mapper obtained from LoganSquare once and shared by every instance.
   */
  private static final JsonMapper<CityOutput> RU_WELROREL_CORE_SCHEMAS_CITYOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CityOutput.class);

  @Override
  public GetNearestCitiesMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetNearestCitiesMethodResponse.Result instance = new GetNearestCitiesMethodResponse.Result();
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
  public void parseField(GetNearestCitiesMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("values".equals(fieldName)) {
      // Only a real array is read; each element, in order, goes through the CityOutput mapper and
      // is stored even when it comes back null, so [{...}, {...}] gives an array of length two.
      // Any other value sets values to null, and a missing "values" field leaves the current array
      // unchanged.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CityOutput> collection1 = new ArrayList<CityOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CityOutput item = RU_WELROREL_CORE_SCHEMAS_CITYOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item);
        }
        instance.setValues(collection1.toArray(new CityOutput[collection1.size()]));
      } else {
        instance.setValues((CityOutput[]) null);
      }
    }
  }

  @Override
  public void serialize(GetNearestCitiesMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    CityOutput[] lcoal = object.getValues();
    // With no array, the "values" key is omitted rather than written as JSON null.
    if (lcoal != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();

      for (CityOutput _item : lcoal) {
        // Null entries are dropped, so an array of three with one null is written as two elements.
        if(_item != null) {
          RU_WELROREL_CORE_SCHEMAS_CITYOUTPUT__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
