/*
 * Converts Payload to and from JSON with a streaming Jackson parser and generator, as a
 * LoganSquare JsonMapper. parse walks one JSON object field by field and hands each name and value
 * to parseField, which copies recognised keys into a fresh Payload and ignores the rest. serialize
 * writes back only the fields that are not null, under the same keys. The key
 * "notificationScreenId" maps to the screenId property in both directions.
 */
package com.mirevia.sushimarket.core.cloudmessage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Payload$$JsonObjectMapper extends JsonMapper<Payload> {

    @Override
    public Payload parse(JsonParser jsonParser) throws IOException {
        // The instance is created up front and filled in place as fields arrive, so any field
        // never seen stays null.
        Payload instance = new Payload();
        // A fresh parser has no current token yet, so it is advanced once; a parser already on the
        // object start is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object start, such as an array or a scalar, is skipped whole and
        // yields null rather than an empty Payload.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String propertyName = jsonParser.getCurrentName();
                // Moves from the field name to its value, so parseField reads the value token.
                jsonParser.nextToken();
                parseField(instance, propertyName, jsonParser);
                // If the value was an object or array, skipChildren jumps past its end so the next
                // loop step lands on the following field name; for a scalar it does nothing.
                jsonParser.skipChildren();
            }
            return instance;
        }
    }

    @Override
    public void parseField(Payload instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("actionId".equals(fieldName)) {
            // getValueAsString(null) gives null for a JSON null, an object or an array, and the
            // text of a number or boolean, so {"orderId": 42} stores "42".
            instance.setActionId(jsonParser.getValueAsString(null));
        } else if ("body".equals(fieldName)) {
            instance.setBody(jsonParser.getValueAsString(null));
        } else if ("giftId".equals(fieldName)) {
            instance.setGiftId(jsonParser.getValueAsString(null));
        } else if ("notificationButtonText".equals(fieldName)) {
            instance.setNotificationButtonText(jsonParser.getValueAsString(null));
        } else if ("notificationImageUrl".equals(fieldName)) {
            instance.setNotificationImageUrl(jsonParser.getValueAsString(null));
        } else if ("notificationText".equals(fieldName)) {
            instance.setNotificationText(jsonParser.getValueAsString(null));
        } else if ("notificationTitle".equals(fieldName)) {
            instance.setNotificationTitle(jsonParser.getValueAsString(null));
        } else if ("orderId".equals(fieldName)) {
            instance.setOrderId(jsonParser.getValueAsString(null));
        } else if ("pushCreated".equals(fieldName)) {
            instance.setPushCreated(jsonParser.getValueAsString(null));
        } else if ("pushId".equals(fieldName)) {
            instance.setPushId(jsonParser.getValueAsString(null));
        } else if ("notificationScreenId".equals(fieldName)) {
            instance.setScreenId(jsonParser.getValueAsString(null));
        } else if ("title".equals(fieldName)) {
            instance.setTitle(jsonParser.getValueAsString(null));
        } else if ("type".equals(fieldName)) {
            instance.setType(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(Payload object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false, the fields go into an object the caller has already opened
        // and will close itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are omitted rather than written as JSON null, so parsing the output leaves
        // them null again.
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
        if (object.getNotificationText() != null) {
            jsonGenerator.writeStringField("notificationText", object.getNotificationText());
        }
        if (object.getNotificationTitle() != null) {
            jsonGenerator.writeStringField("notificationTitle", object.getNotificationTitle());
        }
        if (object.getOrderId() != null) {
            jsonGenerator.writeStringField("orderId", object.getOrderId());
        }
        if (object.getPushCreated() != null) {
            jsonGenerator.writeStringField("pushCreated", object.getPushCreated());
        }
        if (object.getPushId() != null) {
            jsonGenerator.writeStringField("pushId", object.getPushId());
        }
        if (object.getScreenId() != null) {
            jsonGenerator.writeStringField("notificationScreenId", object.getScreenId());
        }
        if (object.getTitle() != null) {
            jsonGenerator.writeStringField("title", object.getTitle());
        }
        if (object.getType() != null) {
            jsonGenerator.writeStringField("type", object.getType());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
