/*
 * Reads and writes the nested Result body as JSON. It holds four arrays, each filled through the
 * mapper for its element type. parse walks the object's keys and sends each one to parseField,
 * which fills the matching array or leaves the key alone. serialize writes the non-null arrays in
 * a fixed order and skips null elements.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ru.welrorel.core.schemas.GiftOutput;
import ru.welrorel.core.schemas.OrderItemOutput;
import ru.welrorel.core.schemas.ProductOutput;

public final class ValidateOrderMethodResponse$Result$$JsonObjectMapper extends JsonMapper<ValidateOrderMethodResponse.Result> {
  /**
   * The element mappers are static, so every instance shares them; products and additionalProducts
   * both use the ProductOutput mapper.
   */
  private static final JsonMapper<OrderItemOutput> RU_WELROREL_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderItemOutput.class);
  private static final JsonMapper<ProductOutput> RU_WELROREL_CORE_SCHEMAS_PRODUCTOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductOutput.class);
  private static final JsonMapper<GiftOutput> RU_WELROREL_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(GiftOutput.class);

  @Override
  public ValidateOrderMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    ValidateOrderMethodResponse.Result instance = new ValidateOrderMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a JSON null, is skipped and gives null, so the caller's result
    // field ends up null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField returns, this skips whatever value is still under the parser, which is
      // how keys other than the four array names are passed over whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ValidateOrderMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each of the four keys uses the same pattern. An array token is read element by element into
    // a list and then turned into an array, and any other token, such as null or a number, sets
    // the field to null. An empty JSON array gives a zero-length array, not null.
    if ("additionalProducts".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ProductOutput> collection196433870 = new ArrayList<ProductOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // nextToken has just moved onto the element's first token, which is where the element
          // mapper expects to start.
          ProductOutput item196433870 = RU_WELROREL_CORE_SCHEMAS_PRODUCTOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          collection196433870.add(item196433870);
        }
        // toArray with an array of exactly the list's size fills that array, so [p1, p2] becomes a
        // ProductOutput array of length 2.
        instance.setAdditionalProducts(collection196433870.toArray(new ProductOutput[collection196433870.size()]));
      } else {
        instance.setAdditionalProducts(null);
      }
    } else if ("gifts".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<GiftOutput> collection1340678633 = new ArrayList<GiftOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GiftOutput item1340678633 = RU_WELROREL_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1340678633.add(item1340678633);
        }
        instance.setGifts(collection1340678633.toArray(new GiftOutput[collection1340678633.size()]));
      } else {
        instance.setGifts(null);
      }
    } else if ("packagingItems".equals(fieldName)) {
      // The elements here are OrderItemOutput and use their own mapper, unlike the two product
      // arrays.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<OrderItemOutput> collection1585324110 = new ArrayList<OrderItemOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderItemOutput item1585324110 = RU_WELROREL_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1585324110.add(item1585324110);
        }
        instance.setPackagingItems(collection1585324110.toArray(new OrderItemOutput[collection1585324110.size()]));
      } else {
        instance.setPackagingItems(null);
      }
    } else if ("products".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ProductOutput> collection497228497 = new ArrayList<ProductOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductOutput item497228497 = RU_WELROREL_CORE_SCHEMAS_PRODUCTOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          collection497228497.add(item497228497);
        }
        instance.setProducts(collection497228497.toArray(new ProductOutput[collection497228497.size()]));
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
    // The fields are written in this fixed order. A null array is left out entirely rather than
    // written as a JSON null.
    ProductOutput[] lslocaladditionalProducts = object.getAdditionalProducts();
    if (lslocaladditionalProducts != null) {
      jsonGenerator.writeFieldName("additionalProducts");
      jsonGenerator.writeStartArray();
      
      for (ProductOutput lslocal0 : lslocaladditionalProducts) {
        // Null elements are dropped, so an array holding p1, null, p2 is written as a two-object
        // JSON array and reads back with length 2.
        if (lslocal0 != null) {
          // true makes the element mapper wrap each element in its own braces.
          RU_WELROREL_CORE_SCHEMAS_PRODUCTOUTPUT__JSONOBJECTMAPPER.serialize(lslocal0, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    GiftOutput[] lslocalgifts = object.getGifts();
    if (lslocalgifts != null) {
      jsonGenerator.writeFieldName("gifts");
      jsonGenerator.writeStartArray();
      
      for (GiftOutput lslocal0 : lslocalgifts) {
        if (lslocal0 != null) {
          RU_WELROREL_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER.serialize(lslocal0, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    OrderItemOutput[] lslocalpackagingItems = object.getPackagingItems();
    if (lslocalpackagingItems != null) {
      jsonGenerator.writeFieldName("packagingItems");
      jsonGenerator.writeStartArray();
      
      for (OrderItemOutput lslocal0 : lslocalpackagingItems) {
        if (lslocal0 != null) {
          RU_WELROREL_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER.serialize(lslocal0, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    ProductOutput[] lslocalproducts = object.getProducts();
    if (lslocalproducts != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      
      for (ProductOutput lslocal0 : lslocalproducts) {
        if (lslocal0 != null) {
          RU_WELROREL_CORE_SCHEMAS_PRODUCTOUTPUT__JSONOBJECTMAPPER.serialize(lslocal0, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
