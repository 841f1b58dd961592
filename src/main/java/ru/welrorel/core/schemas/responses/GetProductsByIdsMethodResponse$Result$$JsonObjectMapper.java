/*
 * Converts GetProductsByIdsMethodResponse.Result to and from a JSON object with a single
 * recognised key, values, an array of ProductOutput objects. parse iterates the keys and calls
 * parseField, which collects each element through a shared ProductOutput mapper into a list and
 * then a Java array. serialize writes the array back through the same mapper.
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

public final class GetProductsByIdsMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetProductsByIdsMethodResponse.Result> {

  /**
   * Static, so one ProductOutput mapper serves every instance for both directions.
   */
  private static final JsonMapper<ProductOutput> PRODUCT_OUTPUT_MAPPER = LoganSquare.mapperFor(ProductOutput.class);

  @Override
  public GetProductsByIdsMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetProductsByIdsMethodResponse.Result instance = new GetProductsByIdsMethodResponse.Result();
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
      // Unrecognised keys are ignored by parseField, and this call skips their nested objects or
      // arrays so the loop stays on key boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetProductsByIdsMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("values".equals(fieldName)) {
      ArrayList<ProductOutput> collection1 = null;
      // A null or non-array values leaves collection1 null and sets values to null; an empty []
      // yields a zero-length array, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<ProductOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductOutput item1;
          
          // Each element is stored as the element mapper returns it.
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
  public void serialize(GetProductsByIdsMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null values array leaves the values key out of the output instead of writing null.
    java.util.List<ProductOutput> lslist1 = object.getValues() != null ? java.util.Arrays.asList( object.getValues()) : null;
    if (lslist1 != null){
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();

      for (ProductOutput lslistItem1 : lslist1) {
        // Null entries are left out, so an array of five with one null writes four products and
        // reads back with length four.
        if (lslistItem1 != null) {PRODUCT_OUTPUT_MAPPER.serialize(lslistItem1, jsonGenerator, true);}
      }

      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
