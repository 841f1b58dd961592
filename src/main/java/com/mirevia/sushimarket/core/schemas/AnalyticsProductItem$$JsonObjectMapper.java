/*
 * Maps a JSON object with two string keys to an AnalyticsProductItem and back, using the same
 * token loop as the other mappers. The Analytics mapper calls parse once per category element and
 * calls serialize with writeStartAndEnd true, so each item becomes its own JSON object.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AnalyticsProductItem$$JsonObjectMapper extends JsonMapper<AnalyticsProductItem> {
  @Override
  public AnalyticsProductItem parse(JsonParser jp) throws IOException {
    AnalyticsProductItem instance = new AnalyticsProductItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object element, such as null inside a category array, returns null. The caller adds
    // that null to its list unchanged.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Both keys are read only as strings, so a nested object or array under either key is
      // skipped here.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AnalyticsProductItem instance, String fieldName, JsonParser jp) throws IOException {
    if ("categoryName".equals(fieldName)) {
      // An object or array value gives null here, and the skip in parse then moves past its
      // contents.
      instance.setCategoryName(jp.getValueAsString(null));
    }
    else if ("supplierProductId".equals(fieldName)) {
      instance.setSupplierProductId(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AnalyticsProductItem object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Null properties are left out, so an item with neither value is written as an empty object.
    if (object.getCategoryName() != null) {
      jgen.writeStringField("categoryName", object.getCategoryName());
    }
    if (object.getSupplierProductId() != null) {
      jgen.writeStringField("supplierProductId", object.getSupplierProductId());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
