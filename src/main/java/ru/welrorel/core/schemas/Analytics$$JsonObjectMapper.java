/*
 * Reads and writes an Analytics record as a JSON object with three arrays of product items, a shop
 * name and a tax value. parse steps through the object's fields and passes each to parseField.
 * Each array field is read element by element through the shared item mapper and stored as a Java
 * array. serialize writes each non-null field back, and hands every non-null array element to the
 * same item mapper.
 */
package ru.welrorel.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Analytics$$JsonObjectMapper extends JsonMapper<Analytics> {
  /**
   * Mapper for the nested items, looked up once from LoganSquare's registry and reused for all
   * three arrays when reading and writing.
   */
  private static final JsonMapper<AnalyticsProductItem> ANALYTICS_PRODUCT_ITEM_MAPPER = LoganSquare.mapperFor(AnalyticsProductItem.class);

  @Override
  public Analytics parse(JsonParser jsonParser) throws IOException {
    Analytics instance = new Analytics();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as null or a number, produces null instead of a record;
    // skipChildren moves past an array value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After an array field the parser sits on END_ARRAY and this does nothing; for an
      // unrecognized field it skips any nested object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Analytics instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("giftCategories".equals(fieldName)) {
      // Anything but an array, including JSON null, sets the field to null, while an empty array
      // gives a zero-length array, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<AnalyticsProductItem> collection1 = new ArrayList<AnalyticsProductItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A null element makes the item mapper return null, which is kept, so [null, {...}]
          // yields a two-element array with a null first entry.
          collection1.add(ANALYTICS_PRODUCT_ITEM_MAPPER.parse(jsonParser));
        }
        instance.setGiftCategories(collection1.toArray(new AnalyticsProductItem[collection1.size()]));
      } else {
        instance.setGiftCategories(null);
      }
    } else if ("packagingCategories".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<AnalyticsProductItem> collection2 = new ArrayList<AnalyticsProductItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(ANALYTICS_PRODUCT_ITEM_MAPPER.parse(jsonParser));
        }
        instance.setPackagingCategories(collection2.toArray(new AnalyticsProductItem[collection2.size()]));
      } else {
        instance.setPackagingCategories(null);
      }
    } else if ("productCategories".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<AnalyticsProductItem> collection3 = new ArrayList<AnalyticsProductItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection3.add(ANALYTICS_PRODUCT_ITEM_MAPPER.parse(jsonParser));
        }
        instance.setProductCategories(collection3.toArray(new AnalyticsProductItem[collection3.size()]));
      } else {
        instance.setProductCategories(null);
      }
    } else if ("shopName".equals(fieldName)) {
      instance.setShopName(jsonParser.getValueAsString(null));
    } else if ("tax".equals(fieldName)) {
      // JSON null gives a null Integer; other values go through getValueAsInt, which converts
      // numeric text and gives 0 for values it cannot convert.
      instance.setTax(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
  }

  @Override
  public void serialize(Analytics object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null array is left out entirely, while null elements inside an array are dropped, so a
    // parsed [null, {...}] is written back as a single item.
    AnalyticsProductItem[] lltemp1 = object.getGiftCategories();
    if (lltemp1 != null) {
      jsonGenerator.writeFieldName("giftCategories");
      jsonGenerator.writeStartArray();
      for (AnalyticsProductItem lltemp1Item : lltemp1) {
        if (lltemp1Item != null) {
          ANALYTICS_PRODUCT_ITEM_MAPPER.serialize(lltemp1Item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    AnalyticsProductItem[] lltemp2 = object.getPackagingCategories();
    if (lltemp2 != null) {
      jsonGenerator.writeFieldName("packagingCategories");
      jsonGenerator.writeStartArray();
      for (AnalyticsProductItem lltemp2Item : lltemp2) {
        if (lltemp2Item != null) {
          ANALYTICS_PRODUCT_ITEM_MAPPER.serialize(lltemp2Item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    AnalyticsProductItem[] lltemp3 = object.getProductCategories();
    if (lltemp3 != null) {
      jsonGenerator.writeFieldName("productCategories");
      jsonGenerator.writeStartArray();
      for (AnalyticsProductItem lltemp3Item : lltemp3) {
        if (lltemp3Item != null) {
          ANALYTICS_PRODUCT_ITEM_MAPPER.serialize(lltemp3Item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getShopName() != null) {
      jsonGenerator.writeStringField("shopName", object.getShopName());
    }
    if (object.getTax() != null) {
      jsonGenerator.writeNumberField("tax", object.getTax());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
