/*
 * Reads and writes the Result part of an address search reply, whose one mapped key is "values", a
 * list of AddressByStringOutput. parse walks the object's fields and passes each one to
 * parseField, which fills the list through the shared AddressByStringOutput mapper, one call per
 * element. serialize writes the list back through the same mapper. Unlike the array-based results,
 * the parsed list is stored as it is, with no copy into an array.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.AddressByStringOutput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FindAddressByStringMethodResponse$Result$$JsonObjectMapper extends JsonMapper<FindAddressByStringMethodResponse.Result> {
  /**
   * One static mapper for AddressByStringOutput, shared by all instances of this class and
   * resolved when the class loads.
   */
  private static final JsonMapper<AddressByStringOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ADDRESSBYSTRINGOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(AddressByStringOutput.class);

  @Override
  public FindAddressByStringMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    FindAddressByStringMethodResponse.Result instance = new FindAddressByStringMethodResponse.Result();
    // Moves a parser that has not been advanced onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object is skipped and read as a null Result.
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
  public void parseField(FindAddressByStringMethodResponse.Result instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    // Keys other than "values" set nothing, and parse skips their values.
    if ("values".equals(fieldName)) {
      // If "values" holds a JSON null or anything other than an array, the list is set to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AddressByStringOutput> list = new ArrayList<AddressByStringOutput>();
        // Each step lands on an element's first token, and whatever the mapper returns for it is
        // appended, null included.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ADDRESSBYSTRINGOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // The ArrayList built here becomes the stored list, so an empty JSON array gives an empty
        // list, not null.
        instance.setValues(list);
      } else {
        instance.setValues(null);
      }
    }
  }

  @Override
  public void serialize(FindAddressByStringMethodResponse.Result object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<AddressByStringOutput> list = object.getValues();
    // A null list omits the "values" key altogether, so it reads back as null.
    if (list != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      for (AddressByStringOutput values : list) {
        // Null entries are not written, so a list of four with two nulls comes back as a list of
        // two.
        if (values != null) {
          // Passing true gives each address its own pair of braces within the array.
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ADDRESSBYSTRINGOUTPUT__JSONOBJECTMAPPER.serialize(values, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
