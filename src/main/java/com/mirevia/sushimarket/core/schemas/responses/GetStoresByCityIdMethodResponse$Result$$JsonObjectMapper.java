/*
 * Converts GetStoresByCityIdMethodResponse.Result to and from a JSON object with a "values" array
 * of stores. Each store is parsed and written by the LoganSquare StoreOutput mapper. parse loops
 * over keys and calls parseField, which acts only on "values". serialize writes the array back and
 * drops the key when the array is null.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.StoreOutput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetStoresByCityIdMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetStoresByCityIdMethodResponse.Result> {
  private static final JsonMapper<StoreOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_STOREOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(StoreOutput.class);

  @Override
  public GetStoresByCityIdMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetStoresByCityIdMethodResponse.Result instance = new GetStoresByCityIdMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returning null for a non-object means a "result" given as null or a scalar produces no
      // Result at all.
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
  public void parseField(GetStoresByCityIdMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("values".equals(fieldName)) {
      // A JSON null or scalar under "values" stores null, while an empty array stores a
      // zero-length array.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<StoreOutput> collection = new ArrayList<StoreOutput>();
        // Each element's start token is handed to the StoreOutput mapper. Three store objects
        // yield a list of three, copied into a length-3 array.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_STOREOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setValues((StoreOutput[])collection.toArray(new StoreOutput[collection.size()]));
      }
      else {
        instance.setValues((StoreOutput[])null);
      }
    }
  }

  @Override
  public void serialize(GetStoresByCityIdMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    StoreOutput[] listCollection = object.getValues();
    // Null arrays are left out completely, so the written object has no "values" key.
    if (listCollection != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      for (StoreOutput listItem : listCollection) {
        // Null entries are skipped, so [s1, null, s2] is written as a two-element array.
        if (listItem != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_STOREOUTPUT__JSONOBJECTMAPPER.serialize(listItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
