/*
 * Maps GetProductsMethodResponse.Result to and from JSON holding a "values" array of products.
 * Element parsing and writing go to the LoganSquare ProductOutput mapper. parse runs the object
 * loop and hands each key to parseField, where only "values" has an effect. serialize mirrors it
 * and omits the key when the array is null.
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

public final class GetProductsMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetProductsMethodResponse.Result> {
  private static final JsonMapper<ProductOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PRODUCTOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductOutput.class);

  @Override
  public GetProductsMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetProductsMethodResponse.Result instance = new GetProductsMethodResponse.Result();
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
      // After parseField has read "values" fully, the current token is the array's end, so this
      // skip is a no-op. For an ignored key holding an object or array, it consumes that value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetProductsMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("values".equals(fieldName)) {
      // Only an array start builds an array. Any other token, including JSON null or a scalar,
      // stores null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ProductOutput> collection = new ArrayList<ProductOutput>();
        // Loops until the array's closing token, collecting one product per element. "values": []
        // ends at once and yields an empty array rather than null.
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
  public void serialize(GetProductsMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    ProductOutput[] listCollection = object.getValues();
    // With a null array nothing is written for "values", so the output object may have no keys at
    // all.
    if (listCollection != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      for (ProductOutput listItem : listCollection) {
        // Null elements are skipped rather than written as JSON null, so the written array can be
        // shorter than the source.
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
