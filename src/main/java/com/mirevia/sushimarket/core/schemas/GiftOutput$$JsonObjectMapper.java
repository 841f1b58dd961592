/*
 * Converts GiftOutput objects to and from JSON for LoganSquare on Jackson's streaming tokens.
 * parse moves onto an object and hands each key and its value to parseField, which fills the
 * matching property and skips unknown keys. Four enum-backed properties (giftType,
 * giftDeliveryType, imageType, notificationImageType) are read and written through their raw
 * string fields instead of their enum accessors, so identifiers pass through unchanged. serialize
 * writes only non-null values. isSelected is neither read nor written.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GiftOutput$$JsonObjectMapper extends JsonMapper<GiftOutput> {
  @Override
  public GiftOutput parse(JsonParser jsonParser) throws IOException {
    com.mirevia.sushimarket.core.schemas.GiftOutput instance = new com.mirevia.sushimarket.core.schemas.GiftOutput();
    // Advancing once when no token is current lets parse start on a fresh parser or on one already
    // at the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as JSON null, gives null. skipChildren passes over an array so the
    // parser stays aligned for the caller.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // After parseField, skipChildren passes over any object or array value left unread, so each
    // read in the loop lands on a key or the closing brace. For arrays that parseField already
    // consumed, the parser sits on END_ARRAY and nothing is skipped.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GiftOutput instance, String fieldName, JsonParser jsonParser) throws IOException {
    // String properties use getValueAsString(null): JSON null, objects and arrays give null, and
    // other scalars give their text, so true becomes "true".
    if ("_id".equals(fieldName)) {
      instance.set_id(jsonParser.getValueAsString(null));
    } else if ("addAutomatically".equals(fieldName)) {
      // Boxed booleans keep JSON null as null. Other tokens go through getValueAsBoolean, which
      // gives false for anything it cannot read as true.
      instance.setAddAutomatically(jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? (java.lang.Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("created".equals(fieldName)) {
      instance.setCreated(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("expirationAlertText1".equals(fieldName)) {
      instance.setExpirationAlertText1(jsonParser.getValueAsString(null));
    } else if ("expirationAlertText2".equals(fieldName)) {
      instance.setExpirationAlertText2(jsonParser.getValueAsString(null));
    } else if ("expirationAlertText3".equals(fieldName)) {
      instance.setExpirationAlertText3(jsonParser.getValueAsString(null));
    } else if ("expiresAt".equals(fieldName)) {
      instance.setExpiresAt(jsonParser.getValueAsString(null));
    } else if ("giftDeliveryType".equals(fieldName)) {
      // Assigned straight to the field because setGiftDeliveryType takes the enum. The raw
      // identifier is stored without conversion, so an identifier the enum does not know is still
      // kept and written back by serialize. giftType, imageType and notificationImageType work the
      // same way.
      instance.giftDeliveryType = jsonParser.getValueAsString(null);
    } else if ("giftType".equals(fieldName)) {
      instance.giftType = jsonParser.getValueAsString(null);
    } else if ("imageSize".equals(fieldName)) {
      // Integers keep JSON null as null. Otherwise the result of getValueAsInt is boxed, so the
      // numeric string "12" becomes 12 and an unreadable value becomes 0.
      instance.setImageSize(jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? (java.lang.Integer) jsonParser.getValueAsInt() : null);
    } else if ("imageType".equals(fieldName)) {
      instance.imageType = jsonParser.getValueAsString(null);
    } else if ("imageUrl".equals(fieldName)) {
      instance.setImageUrl(jsonParser.getValueAsString(null));
    } else if ("isArchived".equals(fieldName)) {
      instance.setIsArchived(jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? (java.lang.Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("isVisible".equals(fieldName)) {
      instance.setIsVisible(jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? (java.lang.Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("minOrderSum".equals(fieldName)) {
      // Double uses the same null handling. getValueAsDouble reads numbers and numeric strings and
      // falls back to 0.0.
      instance.setMinOrderSum(jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? (java.lang.Double) Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("modified".equals(fieldName)) {
      instance.setModified(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("notificationButtonText".equals(fieldName)) {
      instance.setNotificationButtonText(jsonParser.getValueAsString(null));
    } else if ("notificationImageSize".equals(fieldName)) {
      instance.setNotificationImageSize(jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? (java.lang.Integer) jsonParser.getValueAsInt() : null);
    } else if ("notificationImageType".equals(fieldName)) {
      instance.notificationImageType = jsonParser.getValueAsString(null);
    } else if ("notificationImageUrl".equals(fieldName)) {
      instance.setNotificationImageUrl(jsonParser.getValueAsString(null));
    } else if ("notificationText".equals(fieldName)) {
      instance.setNotificationText(jsonParser.getValueAsString(null));
    } else if ("priceRub".equals(fieldName)) {
      instance.setPriceRub(jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? (java.lang.Double) Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("promoCode".equals(fieldName)) {
      instance.setPromoCode(jsonParser.getValueAsString(null));
    } else if ("rank".equals(fieldName)) {
      instance.setRank(jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? (java.lang.Integer) jsonParser.getValueAsInt() : null);
    } else if ("supplierCityIds".equals(fieldName)) {
      // Only a real array fills supplierCityIds; any other value, JSON null included, stores null.
      // Items are collected in order until END_ARRAY, null items included, then copied into a
      // String array sized to the list.
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        List<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          java.lang.String collection1_item = jsonParser.getValueAsString(null);
          collection1.add(collection1_item);
        }

        instance.setSupplierCityIds(collection1.toArray(new String[collection1.size()]));
      } else {
        instance.setSupplierCityIds(null);
      }
    } else if ("supplierProductId".equals(fieldName)) {
      instance.setSupplierProductId(jsonParser.getValueAsString(null));
    } else if ("supplierStoreIds".equals(fieldName)) {
      // Same array handling as supplierCityIds, into its own list.
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        List<String> collection2 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          java.lang.String collection2_item = jsonParser.getValueAsString(null);
          collection2.add(collection2_item);
        }

        instance.setSupplierStoreIds(collection2.toArray(new String[collection2.size()]));
      } else {
        instance.setSupplierStoreIds(null);
      }
    }
  }

  @Override
  public void serialize(GiftOutput object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the fields go into an object that the caller has already
    // opened and will close.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each property is written only when non-null, so an unset value is left out instead of being
    // written as null, and parsing the output leaves it null again.
    if (object.get_id() != null) {
      jsonGenerator.writeStringField("_id", object.get_id());
    }
    if (object.getAddAutomatically() != null) {
      jsonGenerator.writeBooleanField("addAutomatically", object.getAddAutomatically());
    }
    if (object.getCreated() != null) {
      jsonGenerator.writeStringField("created", object.getCreated());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getExpirationAlertText1() != null) {
      jsonGenerator.writeStringField("expirationAlertText1", object.getExpirationAlertText1());
    }
    if (object.getExpirationAlertText2() != null) {
      jsonGenerator.writeStringField("expirationAlertText2", object.getExpirationAlertText2());
    }
    if (object.getExpirationAlertText3() != null) {
      jsonGenerator.writeStringField("expirationAlertText3", object.getExpirationAlertText3());
    }
    if (object.getExpiresAt() != null) {
      jsonGenerator.writeStringField("expiresAt", object.getExpiresAt());
    }
    // Reads the raw field rather than getGiftDeliveryType, so the stored identifier is written as
    // is, with no enum lookup.
    if (object.giftDeliveryType != null) {
      jsonGenerator.writeStringField("giftDeliveryType", object.giftDeliveryType);
    }
    if (object.giftType != null) {
      jsonGenerator.writeStringField("giftType", object.giftType);
    }
    // The null check comes first because the boxed value is unboxed for writeNumberField, and
    // unboxing null would throw NullPointerException.
    if (object.getImageSize() != null) {
      jsonGenerator.writeNumberField("imageSize", object.getImageSize());
    }
    if (object.imageType != null) {
      jsonGenerator.writeStringField("imageType", object.imageType);
    }
    if (object.getImageUrl() != null) {
      jsonGenerator.writeStringField("imageUrl", object.getImageUrl());
    }
    if (object.getIsArchived() != null) {
      jsonGenerator.writeBooleanField("isArchived", object.getIsArchived());
    }
    if (object.getIsVisible() != null) {
      jsonGenerator.writeBooleanField("isVisible", object.getIsVisible());
    }
    if (object.getMinOrderSum() != null) {
      jsonGenerator.writeNumberField("minOrderSum", object.getMinOrderSum());
    }
    if (object.getModified() != null) {
      jsonGenerator.writeStringField("modified", object.getModified());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getNotificationButtonText() != null) {
      jsonGenerator.writeStringField("notificationButtonText", object.getNotificationButtonText());
    }
    if (object.getNotificationImageSize() != null) {
      jsonGenerator.writeNumberField("notificationImageSize", object.getNotificationImageSize());
    }
    if (object.notificationImageType != null) {
      jsonGenerator.writeStringField("notificationImageType", object.notificationImageType);
    }
    if (object.getNotificationImageUrl() != null) {
      jsonGenerator.writeStringField("notificationImageUrl", object.getNotificationImageUrl());
    }
    if (object.getNotificationText() != null) {
      jsonGenerator.writeStringField("notificationText", object.getNotificationText());
    }
    if (object.getPriceRub() != null) {
      jsonGenerator.writeNumberField("priceRub", object.getPriceRub());
    }
    if (object.getPromoCode() != null) {
      jsonGenerator.writeStringField("promoCode", object.getPromoCode());
    }
    if (object.getRank() != null) {
      jsonGenerator.writeNumberField("rank", object.getRank());
    }
    // Unlike Country's masks, getSupplierCityIds returns null when unset, so the key is then left
    // out entirely. Null items are dropped, so ["a", null] is written as ["a"].
    java.lang.String[] lsupplierCityIds = object.getSupplierCityIds();
    if (lsupplierCityIds != null) {
      jsonGenerator.writeFieldName("supplierCityIds");
      jsonGenerator.writeStartArray();
      for (String lsupplierCityIds_item : lsupplierCityIds) {
        if (lsupplierCityIds_item != null) {
          jsonGenerator.writeString(lsupplierCityIds_item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSupplierProductId() != null) {
      jsonGenerator.writeStringField("supplierProductId", object.getSupplierProductId());
    }
    // Same rule as supplierCityIds: no key when null, and null items are dropped.
    java.lang.String[] lsupplierStoreIds = object.getSupplierStoreIds();
    if (lsupplierStoreIds != null) {
      jsonGenerator.writeFieldName("supplierStoreIds");
      jsonGenerator.writeStartArray();
      for (String lsupplierStoreIds_item : lsupplierStoreIds) {
        if (lsupplierStoreIds_item != null) {
          jsonGenerator.writeString(lsupplierStoreIds_item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
