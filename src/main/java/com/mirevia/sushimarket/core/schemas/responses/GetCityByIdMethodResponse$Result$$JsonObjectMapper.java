/*
 * Converts the single-city result payload between JSON and GetCityByIdMethodResponse.Result. Its
 * one field, "value", is read and written through the CityOutput mapper. parseField ignores other
 * fields, and parse then skips them.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.CityOutput;

import java.io.IOException;

public final class GetCityByIdMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetCityByIdMethodResponse.Result> {
  private static final JsonMapper<CityOutput> CITY_OUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CityOutput.class);

  public GetCityByIdMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetCityByIdMethodResponse.Result instance = new GetCityByIdMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null, is skipped and gives null rather than an
    // empty Result.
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

  public void parseField(GetCityByIdMethodResponse.Result instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("value".equals(fieldName)) {
      // Assigns the field directly instead of calling setValues, storing whatever the CityOutput
      // mapper returns as it is.
      instance.value = CITY_OUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  public void serialize(GetCityByIdMethodResponse.Result object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    CityOutput lvalue = object.getValue();
    // With no city, the "value" key is left out entirely; otherwise the city is written as a full
    // object, braces included.
    if (lvalue != null) {
      jsonGenerator.writeFieldName("value");
      
      CITY_OUTPUT__JSONOBJECTMAPPER.serialize(lvalue, jsonGenerator, true);
      
          }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
