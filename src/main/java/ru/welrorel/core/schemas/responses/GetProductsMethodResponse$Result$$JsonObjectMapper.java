/*
 * Converts GetProductsMethodResponse.Result to and from a JSON object whose one recognised key is
 * values, an array of ProductOutput objects. parse loops over the keys and calls parseField, which
 * reads each element through a shared ProductOutput mapper into a list and converts it to a Java
 * array. serialize writes the array back with the same mapper.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

import ru.welrorel.core.schemas.ProductOutput;

public final class GetProductsMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetProductsMethodResponse.Result> {

  /**
   * Static, so all instances share one ProductOutput mapper for reading and writing.
   */
  private static final JsonMapper<ProductOutput> PRODUCT_OUTPUT_MAPPER = LoganSquare.mapperFor(ProductOutput.class);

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
      // parseField ignores keys other than values, and this call skips their nested content so
      // parsing stays aligned on keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetProductsMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("values".equals(fieldName)) {
      ArrayList<ProductOutput> collection1 = null;
      // When values is null or not an array, collection1 stays null and values is set to null; an
      // empty [] gives a zero-length array.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<ProductOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductOutput item1;
          
          // Each element is added exactly as the element mapper returns it.
          item1 = PRODUCT_OUTPUT_MAPPER.parse(jsonParser);
          
          collection1.add(item1);
        }
      }
      ProductOutput[] collection = null;
      if (collection1 != null) {
        collection = collection1.toArray(new ProductOutput[collection1.size()]);
      }
      instance.setValues(collection);
    }
  }


  @Override
  public void serialize(GetProductsMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // If values is null the key is omitted from the output rather than written as null.
    java.util.List<ProductOutput> lslist1 = object.getValues() != null ? java.util.Arrays.asList( object.getValues()) : null;
    if (lslist1 != null){
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();

      for (ProductOutput lslistItem1 : lslist1) {
        // Null entries are dropped, so an array of two with one null writes a single product and
        // reads back with length one.
        if (lslistItem1 != null) {PRODUCT_OUTPUT_MAPPER.serialize(lslistItem1, jsonGenerator, true);}
      }

      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
