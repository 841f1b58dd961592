/*
 * Maps an AnalyticsProductItem to and from a JSON object holding a category name and a supplier
 * product id, both strings. parse loops over the fields and routes each through parseField, and
 * serialize writes only the non-null fields.
 */
package ru.welrorel.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AnalyticsProductItem$$JsonObjectMapper extends JsonMapper<AnalyticsProductItem> {

  @Override
  public AnalyticsProductItem parse(JsonParser jsonParser) throws IOException {
    AnalyticsProductItem instance = new AnalyticsProductItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // This null return is what puts null entries into the arrays built by the Analytics mapper.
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
  public void parseField(AnalyticsProductItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("categoryName".equals(fieldName)) {
      // getValueAsString returns the text of strings and other scalars such as numbers, and the
      // null default for JSON null, objects or arrays.
      instance.setCategoryName(jsonParser.getValueAsString(null));
    } else if ("supplierProductId".equals(fieldName)) {
      instance.setSupplierProductId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AnalyticsProductItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, so a caller can place them inside
    // an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getCategoryName() != null) {
      jsonGenerator.writeStringField("categoryName", object.getCategoryName());
    }
    if (object.getSupplierProductId() != null) {
      jsonGenerator.writeStringField("supplierProductId", object.getSupplierProductId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
