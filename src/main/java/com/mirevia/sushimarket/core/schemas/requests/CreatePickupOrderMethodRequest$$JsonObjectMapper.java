/*
 * Converts CreatePickupOrderMethodRequest to and from JSON, including its nested lists. parse
 * checks for an object and passes each key to parseField. parseField reads scalars directly,
 * builds the gifts array and the two item lists element by element, and passes elements to the
 * shared OrderItem and OrderItemOutput mappers. serialize writes the fields in alphabetical key
 * order, leaves out nulls, and uses the same nested mappers for list elements. The payment and
 * confirm types go through the raw string fields, not the enum accessors.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CreatePickupOrderMethodRequest$$JsonObjectMapper extends JsonMapper<CreatePickupOrderMethodRequest> {
  /**
   * Nested mappers are looked up once when the class loads and are shared by every parse and
   * serialize call.
   */
  private static final JsonMapper<com.mirevia.sushimarket.core.schemas.OrderItemOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.mirevia.sushimarket.core.schemas.OrderItemOutput.class);
  private static final JsonMapper<com.mirevia.sushimarket.core.schemas.OrderItem> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.mirevia.sushimarket.core.schemas.OrderItem.class);

  @Override
  public CreatePickupOrderMethodRequest parse(JsonParser jsonParser) throws IOException {
    CreatePickupOrderMethodRequest instance = new CreatePickupOrderMethodRequest();
    // Advances only a parser that has not started yet. For each element, the list loops below
    // arrive here already on START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any non-object value and skips past it if it is an array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField reads a whole array, the parser sits on END_ARRAY, so this call does
      // nothing. For an unknown object-valued key, this call skips the object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CreatePickupOrderMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cityId".equals(fieldName)) {
      instance.setCityId(jsonParser.getValueAsString(null));
    } else if ("clientName".equals(fieldName)) {
      instance.setClientName(jsonParser.getValueAsString(null));
    } else if ("clientPhone".equals(fieldName)) {
      instance.setClientPhone(jsonParser.getValueAsString(null));
    } else if ("confirmType".equals(fieldName)) {
      // Written straight into the field because the public accessors take and return the enum. The
      // identifier string is stored as it arrives, with no lookup.
      instance.confirmType = jsonParser.getValueAsString(null);
    } else if ("gifts".equals(fieldName)) {
      // Only an array is read. JSON null or a scalar under "gifts" sets gifts to null rather than
      // to an empty array.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // getValueAsString turns a number element such as 7 into "7", and a JSON null element is
          // stored as null.
          collection1.add(jsonParser.getValueAsString(null));
        }
        // Elements are collected in a list first because the count is known only at END_ARRAY. For
        // example, ["a","b"] gives a String[2].
        instance.setGifts(collection1.toArray(new String[collection1.size()]));
      } else {
        instance.setGifts(null);
      }
    } else if ("items".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<com.mirevia.sushimarket.core.schemas.OrderItem> collection1 = new ArrayList<com.mirevia.sushimarket.core.schemas.OrderItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The OrderItem mapper starts from the parser's current token, which is the element's
          // first token. The loop then expects it to stop on that element's last token, so the
          // next nextToken reaches the following element or END_ARRAY.
          collection1.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // The setter stores this ArrayList itself. An empty JSON array gives an empty list, not
        // null.
        instance.setItems(collection1);
      } else {
        instance.setItems(null);
      }
    } else if ("packagingItems".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<com.mirevia.sushimarket.core.schemas.OrderItemOutput> collection1 = new ArrayList<com.mirevia.sushimarket.core.schemas.OrderItemOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setPackagingItems(collection1);
      } else {
        instance.setPackagingItems(null);
      }
    } else if ("paymentType".equals(fieldName)) {
      // Same raw-identifier path as confirmType, so an unknown payment identifier still parses
      // without error.
      instance.paymentType = jsonParser.getValueAsString(null);
    } else if ("pickupTime".equals(fieldName)) {
      instance.setPickupTime(jsonParser.getValueAsString(null));
    } else if ("points".equals(fieldName)) {
      // JSON null keeps points null, which is kept apart from 0. Otherwise getValueAsInt is used,
      // so 150 gives 150.
      instance.setPoints(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    } else if ("storeId".equals(fieldName)) {
      instance.setStoreId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CreatePickupOrderMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false appends the fields to an object the caller has opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCityId() != null) {
      jsonGenerator.writeStringField("cityId", object.getCityId());
    }
    if (object.getClientName() != null) {
      jsonGenerator.writeStringField("clientName", object.getClientName());
    }
    if (object.getClientPhone() != null) {
      jsonGenerator.writeStringField("clientPhone", object.getClientPhone());
    }
    // The stored identifier is written as it is, with no enum conversion.
    if (object.confirmType != null) {
      jsonGenerator.writeStringField("confirmType", object.confirmType);
    }
    // Null entries are dropped on write, so {"a", null} is written as ["a"]. An empty array still
    // produces "gifts": [].
    String[] lgifts = object.getGifts();
    if (lgifts != null) {
      jsonGenerator.writeFieldName("gifts");
      jsonGenerator.writeStartArray();
      for (String item : lgifts) {
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<com.mirevia.sushimarket.core.schemas.OrderItem> litems = object.getItems();
    if (litems != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (com.mirevia.sushimarket.core.schemas.OrderItem item : litems) {
        if (item != null) {
          // true makes each element write its own braces inside the array. Null elements are
          // skipped, so the written array can be shorter than the list.
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERITEM__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<com.mirevia.sushimarket.core.schemas.OrderItemOutput> lpackagingItems = object.getPackagingItems();
    if (lpackagingItems != null) {
      jsonGenerator.writeFieldName("packagingItems");
      jsonGenerator.writeStartArray();
      for (com.mirevia.sushimarket.core.schemas.OrderItemOutput item : lpackagingItems) {
        if (item != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.paymentType != null) {
      jsonGenerator.writeStringField("paymentType", object.paymentType);
    }
    if (object.getPickupTime() != null) {
      jsonGenerator.writeStringField("pickupTime", object.getPickupTime());
    }
    // The Integer is unboxed only after the null check, so a missing value writes no key.
    if (object.getPoints() != null) {
      jsonGenerator.writeNumberField("points", object.getPoints());
    }
    if (object.getSession() != null) {
      jsonGenerator.writeStringField("session", object.getSession());
    }
    if (object.getStoreId() != null) {
      jsonGenerator.writeStringField("storeId", object.getStoreId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
