/*
 * Converts NotificationPayload to and from JSON with LoganSquare on top of Jackson's streaming
 * parser and generator. parse positions on the opening brace, reads each field name, hands the
 * value to parseField, then skips whatever nested value parseField left unread, so unknown keys
 * are ignored. parseField fills most strings through setters, but writes type and
 * visibleForDeliveryType straight into their raw string fields, because those setters take enums.
 * Array fields are collected into lists and then copied into arrays, with city and store elements
 * delegated to their own mappers. serialize writes the same keys in a fixed order, leaving out
 * null fields and null array elements.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

public final class NotificationPayload$$JsonObjectMapper extends JsonMapper<NotificationPayload> {
    /**
     * Looked up once when the class loads and reused for every element of visibleForStores, in
     * both parse and serialize.
     */
    private static final JsonMapper<StoreOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_STOREOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(StoreOutput.class);
    /**
     * Same for the elements of visibleForCities.
     */
    private static final JsonMapper<CityOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_CITYOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CityOutput.class);

    /**
     * Returns null, not an empty payload, when the value is not a JSON object, such as a JSON null
     * or a string. If the value is an array, skipChildren moves past its end so the caller resumes
     * after it.
     */
    @Override
    public NotificationPayload parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        NotificationPayload instance = new NotificationPayload();
        // A parser fresh from the input has no current token, so it is advanced once onto the
        // first token. A parser already positioned by an enclosing mapper, as for array elements,
        // is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME token, so the name is read before advancing to its
        // value.
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // After parseField the parser sits on the value, or on END_ARRAY for arrays it
            // consumed. skipChildren moves only when the parser is on a start token, so it jumps
            // over objects or arrays given under unknown keys or under string keys, and the loop
            // lands back on a field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(NotificationPayload instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        if ("actionId".equals(fieldName)) {
            instance.setActionId(jsonParser.getValueAsString(null));
        } else if ("body".equals(fieldName)) {
            instance.setBody(jsonParser.getValueAsString(null));
        } else if ("giftId".equals(fieldName)) {
            instance.setGiftId(jsonParser.getValueAsString(null));
        } else if ("notificationButtonText".equals(fieldName)) {
            instance.setNotificationButtonText(jsonParser.getValueAsString(null));
        } else if ("notificationImageUrl".equals(fieldName)) {
            instance.setNotificationImageUrl(jsonParser.getValueAsString(null));
        } else if ("notificationScreenId".equals(fieldName)) {
            instance.setNotificationScreenId(jsonParser.getValueAsString(null));
        } else if ("notificationText".equals(fieldName)) {
            instance.setNotificationText(jsonParser.getValueAsString(null));
        } else if ("notificationTitle".equals(fieldName)) {
            instance.setNotificationTitle(jsonParser.getValueAsString(null));
        } else if ("orderId".equals(fieldName)) {
            instance.setOrderId(jsonParser.getValueAsString(null));
        } else if ("redirectActionId".equals(fieldName)) {
            instance.setRedirectActionId(jsonParser.getValueAsString(null));
        } else if ("redirectCategoryId".equals(fieldName)) {
            instance.setRedirectCategoryId(jsonParser.getValueAsString(null));
        } else if ("redirectProductId".equals(fieldName)) {
            instance.setRedirectProductId(jsonParser.getValueAsString(null));
        } else if ("status".equals(fieldName)) {
            instance.setStatus(jsonParser.getValueAsString(null));
        } else if ("supplierOrderId".equals(fieldName)) {
            instance.setSupplierOrderId(jsonParser.getValueAsString(null));
        } else if ("title".equals(fieldName)) {
            instance.setTitle(jsonParser.getValueAsString(null));
        } else if ("type".equals(fieldName)) {
            // The raw identifier goes into the package-private field without conversion, and it is
            // only turned into an enum when getType is called.
            instance.type = jsonParser.getValueAsString(null);
        } else if ("visibleForCities".equals(fieldName)) {
            // Only a JSON array yields an array. Any other value, including null, sets the field
            // to null, while [] gives a zero-length array.
            if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
                java.util.List<CityOutput> collection1 = new java.util.ArrayList<CityOutput>();
                while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
                    // The element mapper returns null for a non-object element, so [null, {...}]
                    // yields an array of length 2 whose first entry is null.
                    CityOutput item1 = COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_CITYOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
                    collection1.add(item1);
                }
                instance.setVisibleForCities(collection1.toArray(new CityOutput[collection1.size()]));
            } else {
                instance.setVisibleForCities(null);
            }
        } else if ("visibleForCityIds".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
                java.util.List<String> collection1 = new java.util.ArrayList<String>();
                // Example: ["a", 3, null] becomes {"a", "3", null}.
                while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
                    String item1 = jsonParser.getValueAsString(null);
                    collection1.add(item1);
                }
                instance.setVisibleForCityIds(collection1.toArray(new String[collection1.size()]));
            } else {
                instance.setVisibleForCityIds(null);
            }
        } else if ("visibleForDeliveryType".equals(fieldName)) {
            // Kept as the raw string, like type; getVisibleForDeliveryType maps it to OrderType
            // when read.
            instance.visibleForDeliveryType = jsonParser.getValueAsString(null);
        } else if ("visibleForStoreIds".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
                java.util.List<String> collection1 = new java.util.ArrayList<String>();
                while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
                    String item1 = jsonParser.getValueAsString(null);
                    collection1.add(item1);
                }
                instance.setVisibleForStoreIds(collection1.toArray(new String[collection1.size()]));
            } else {
                instance.setVisibleForStoreIds(null);
            }
        } else if ("visibleForStores".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
                java.util.List<StoreOutput> collection1 = new java.util.ArrayList<StoreOutput>();
                while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
                    StoreOutput item1 = COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_STOREOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
                    collection1.add(item1);
                }
                instance.setVisibleForStores(collection1.toArray(new StoreOutput[collection1.size()]));
            } else {
                instance.setVisibleForStores(null);
            }
        }
    }

    @Override
    public void serialize(NotificationPayload object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getActionId() != null) {
            jsonGenerator.writeStringField("actionId", object.getActionId());
        }
        if (object.getBody() != null) {
            jsonGenerator.writeStringField("body", object.getBody());
        }
        if (object.getGiftId() != null) {
            jsonGenerator.writeStringField("giftId", object.getGiftId());
        }
        if (object.getNotificationButtonText() != null) {
            jsonGenerator.writeStringField("notificationButtonText", object.getNotificationButtonText());
        }
        if (object.getNotificationImageUrl() != null) {
            jsonGenerator.writeStringField("notificationImageUrl", object.getNotificationImageUrl());
        }
        if (object.getNotificationScreenId() != null) {
            jsonGenerator.writeStringField("notificationScreenId", object.getNotificationScreenId());
        }
        if (object.getNotificationText() != null) {
            jsonGenerator.writeStringField("notificationText", object.getNotificationText());
        }
        if (object.getNotificationTitle() != null) {
            jsonGenerator.writeStringField("notificationTitle", object.getNotificationTitle());
        }
        if (object.getOrderId() != null) {
            jsonGenerator.writeStringField("orderId", object.getOrderId());
        }
        if (object.getRedirectActionId() != null) {
            jsonGenerator.writeStringField("redirectActionId", object.getRedirectActionId());
        }
        if (object.getRedirectCategoryId() != null) {
            jsonGenerator.writeStringField("redirectCategoryId", object.getRedirectCategoryId());
        }
        if (object.getRedirectProductId() != null) {
            jsonGenerator.writeStringField("redirectProductId", object.getRedirectProductId());
        }
        if (object.getStatus() != null) {
            jsonGenerator.writeStringField("status", object.getStatus());
        }
        if (object.getSupplierOrderId() != null) {
            jsonGenerator.writeStringField("supplierOrderId", object.getSupplierOrderId());
        }
        if (object.getTitle() != null) {
            jsonGenerator.writeStringField("title", object.getTitle());
        }
        // Reads the raw field because getType returns the enum, so the identifier is written
        // exactly as it was parsed.
        if (object.type != null) {
            jsonGenerator.writeStringField("type", object.type);
        }
        CityOutput[] visibleForCities = object.getVisibleForCities();
        // A null array leaves out the key entirely, while an empty array writes [].
        if (visibleForCities != null) {
            jsonGenerator.writeFieldName("visibleForCities");
            jsonGenerator.writeStartArray();
            for (CityOutput lvalElement1 : visibleForCities) {
                // Null elements are dropped, so the written array can be shorter than the one
                // held. For example, {"a", "3", null} writes ["a","3"].
                if (lvalElement1 != null) {
                    COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_CITYOUTPUT__JSONOBJECTMAPPER.serialize(lvalElement1, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        String[] visibleForCityIds = object.getVisibleForCityIds();
        if (visibleForCityIds != null) {
            jsonGenerator.writeFieldName("visibleForCityIds");
            jsonGenerator.writeStartArray();
            for (String lvalElement2 : visibleForCityIds) {
                if (lvalElement2 != null) {
                    jsonGenerator.writeString(lvalElement2);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.visibleForDeliveryType != null) {
            jsonGenerator.writeStringField("visibleForDeliveryType", object.visibleForDeliveryType);
        }
        String[] visibleForStoreIds = object.getVisibleForStoreIds();
        if (visibleForStoreIds != null) {
            jsonGenerator.writeFieldName("visibleForStoreIds");
            jsonGenerator.writeStartArray();
            for (String lvalElement3 : visibleForStoreIds) {
                if (lvalElement3 != null) {
                    jsonGenerator.writeString(lvalElement3);
                }
            }
            jsonGenerator.writeEndArray();
        }
        StoreOutput[] visibleForStores = object.getVisibleForStores();
        if (visibleForStores != null) {
            jsonGenerator.writeFieldName("visibleForStores");
            jsonGenerator.writeStartArray();
            for (StoreOutput lvalElement4 : visibleForStores) {
                if (lvalElement4 != null) {
                    COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_STOREOUTPUT__JSONOBJECTMAPPER.serialize(lvalElement4, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
