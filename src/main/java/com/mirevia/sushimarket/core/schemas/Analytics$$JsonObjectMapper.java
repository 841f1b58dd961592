/*
 * Converts Analytics objects to and from JSON using LoganSquare's mapper base class and Jackson's
 * streaming parser and generator. parse walks the tokens of one JSON object and hands each key,
 * with the parser on its value, to parseField. After each key it skips any nested value that was
 * not read. The three category arrays are passed element by element to the shared
 * AnalyticsProductItem mapper in both directions. serialize writes only non-null properties, so a
 * null property and a missing key both produce no output.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class Analytics$$JsonObjectMapper extends JsonMapper<Analytics> {
  /**
   * Looked up once when the class loads and reused for every category element in parse and
   * serialize.
   */
  private static final JsonMapper<AnalyticsProductItem> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ANALYTICSPRODUCTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(AnalyticsProductItem.class);

  @Override
  public Analytics parse(JsonParser jp) throws IOException {
    Analytics instance = new Analytics();
    // A fresh parser has no current token yet. Advancing once lets parse be called either at the
    // start of a stream or already positioned on an object.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, yields null rather than a
    // half-filled instance.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      // Moves from the field name to its value, which is the token parseField reads.
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // If parseField left a nested object or array unread, as it does for unknown keys, this
      // moves past it so the next loop step lands on the next field name. It does nothing for
      // scalars or for structures already consumed.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Analytics instance, String fieldName, JsonParser jp) throws IOException {
    // Keys that match no branch are ignored, and the loop in parse skips their values.
    if ("giftCategories".equals(fieldName)) {
      // A non-array value, including JSON null, stores null rather than an empty array. The JSON
      // value [] gives an empty array.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AnalyticsProductItem> list = new ArrayList<AnalyticsProductItem>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // Each element's parse leaves the parser on that element's END_OBJECT. A non-object
          // element such as null adds a null entry.
          list.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ANALYTICSPRODUCTITEM__JSONOBJECTMAPPER.parse(jp));
        }
        // The list only collects elements. The stored value is a new array of exactly the parsed
        // length, for example 3 for three elements.
        instance.setGiftCategories(list.toArray(new AnalyticsProductItem[list.size()]));
      } else {
        instance.setGiftCategories((AnalyticsProductItem[]) null);
      }
    }
    else if ("packagingCategories".equals(fieldName)) {
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AnalyticsProductItem> list = new ArrayList<AnalyticsProductItem>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ANALYTICSPRODUCTITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setPackagingCategories(list.toArray(new AnalyticsProductItem[list.size()]));
      } else {
        instance.setPackagingCategories((AnalyticsProductItem[]) null);
      }
    }
    else if ("productCategories".equals(fieldName)) {
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AnalyticsProductItem> list = new ArrayList<AnalyticsProductItem>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ANALYTICSPRODUCTITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setProductCategories(list.toArray(new AnalyticsProductItem[list.size()]));
      } else {
        instance.setProductCategories((AnalyticsProductItem[]) null);
      }
    }
    else if ("shopName".equals(fieldName)) {
      // getValueAsString(null) returns null for JSON null, objects and arrays. Numbers and
      // booleans become their text.
      instance.setShopName(jp.getValueAsString(null));
    }
    else if ("tax".equals(fieldName)) {
      // The check keeps JSON null as a null Integer. Any other value goes through getValueAsInt,
      // which turns the string "12" into 12 and text that is not a number into 0.
      instance.setTax(jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsInt() : null);
    }
  }

  @Override
  public void serialize(Analytics object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields inside an object it opened itself.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    AnalyticsProductItem[] lganArray = object.getGiftCategories();
    if (lganArray != null) {
      jgen.writeFieldName("giftCategories");
      jgen.writeStartArray();
      for (AnalyticsProductItem lganObject : lganArray) {
        // Null elements are dropped, so an array holding a, null, b is written as two objects.
        if (lganObject != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ANALYTICSPRODUCTITEM__JSONOBJECTMAPPER.serialize(lganObject, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    AnalyticsProductItem[] lganArray1 = object.getPackagingCategories();
    if (lganArray1 != null) {
      jgen.writeFieldName("packagingCategories");
      jgen.writeStartArray();
      for (AnalyticsProductItem lganObject : lganArray1) {
        if (lganObject != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ANALYTICSPRODUCTITEM__JSONOBJECTMAPPER.serialize(lganObject, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    AnalyticsProductItem[] lganArray2 = object.getProductCategories();
    if (lganArray2 != null) {
      jgen.writeFieldName("productCategories");
      jgen.writeStartArray();
      for (AnalyticsProductItem lganObject : lganArray2) {
        if (lganObject != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ANALYTICSPRODUCTITEM__JSONOBJECTMAPPER.serialize(lganObject, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    // Null shopName and tax are left out entirely rather than written as JSON null.
    if (object.getShopName() != null) {
      jgen.writeStringField("shopName", object.getShopName());
    }
    if (object.getTax() != null) {
      jgen.writeNumberField("tax", object.getTax());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
