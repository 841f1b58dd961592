/*
 * Converts OrderOutput objects to and from JSON with Jackson's streaming parser and generator, as
 * a LoganSquare JsonMapper. parse walks the tokens of one JSON object and hands each field name
 * and value to parseField. parseField fills the matching property and passes nested objects, and
 * arrays of them, to the mappers held in the static fields. serialize writes the same keys back
 * and skips any property that is null. The order code strings are read and written through their
 * raw fields, not through the enum accessors of OrderOutput.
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

public final class OrderOutput$$JsonObjectMapper extends JsonMapper<OrderOutput> {
  /**
   * Mappers for the nested types are looked up once, when this class loads, and shared by every
   * call; the OrderItemOutput mapper serves both the items and packagingItems arrays.
   */
  private static final JsonMapper<OrderItemOutput> RU_WELROREL_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderItemOutput.class);
  private static final JsonMapper<FeedBack> RU_WELROREL_CORE_SCHEMAS_FEEDBACK__JSONOBJECTMAPPER = LoganSquare.mapperFor(FeedBack.class);
  private static final JsonMapper<GiftOutput> RU_WELROREL_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(GiftOutput.class);
  private static final JsonMapper<OrderPaymentInfo> RU_WELROREL_CORE_SCHEMAS_ORDERPAYMENTINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderPaymentInfo.class);

  @Override
  public OrderOutput parse(JsonParser jsonParser) throws IOException {
    // The instance is built before the token check, but on the non-object path it is dropped and
    // null is returned.
    OrderOutput instance = new OrderOutput();
    // A parser that has read nothing yet has no current token, so it is advanced once. When
    // another mapper calls this for a nested value, the parser already sits on that value and is
    // left as is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as null or a string, yields null. If the value is an
    // array, skipChildren steps past all of it, so the caller's next read continues after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass moves to a FIELD_NAME token, reads the name, then moves onto the value before
    // dispatching. The trailing skipChildren jumps over an object or array that parseField
    // ignored: for an unknown key "extra":{"a":1} the parser sits on START_OBJECT and ends on the
    // matching END_OBJECT. When parseField consumed the value, the parser is on an end or scalar
    // token and skipChildren does nothing.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderOutput instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys match exactly and case-sensitively, and an unknown key falls through every branch. For
    // string properties, getValueAsString(null) gives null for a JSON null, an object or an array,
    // and the text form of a number or boolean, so 42 becomes "42".
    if ("_id".equals(fieldName)) {
      instance.set_id(jsonParser.getValueAsString(null));
    } else if ("applePayMerchantId".equals(fieldName)) {
      instance.setApplePayMerchantId(jsonParser.getValueAsString(null));
    } else if ("cashChange".equals(fieldName)) {
      // The VALUE_NULL check keeps a JSON null as a null Integer rather than 0. Other values go
      // through getValueAsInt, which turns 12.7 into 12 and "15" into 15, and gives 0 for text it
      // cannot read as a number.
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
      // Assigned straight to the package-visible String field rather than through setConfirmType,
      // which takes an OrderConfirmType, so the identifier text is kept exactly as received.
      instance.confirmType = jsonParser.getValueAsString(null);
    } else if ("created".equals(fieldName)) {
      instance.setCreated(jsonParser.getValueAsString(null));
    } else if ("currency".equals(fieldName)) {
      // Kept as raw identifier text for the same reason as confirmType; getCurrency turns it into
      // a CurrencyType only when called.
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
      instance.setDeliveryPriceRub(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("deliveryTime".equals(fieldName)) {
      instance.setDeliveryTime(jsonParser.getValueAsString(null));
    } else if ("feedback".equals(fieldName)) {
      // The JSON key is lower-case "feedback" while the property is feedBack. The nested mapper
      // returns null for a null or non-object value, so such input leaves the property null.
      instance.setFeedBack(RU_WELROREL_CORE_SCHEMAS_FEEDBACK__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("gifts".equals(fieldName)) {
      // Only a JSON array fills the property; null or any other value sets it to null. Each
      // nextToken lands on one element, which the nested mapper consumes up to its END_OBJECT. An
      // empty array [] gives a zero-length array, not null. A null element is stored as a null
      // entry, so [{...},null] gives length 2.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<GiftOutput> collection1 = new ArrayList<GiftOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GiftOutput item1 = RU_WELROREL_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setGifts((GiftOutput[]) collection1.toArray(new GiftOutput[collection1.size()]));
      } else {
        instance.setGifts((GiftOutput[]) null);
      }
    } else if ("items".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<OrderItemOutput> collection1 = new ArrayList<OrderItemOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderItemOutput item1 = RU_WELROREL_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setItems((OrderItemOutput[]) collection1.toArray(new OrderItemOutput[collection1.size()]));
      } else {
        instance.setItems((OrderItemOutput[]) null);
      }
    } else if ("modified".equals(fieldName)) {
      instance.setModified(jsonParser.getValueAsString(null));
    } else if ("number".equals(fieldName)) {
      instance.setNumber(jsonParser.getValueAsString(null));
    } else if ("packagingItems".equals(fieldName)) {
      // Uses the same element mapper as items; the two arrays differ only in their key.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<OrderItemOutput> collection1 = new ArrayList<OrderItemOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderItemOutput item1 = RU_WELROREL_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setPackagingItems((OrderItemOutput[]) collection1.toArray(new OrderItemOutput[collection1.size()]));
      } else {
        instance.setPackagingItems((OrderItemOutput[]) null);
      }
    } else if ("packagingPriceRub".equals(fieldName)) {
      // Same null handling and int conversion as cashChange.
      instance.setPackagingPriceRub(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("paymentInfo".equals(fieldName)) {
      instance.setPaymentInfo(RU_WELROREL_CORE_SCHEMAS_ORDERPAYMENTINFO__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("paymentType".equals(fieldName)) {
      // Like confirmType, paymentType, status and type are stored as raw identifier text.
      instance.paymentType = jsonParser.getValueAsString(null);
    } else if ("pickupTime".equals(fieldName)) {
      instance.setPickupTime(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsString(null);
    } else if ("storeId".equals(fieldName)) {
      instance.setStoreId(jsonParser.getValueAsString(null));
    } else if ("sumRub".equals(fieldName)) {
      // sumRub is the only number read as a double, so a fractional amount such as 1250.5 is kept;
      // a JSON null stays null.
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
   * With writeStartAndEnd false only the fields are written. A caller that has already opened an
   * object can then add these fields to it, and must close it itself.
   */
  @Override
  public void serialize(OrderOutput object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each property is written only when non-null, so a null value produces no key. parse leaves a
    // property null both for a missing key and for an explicit null, so the round trip still
    // holds.
    if (object.get_id() != null) {
      jsonGenerator.writeStringField("_id", object.get_id());
    }
    if (object.getApplePayMerchantId() != null) {
      jsonGenerator.writeStringField("applePayMerchantId", object.getApplePayMerchantId());
    }
    if (object.getCashChange() != null) {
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
    // Reads the field rather than getConfirmType, which would return an OrderConfirmType, so the
    // stored identifier text is written back unchanged.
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
    if (object.getFeedBack() != null) {
      jsonGenerator.writeFieldName("feedback");
      // Only the key has been written here, so the nested mapper is told to write its own braces.
      RU_WELROREL_CORE_SCHEMAS_FEEDBACK__JSONOBJECTMAPPER.serialize(object.getFeedBack(), jsonGenerator, true);
    }
    // Null elements are skipped, so an array parsed from [{...},null] is written back with one
    // element; an empty array still writes [].
    GiftOutput[] lister = object.getGifts();
    if (lister != null) {
      jsonGenerator.writeFieldName("gifts");
      jsonGenerator.writeStartArray();
      for (GiftOutput gifts1 : lister) {
        if (gifts1 != null) {
          RU_WELROREL_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER.serialize(gifts1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    OrderItemOutput[] lister1 = object.getItems();
    if (lister1 != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (OrderItemOutput items1 : lister1) {
        if (items1 != null) {
          RU_WELROREL_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER.serialize(items1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getModified() != null) {
      jsonGenerator.writeStringField("modified", object.getModified());
    }
    if (object.getNumber() != null) {
      jsonGenerator.writeStringField("number", object.getNumber());
    }
    OrderItemOutput[] lister2 = object.getPackagingItems();
    if (lister2 != null) {
      jsonGenerator.writeFieldName("packagingItems");
      jsonGenerator.writeStartArray();
      for (OrderItemOutput packagingItems1 : lister2) {
        if (packagingItems1 != null) {
          RU_WELROREL_CORE_SCHEMAS_ORDERITEMOUTPUT__JSONOBJECTMAPPER.serialize(packagingItems1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getPackagingPriceRub() != null) {
      jsonGenerator.writeNumberField("packagingPriceRub", object.getPackagingPriceRub());
    }
    if (object.getPaymentInfo() != null) {
      jsonGenerator.writeFieldName("paymentInfo");
      RU_WELROREL_CORE_SCHEMAS_ORDERPAYMENTINFO__JSONOBJECTMAPPER.serialize(object.getPaymentInfo(), jsonGenerator, true);
    }
    if (object.paymentType != null) {
      jsonGenerator.writeStringField("paymentType", object.paymentType);
    }
    if (object.getPickupTime() != null) {
      jsonGenerator.writeStringField("pickupTime", object.getPickupTime());
    }
    if (object.status != null) {
      jsonGenerator.writeStringField("status", object.status);
    }
    if (object.getStoreId() != null) {
      jsonGenerator.writeStringField("storeId", object.getStoreId());
    }
    if (object.getSumRub() != null) {
      // Unboxed to double, so an integral sum is written in double form, for example 1250.0.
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
    // Closes the object only when this call opened it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
