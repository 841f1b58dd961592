/*
 * Reads and writes the Result part of a categories reply, whose one mapped key is "values", an
 * array of CategoryOutput. parse visits each field of the object and passes it to parseField,
 * which collects the elements through the shared CategoryOutput mapper and turns them into an
 * array. serialize writes the elements back through that mapper. Keys other than "values" are
 * ignored when reading.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.CategoryOutput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetCategoriesMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetCategoriesMethodResponse.Result> {
  /**
   * A static CategoryOutput mapper shared by all instances, resolved once when the class loads.
   */
  private static final JsonMapper<CategoryOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_CATEGORYOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CategoryOutput.class);

  @Override
  public GetCategoriesMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetCategoriesMethodResponse.Result instance = new GetCategoriesMethodResponse.Result();
    // Moves a parser that has not been advanced onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object input is skipped and read as a null Result.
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
  public void parseField(GetCategoriesMethodResponse.Result instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    // Any other key sets nothing, and parse skips its value.
    if ("values".equals(fieldName)) {
      // A JSON null or any non-array value sets values to null instead of an empty array.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<CategoryOutput> list = new ArrayList<CategoryOutput>();
        // Each step reaches an element's first token, and whatever the mapper returns for it, null
        // included, is kept.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_CATEGORYOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // Builds an array of exactly the list's size, so an empty JSON array becomes a zero-length
        // array.
        instance.setValues(list.toArray(new CategoryOutput[list.size()]));
      } else {
        instance.setValues(null);
      }
    }
  }

  @Override
  public void serialize(GetCategoriesMethodResponse.Result object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    CategoryOutput[] array = object.getValues();
    // A null array leaves out the "values" key, so it reads back as null.
    if (array != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      for (CategoryOutput values : array) {
        // Null elements are dropped, so two categories plus one null are written and read back as
        // two.
        if (values != null) {
          // Passing true gives each category its own object braces in the array.
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_CATEGORYOUTPUT__JSONOBJECTMAPPER.serialize(values, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
