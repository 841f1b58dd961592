/*
 * Maps GetCitiesMethodResponse.Result to and from a JSON object whose single recognised field,
 * "values", is an array of CityOutput objects handled by the CityOutput mapper. parseField
 * collects the elements in a list and stores them as an array. serialize writes each non-null
 * element back inside a JSON array. Unknown fields are ignored by parseField and skipped by the
 * parse loop.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetCitiesMethodResponse$Result$$JsonObjectMapper extends JsonMapper<ru.welrorel.core.schemas.responses.GetCitiesMethodResponse.Result> {
  /**
   * Shared across all instances of this mapper because it is static.
   */
  private static final JsonMapper<ru.welrorel.core.schemas.CityOutput> RU_WELROREL_CORE_SCHEMAS_CITYOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ru.welrorel.core.schemas.CityOutput.class);

  @Override
  public ru.welrorel.core.schemas.responses.GetCitiesMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    ru.welrorel.core.schemas.responses.GetCitiesMethodResponse.Result instance = new ru.welrorel.core.schemas.responses.GetCitiesMethodResponse.Result();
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
  public void parseField(ru.welrorel.core.schemas.responses.GetCitiesMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("values".equals(fieldName)) {
      // When "values" holds anything but an array, such as null or a string, values is set to
      // null. An empty array yields a zero-length array.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<ru.welrorel.core.schemas.CityOutput> list = new java.util.ArrayList<ru.welrorel.core.schemas.CityOutput>();
        // Each nextToken lands on the next element's first token. For [c1, c2] the nested mapper
        // runs twice before END_ARRAY stops the loop, assuming it leaves the parser on each
        // element's last token.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(RU_WELROREL_CORE_SCHEMAS_CITYOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // toArray with a presized array gives a CityOutput array whose length equals the number of
        // parsed elements.
        instance.setValues(list.toArray(new ru.welrorel.core.schemas.CityOutput[list.size()]));
      } else {
        instance.setValues(null);
      }
    }
  }

  @Override
  public void serialize(ru.welrorel.core.schemas.responses.GetCitiesMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    ru.welrorel.core.schemas.CityOutput[] lslist = object.getValues();
    // Omitting the field for a null array means a round trip turns a missing field into a missing
    // field, not into [].
    if (lslist != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      for (ru.welrorel.core.schemas.CityOutput lsElement : lslist) {
        // Null entries are silently left out, so the written array can be shorter than the Java
        // array.
        if (lsElement != null) {
          RU_WELROREL_CORE_SCHEMAS_CITYOUTPUT__JSONOBJECTMAPPER.serialize(lsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
