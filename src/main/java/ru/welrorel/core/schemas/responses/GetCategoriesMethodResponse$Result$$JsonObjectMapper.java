/*
 * Maps GetCategoriesMethodResponse.Result to and from a JSON object with one recognised field,
 * "values". That field is an array of CategoryOutput objects, each handled by the CategoryOutput
 * mapper. parseField turns the JSON array into a Java array through a temporary list, and
 * serialize writes the array back element by element. Other field names are ignored and skipped by
 * the parse loop.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetCategoriesMethodResponse$Result$$JsonObjectMapper extends JsonMapper<ru.welrorel.core.schemas.responses.GetCategoriesMethodResponse.Result> {
  private static final JsonMapper<ru.welrorel.core.schemas.CategoryOutput> RU_WELROREL_CORE_SCHEMAS_CATEGORYOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ru.welrorel.core.schemas.CategoryOutput.class);

  @Override
  public ru.welrorel.core.schemas.responses.GetCategoriesMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    ru.welrorel.core.schemas.responses.GetCategoriesMethodResponse.Result instance = new ru.welrorel.core.schemas.responses.GetCategoriesMethodResponse.Result();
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
  public void parseField(ru.welrorel.core.schemas.responses.GetCategoriesMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("values".equals(fieldName)) {
      // Only a real array is read. "values":null or any scalar sets values to null, while [] gives
      // a zero-length array, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<ru.welrorel.core.schemas.CategoryOutput> list = new java.util.ArrayList<ru.welrorel.core.schemas.CategoryOutput>();
        // Relies on the nested mapper leaving the parser on the last token of each element, so
        // that nextToken reaches the next element or the closing bracket.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(RU_WELROREL_CORE_SCHEMAS_CATEGORYOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // The list is copied into an array of exactly list.size() slots. For example, three parsed
        // categories give a CategoryOutput[3].
        instance.setValues(list.toArray(new ru.welrorel.core.schemas.CategoryOutput[list.size()]));
      } else {
        instance.setValues(null);
      }
    }
  }

  @Override
  public void serialize(ru.welrorel.core.schemas.responses.GetCategoriesMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    ru.welrorel.core.schemas.CategoryOutput[] lslist = object.getValues();
    // A null array leaves out the "values" field, while an empty array is written as "values":[].
    if (lslist != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      for (ru.welrorel.core.schemas.CategoryOutput lsElement : lslist) {
        // Null elements are dropped, so an array {a, null, b} is written as a two-element JSON
        // array and reads back with length two.
        if (lsElement != null) {
          // True lets each element write its own braces inside the array.
          RU_WELROREL_CORE_SCHEMAS_CATEGORYOUTPUT__JSONOBJECTMAPPER.serialize(lsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
