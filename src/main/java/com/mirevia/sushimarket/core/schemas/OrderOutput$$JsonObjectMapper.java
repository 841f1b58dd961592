/*
 * Converts `OrderOutput` objects to and from JSON using a streaming Jackson parser and generator,
 * for use by LoganSquare. `parse` walks the keys of one JSON object. For each key it positions the
 * parser on the value and calls `parseField`, which fills the matching property and ignores
 * unknown keys. Feedback, payment info and the arrays of gifts, order items and packaging items
 * are handed to the nested mappers held in the static fields. `serialize` writes the same keys
 * back and leaves out every property that is null, so parsing and re-serializing drops null and
 * absent keys alike.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OrderOutput$$JsonObjectMapper extends JsonMapper<OrderOutput> {
  /**
   * Nested mappers are looked up once when the class is initialized and shared by every `parse`
   * and `serialize` call. The order-item mapper serves both `items` and `packagingItems`.
   */
  private static final JsonMapper<com.mirevia.sushimarket.core.schemas.GiftOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.mirevia.sushimarket.core.schemas.GiftOutput.class);
  private static final JsonMapper<com.mirevia.sushimarket.core.schemas.FeedbackOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_FEEDBACKOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.mirevia.sushimarket.core.schemas.FeedbackOutput.class);
  private static final JsonMapper<com.mirevia.sushimarket.core.schemas.OrderPaymentInfo> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERPAYMENTINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.mirevia.sushimarket.core.schemas.OrderPaymentInfo.class);
  private static final JsonMapper<com.mirevia.sushimarket.core.schemas.OrderItemOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.mirevia.sushimarket.core.schemas.OrderItemOutput.class);

  /**
   * Returns a new, filled `OrderOutput`, or null when the current value is not a JSON object.
   * Properties whose keys are missing stay null.
   */
  @Override
  public OrderOutput parse(JsonParser jsonParser) throws IOException {
    OrderOutput instance = new OrderOutput();
    // A fresh parser has no current token yet, so it is advanced once. A parser already sitting on
    // a `START_OBJECT`, as when this mapper is called for a nested value, is used where it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For a JSON null, a scalar or an array, `skipChildren` moves past an array to its `END_ARRAY`
    // and leaves a scalar as the current token, so the caller's next step continues after the
    // value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a `FIELD_NAME`, records it, then steps onto the value, so `parseField`
    // always sees the value's first token, never the name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After `parseField`, the parser must sit on the last token of the value. Take an unhandled
      // key such as `"extra":{"x":[1,2]}`: the parser is still on `START_OBJECT`, and this call
      // jumps to the matching `END_OBJECT`. For scalars, and for objects or arrays already
      // consumed, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys are matched by exact, case-sensitive comparison; an unknown key leaves the instance
   * unchanged. String properties use `getValueAsString(null)`: a JSON null, object or array gives
   * null, while a number becomes its text, so `"_id":42` stores `"42"`.
   */
  @Override
  public void parseField(OrderOutput instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("_id".equals(fieldName)) {
      instance.set_id(jsonParser.getValueAsString(null));
    } else if ("acquiring".equals(fieldName)) {
      instance.setAcquiring(jsonParser.getValueAsString(null));
    } else if ("applePayMerchantId".equals(fieldName)) {
      instance.setApplePayMerchantId(jsonParser.getValueAsString(null));
    } else if ("cashChange".equals(fieldName)) {
      // Numeric wrappers keep a JSON null as null rather than 0. `cashChange` is read as an int,
      // so 150.7 is truncated to 150. The other numeric properties are read as doubles.
      instance.setCashChange(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("cityId".equals(fieldName)) {
      instance.setCityId(jsonParser.getValueAsString(null));
    } else if ("clientFullName".equals(fieldName)) {
      instance.setClientFullName(jsonParser.getValueAsString(null));
    } else if ("clientId".equals(fieldName)) {
      instance.setClientId(jsonParser.getValueAsString(null));
    } else if ("clientPhone".equals(fieldName)) {
      instance.setClientPhone(jsonParser.getValueAsString(null));
    } else if ("cloudPaymentsPublicId".equals(fieldName)) {
      instance.setCloudPaymentsPublicId(jsonParser.getValueAsString(null));
    } else if ("confirmType".equals(fieldName)) {
      // `confirmType`, `currency`, `paymentType`, `status` and `type` are written straight into
      // the package-private fields. Their setters take enum values, while the JSON carries the
      // identifier text, which is kept verbatim here.
      instance.confirmType = jsonParser.getValueAsString(null);
    } else if ("created".equals(fieldName)) {
      instance.setCreated(jsonParser.getValueAsString(null));
    } else if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.getValueAsString(null);
    } else if ("deliveryAddressBlock".equals(fieldName)) {
      instance.setDeliveryAddressBlock(jsonParser.getValueAsString(null));
    } else if ("deliveryAddressBuilding".equals(fieldName)) {
      instance.setDeliveryAddressBuilding(jsonParser.getValueAsString(null));
    } else if ("deliveryAddressEntrance".equals(fieldName)) {
      instance.setDeliveryAddressEntrance(jsonParser.getValueAsString(null));
    } else if ("deliveryAddressFlat".equals(fieldName)) {
      instance.setDeliveryAddressFlat(jsonParser.getValueAsString(null));
    } else if ("deliveryAddressFloor".equals(fieldName)) {
      instance.setDeliveryAddressFloor(jsonParser.getValueAsString(null));
    } else if ("deliveryAddressStreet".equals(fieldName)) {
      instance.setDeliveryAddressStreet(jsonParser.getValueAsString(null));
    } else if ("deliveryPriceRub".equals(fieldName)) {
      instance.setDeliveryPriceRub(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("deliveryTime".equals(fieldName)) {
      instance.setDeliveryTime(jsonParser.getValueAsString(null));
    } else if ("feedback".equals(fieldName)) {
      // The parser is already on the value's first token, and the feedback mapper consumes the
      // whole value; its result is stored as is.
      instance.setFeedback(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_FEEDBACKOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("gifts".equals(fieldName)) {
      // A non-array value, including JSON null or an object, sets `gifts` to null rather than an
      // empty array, and the outer `skipChildren` then skips an object. An empty JSON array gives
      // a zero-length array. The loop stops on `END_ARRAY`, which `skipChildren` leaves alone.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<GiftOutput> collection1 = new ArrayList<GiftOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setGifts(collection1.toArray(new GiftOutput[collection1.size()]));
      } else {
        instance.setGifts((GiftOutput[]) null);
      }
    } else if ("items".equals(fieldName)) {
      // Same rule as for gifts. With two order objects in the array, the list grows to two entries
      // and is copied into an array of length 2; `[]` gives length 0, and null or a non-array
      // gives null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<OrderItemOutput> collection1 = new ArrayList<OrderItemOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setItems(collection1.toArray(new OrderItemOutput[collection1.size()]));
      } else {
        instance.setItems((OrderItemOutput[]) null);
      }
    } else if ("latitude".equals(fieldName)) {
      instance.setLatitude(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("longitude".equals(fieldName)) {
      instance.setLongitude(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("modified".equals(fieldName)) {
      instance.setModified(jsonParser.getValueAsString(null));
    } else if ("number".equals(fieldName)) {
      instance.setNumber(jsonParser.getValueAsString(null));
    } else if ("packagingItems".equals(fieldName)) {
      // Packaging items reuse the order-item mapper and follow the same array-or-null rule as
      // `items`.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<OrderItemOutput> collection1 = new ArrayList<OrderItemOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setPackagingItems(collection1.toArray(new OrderItemOutput[collection1.size()]));
      } else {
        instance.setPackagingItems((OrderItemOutput[]) null);
      }
    } else if ("packagingPriceRub".equals(fieldName)) {
      instance.setPackagingPriceRub(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("paymentInfo".equals(fieldName)) {
      // The payment info value is handed to its own mapper with the parser on the value's first
      // token, like feedback.
      instance.setPaymentInfo(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERPAYMENTINFO__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("paymentType".equals(fieldName)) {
      instance.paymentType = jsonParser.getValueAsString(null);
    } else if ("pickupTime".equals(fieldName)) {
      instance.setPickupTime(jsonParser.getValueAsString(null));
    } else if ("points".equals(fieldName)) {
      instance.setPoints(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsString(null);
    } else if ("storeId".equals(fieldName)) {
      instance.setStoreId(jsonParser.getValueAsString(null));
    } else if ("sumRub".equals(fieldName)) {
      instance.setSumRub(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("supplierCityId".equals(fieldName)) {
      instance.setSupplierCityId(jsonParser.getValueAsString(null));
    } else if ("supplierClientId".equals(fieldName)) {
      instance.setSupplierClientId(jsonParser.getValueAsString(null));
    } else if ("supplierId".equals(fieldName)) {
      instance.setSupplierId(jsonParser.getValueAsString(null));
    } else if ("supplierStoreId".equals(fieldName)) {
      instance.setSupplierStoreId(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  /**
   * `writeStartAndEnd` controls only the surrounding braces. With false, the fields go into an
   * object the caller has already opened and must close itself. Keys are emitted in a fixed order,
   * each only when its value is non-null.
   */
  @Override
  public void serialize(OrderOutput object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.get_id() != null) {
      jsonGenerator.writeStringField("_id", object.get_id());
    }
    // `acquiring`, `confirmType`, `currency`, `paymentType`, `status` and `type` are written from
    // the raw string fields, because their getters return enum values instead of the stored text.
    if (object.acquiring != null) {
      jsonGenerator.writeStringField("acquiring", object.acquiring);
    }
    if (object.getApplePayMerchantId() != null) {
      jsonGenerator.writeStringField("applePayMerchantId", object.getApplePayMerchantId());
    }
    if (object.getCashChange() != null) {
      // Each numeric property is checked for null before it is written, so a missing `cashChange`
      // produces no key rather than a zero.
      jsonGenerator.writeNumberField("cashChange", object.getCashChange());
    }
    if (object.getCityId() != null) {
      jsonGenerator.writeStringField("cityId", object.getCityId());
    }
    if (object.getClientFullName() != null) {
      jsonGenerator.writeStringField("clientFullName", object.getClientFullName());
    }
    if (object.getClientId() != null) {
      jsonGenerator.writeStringField("clientId", object.getClientId());
    }
    if (object.getClientPhone() != null) {
      jsonGenerator.writeStringField("clientPhone", object.getClientPhone());
    }
    if (object.getCloudPaymentsPublicId() != null) {
      jsonGenerator.writeStringField("cloudPaymentsPublicId", object.getCloudPaymentsPublicId());
    }
    if (object.confirmType != null) {
      jsonGenerator.writeStringField("confirmType", object.confirmType);
    }
    if (object.getCreated() != null) {
      jsonGenerator.writeStringField("created", object.getCreated());
    }
    if (object.currency != null) {
      jsonGenerator.writeStringField("currency", object.currency);
    }
    if (object.getDeliveryAddressBlock() != null) {
      jsonGenerator.writeStringField("deliveryAddressBlock", object.getDeliveryAddressBlock());
    }
    if (object.getDeliveryAddressBuilding() != null) {
      jsonGenerator.writeStringField("deliveryAddressBuilding", object.getDeliveryAddressBuilding());
    }
    if (object.getDeliveryAddressEntrance() != null) {
      jsonGenerator.writeStringField("deliveryAddressEntrance", object.getDeliveryAddressEntrance());
    }
    if (object.getDeliveryAddressFlat() != null) {
      jsonGenerator.writeStringField("deliveryAddressFlat", object.getDeliveryAddressFlat());
    }
    if (object.getDeliveryAddressFloor() != null) {
      jsonGenerator.writeStringField("deliveryAddressFloor", object.getDeliveryAddressFloor());
    }
    if (object.getDeliveryAddressStreet() != null) {
      jsonGenerator.writeStringField("deliveryAddressStreet", object.getDeliveryAddressStreet());
    }
    if (object.getDeliveryPriceRub() != null) {
      jsonGenerator.writeNumberField("deliveryPriceRub", object.getDeliveryPriceRub());
    }
    if (object.getDeliveryTime() != null) {
      jsonGenerator.writeStringField("deliveryTime", object.getDeliveryTime());
    }
    if (object.getFeedback() != null) {
      // The key is written first, then the nested mapper is told to write its own braces (true),
      // giving `"feedback":{...}`.
      jsonGenerator.writeFieldName("feedback");
      COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_FEEDBACKOUTPUT__JSONOBJECTMAPPER.serialize(object.getFeedback(), jsonGenerator, true);
    }

    // A null array omits the key, while a zero-length array writes `"gifts":[]`. Null elements are
    // dropped, so `[g1, null, g2]` writes two objects, and parsing that output gives a length-2
    // array.
    GiftOutput[] lists = object.getGifts();
    if (lists != null) {
      jsonGenerator.writeFieldName("gifts");
      jsonGenerator.writeStartArray();
      for (GiftOutput item : lists) {
        if (item != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // The same null-array and null-element rules as for gifts apply. Each element is written as a
    // complete object with its own braces.
    OrderItemOutput[] lists2 = object.getItems();
    if (lists2 != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (OrderItemOutput item : lists2) {
        if (item != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (object.getLatitude() != null) {
      jsonGenerator.writeNumberField("latitude", object.getLatitude());
    }
    if (object.getLongitude() != null) {
      jsonGenerator.writeNumberField("longitude", object.getLongitude());
    }
    if (object.getModified() != null) {
      jsonGenerator.writeStringField("modified", object.getModified());
    }
    if (object.getNumber() != null) {
      jsonGenerator.writeStringField("number", object.getNumber());
    }

    // Packaging items use the order-item mapper again, with the same rules: a null array omits the
    // key and null entries are skipped.
    OrderItemOutput[] lists3 = object.getPackagingItems();
    if (lists3 != null) {
      jsonGenerator.writeFieldName("packagingItems");
      jsonGenerator.writeStartArray();
      for (OrderItemOutput item : lists3) {
        if (item != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (object.getPackagingPriceRub() != null) {
      jsonGenerator.writeNumberField("packagingPriceRub", object.getPackagingPriceRub());
    }
    if (object.getPaymentInfo() != null) {
      jsonGenerator.writeFieldName("paymentInfo");
      // Payment info is written as a nested object under its key, with braces supplied by its
      // mapper.
      COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERPAYMENTINFO__JSONOBJECTMAPPER.serialize(object.getPaymentInfo(), jsonGenerator, true);
    }
    if (object.paymentType != null) {
      jsonGenerator.writeStringField("paymentType", object.paymentType);
    }
    if (object.getPickupTime() != null) {
      jsonGenerator.writeStringField("pickupTime", object.getPickupTime());
    }
    if (object.getPoints() != null) {
      jsonGenerator.writeNumberField("points", object.getPoints());
    }
    if (object.status != null) {
      jsonGenerator.writeStringField("status", object.status);
    }
    if (object.getStoreId() != null) {
      jsonGenerator.writeStringField("storeId", object.getStoreId());
    }
    if (object.getSumRub() != null) {
      jsonGenerator.writeNumberField("sumRub", object.getSumRub());
    }
    if (object.getSupplierCityId() != null) {
      jsonGenerator.writeStringField("supplierCityId", object.getSupplierCityId());
    }
    if (object.getSupplierClientId() != null) {
      jsonGenerator.writeStringField("supplierClientId", object.getSupplierClientId());
    }
    if (object.getSupplierId() != null) {
      jsonGenerator.writeStringField("supplierId", object.getSupplierId());
    }
    if (object.getSupplierStoreId() != null) {
      jsonGenerator.writeStringField("supplierStoreId", object.getSupplierStoreId());
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    // Closes only what was opened at the top, so the braces stay balanced for either value of
    // `writeStartAndEnd`.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
