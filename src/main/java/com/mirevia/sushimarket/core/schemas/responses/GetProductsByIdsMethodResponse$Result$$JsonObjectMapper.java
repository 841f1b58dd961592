/*
 * Converts GetProductsByIdsMethodResponse.Result to and from a JSON object whose only recognized
 * key is "values", an array of products. Each product is read and written by the LoganSquare
 * ProductOutput mapper. parse drives the token loop and defers each key to parseField, which
 * ignores any other key. serialize writes the array back and leaves the key out when the array is
 * null.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.ProductOutput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetProductsByIdsMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetProductsByIdsMethodResponse.Result> {
  private static final JsonMapper<ProductOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PRODUCTOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductOutput.class);

  @Override
  public GetProductsByIdsMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetProductsByIdsMethodResponse.Result instance = new GetProductsByIdsMethodResponse.Result();
    // A parser that has not been started has no current token, so it is advanced once before the
    // object check.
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
  public void parseField(GetProductsByIdsMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("values".equals(fieldName)) {
      // A non-array value such as "values": null sets the field to null, while "values": [] gives
      // a zero-length array. Callers can therefore tell null from empty.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ProductOutput> collection = new ArrayList<ProductOutput>();
        // Each step moves onto the next element's first token, which the ProductOutput mapper then
        // reads. For [{...},{...}] the list ends with two entries and becomes a length-2 array.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PRODUCTOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setValues((ProductOutput[])collection.toArray(new ProductOutput[collection.size()]));
      }
      else {
        instance.setValues((ProductOutput[])null);
      }
    }
  }

  @Override
  public void serialize(GetProductsByIdsMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    ProductOutput[] listCollection = object.getValues();
    // A null array drops the "values" key from the output instead of writing JSON null.
    if (listCollection != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      for (ProductOutput listItem : listCollection) {
        // Null slots are dropped, so [a, null, b] is written as two elements, and b comes back at
        // index 1 when parsed again.
        if (listItem != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PRODUCTOUTPUT__JSONOBJECTMAPPER.serialize(listItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
