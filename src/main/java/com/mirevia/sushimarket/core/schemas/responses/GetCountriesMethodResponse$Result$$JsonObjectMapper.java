/*
 * Maps the countries result payload to and from GetCountriesMethodResponse.Result, which holds two
 * arrays: "masks" of Mask and "values" of Country, each element going through its own mapper.
 * parseField picks the branch by key name and ignores any other key, which parse then skips.
 * serialize writes masks first, then values.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.Country;
import com.mirevia.sushimarket.core.schemas.Mask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetCountriesMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetCountriesMethodResponse.Result> {
  private static final JsonMapper<Country> COUNTRY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Country.class);
  private static final JsonMapper<Mask> MASK__JSONOBJECTMAPPER = LoganSquare.mapperFor(Mask.class);

  public GetCountriesMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetCountriesMethodResponse.Result instance = new GetCountriesMethodResponse.Result();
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
      // Passes over the value of an ignored key. After an array has been read, the parser rests on
      // END_ARRAY and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(GetCountriesMethodResponse.Result instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("masks".equals(fieldName)) {
      // A masks value that is not an array, JSON null included, stores null, which getMasks later
      // reports as an empty array.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Mask> list1 = new ArrayList<Mask>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Mask item1;
          
          item1 = MASK__JSONOBJECTMAPPER.parse(jsonParser);
          
          // Each element is kept in order, one slot per JSON element, whatever the Mask mapper
          // returns for it.
          list1.add(item1);
        }
        instance.setMasks(list1.toArray(new Mask[list1.size()]));
      } else {
        instance.setMasks((Mask[]) null);
      }
    } else if ("values".equals(fieldName)) {
      // Same rule as masks: a value that is not an array stores null and [] gives a zero-length
      // array, though getValues returns that null unchanged.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Country> list1 = new ArrayList<Country>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Country item1;
          
          item1 = COUNTRY__JSONOBJECTMAPPER.parse(jsonParser);
          
          list1.add(item1);
        }
        instance.setValues(list1.toArray(new Country[list1.size()]));
      } else {
        instance.setValues((Country[]) null);
      }
    }
  }

  public void serialize(GetCountriesMethodResponse.Result object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // getMasks never returns null, so "masks" is always written, as [] when no masks were set.
    Mask[] lmasks = object.getMasks();
    if (lmasks != null) {
      jsonGenerator.writeFieldName("masks");
      jsonGenerator.writeStartArray();
      
      for (Mask item1 : lmasks) {
          // Null entries are dropped, so the written array can hold fewer items than the field.
          if (item1 != null) {
                  
          MASK__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
          
              }
      }
      jsonGenerator.writeEndArray();
    }
    Country[] lvalues = object.getValues();
    // Unlike masks, a null values array leaves the "values" key out entirely.
    if (lvalues != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      
      for (Country item1 : lvalues) {
          if (item1 != null) {
                  
          COUNTRY__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
          
              }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
