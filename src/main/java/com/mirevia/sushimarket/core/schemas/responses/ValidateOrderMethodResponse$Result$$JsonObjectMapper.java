/*
 * Converts the Result of order validation to and from JSON. It covers four array fields:
 * "products" and "additionalProducts" of ProductOutput, "gifts" of GiftOutput and "packagingItems"
 * of OrderItemOutput. parse loops over the object's fields, and parseField chooses a branch by
 * name and reads each element with the shared mapper for its element type. serialize writes each
 * non-null array in the fixed order additionalProducts, gifts, packagingItems, products, whatever
 * order the input had.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.GiftOutput;
import com.mirevia.sushimarket.core.schemas.OrderItemOutput;
import com.mirevia.sushimarket.core.schemas.ProductOutput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ValidateOrderMethodResponse$Result$$JsonObjectMapper extends JsonMapper<ValidateOrderMethodResponse.Result> {
  /**
   * Shared by the "products" and "additionalProducts" branches, in both parse and serialize.
   */
  private static final JsonMapper<ProductOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PRODUCTOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductOutput.class);
  private static final JsonMapper<GiftOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(GiftOutput.class);
  private static final JsonMapper<OrderItemOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderItemOutput.class);

  @Override
  public ValidateOrderMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    ValidateOrderMethodResponse.Result instance = new ValidateOrderMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as JSON null, yields a null Result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Discards the value of any unrecognised name that parseField did not read.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ValidateOrderMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    // For an array value, elements are read until END_ARRAY, gathered in a list, then copied into
    // a typed array of the list's size. For example, [{...},{...}] gives a two-element array, and
    // [] gives an empty array that is not null.
    if ("additionalProducts".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ProductOutput> collection1 = new ArrayList<ProductOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper starts on the element's first token and must end on its last one,
          // so that the next nextToken reaches the following element or END_ARRAY.
          ProductOutput entry1 = COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PRODUCTOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(entry1);
        }
        instance.setAdditionalProducts(collection1.toArray(new ProductOutput[collection1.size()]));
      } else {
        // Any other value, such as JSON null or a lone object, sets the field to null. With a
        // repeated key, the last occurrence wins.
        instance.setAdditionalProducts(null);
      }
    } else if ("gifts".equals(fieldName)) {
      // Same array pattern as above, with GiftOutput elements.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<GiftOutput> collection1 = new ArrayList<GiftOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GiftOutput entry1 = COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(entry1);
        }
        instance.setGifts(collection1.toArray(new GiftOutput[collection1.size()]));
      } else {
        instance.setGifts(null);
      }
    } else if ("packagingItems".equals(fieldName)) {
      // Same array pattern, with OrderItemOutput elements.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<OrderItemOutput> collection1 = new ArrayList<OrderItemOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderItemOutput entry1 = COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(entry1);
        }
        instance.setPackagingItems(collection1.toArray(new OrderItemOutput[collection1.size()]));
      } else {
        instance.setPackagingItems(null);
      }
    } else if ("products".equals(fieldName)) {
      // Same array pattern as "additionalProducts", with the same ProductOutput mapper.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ProductOutput> collection1 = new ArrayList<ProductOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductOutput entry1 = COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PRODUCTOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(entry1);
        }
        instance.setProducts(collection1.toArray(new ProductOutput[collection1.size()]));
      } else {
        instance.setProducts(null);
      }
    }
  }

  @Override
  public void serialize(ValidateOrderMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null array is omitted from the output entirely, while an empty array is written as [].
    if (object.getAdditionalProducts() != null) {
      jsonGenerator.writeFieldName("additionalProducts");
      jsonGenerator.writeStartArray();
      for (ProductOutput element1 : object.getAdditionalProducts()) {
        // Null elements are dropped. For example, an array [a, null, b] is written with two
        // entries and parses back as a two-element array.
        if (element1 != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PRODUCTOUTPUT__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getGifts() != null) {
      jsonGenerator.writeFieldName("gifts");
      jsonGenerator.writeStartArray();
      for (GiftOutput element1 : object.getGifts()) {
        if (element1 != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getPackagingItems() != null) {
      jsonGenerator.writeFieldName("packagingItems");
      jsonGenerator.writeStartArray();
      for (OrderItemOutput element1 : object.getPackagingItems()) {
        if (element1 != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Written last whatever its place in the parsed input, so the field order of a round trip can
    // differ from the original.
    if (object.getProducts() != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (ProductOutput element1 : object.getProducts()) {
        if (element1 != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PRODUCTOUTPUT__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
