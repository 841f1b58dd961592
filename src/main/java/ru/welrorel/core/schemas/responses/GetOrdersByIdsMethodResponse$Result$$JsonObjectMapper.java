/*
 * Converts GetOrdersByIdsMethodResponse.Result to and from a JSON object carrying one recognised
 * key, values, an array of OrderOutput objects. parse walks the keys and calls parseField, which
 * builds a Java array by parsing each element with a shared OrderOutput mapper. serialize writes
 * the array back through that same mapper.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

import com.mirevia.sushimarket.core.schemas.OrderOutput;

public final class GetOrdersByIdsMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetOrdersByIdsMethodResponse.Result> {

  /**
   * Static, so all instances share one OrderOutput mapper for both reading and writing.
   */
  private static final JsonMapper<OrderOutput> ORDER_OUTPUT_MAPPER = LoganSquare.mapperFor(OrderOutput.class);

  @Override
  public GetOrdersByIdsMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetOrdersByIdsMethodResponse.Result instance = new GetOrdersByIdsMethodResponse.Result();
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
      // Keys other than values do nothing in parseField, and this skips their nested values so
      // parsing stays aligned on keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetOrdersByIdsMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("values".equals(fieldName)) {
      ArrayList<OrderOutput> collection1 = null;
      // If values is null or not an array, collection1 stays null and the result's values is set
      // to null; [] yields a zero-length array.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<OrderOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderOutput item1;
          
          // Whatever the element mapper returns for an element is stored unchanged.
          item1 = ORDER_OUTPUT_MAPPER.parse(jsonParser);
          
          collection1.add(item1);
        }
      }
      OrderOutput[] collection = null;
      if (collection1 != null) collection = collection1.toArray(new OrderOutput[collection1.size()]);
      instance.setValues(collection);
    }
  }


  @Override
  public void serialize(GetOrdersByIdsMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null values array means no values key is written at all.
    java.util.List<OrderOutput> lslist1 = object.getValues() != null ? java.util.Arrays.asList( object.getValues()) : null;
    if (lslist1 != null){
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();

      for (OrderOutput lslistItem1 : lslist1) {
        // Null elements are skipped, so an array of four with two nulls writes two orders and
        // reads back with length two.
        if (lslistItem1 != null) ORDER_OUTPUT_MAPPER.serialize(lslistItem1, jsonGenerator, true);
      }

      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
