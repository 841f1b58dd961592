/*
 * Converts Payload objects to and from JSON using LoganSquare's Jackson streaming API. parse
 * checks that the input is an object, walks its keys, and hands each value to parseField.
 * parseField copies the known keys into the matching setters as strings. serialize writes the same
 * thirteen keys back and skips any null property. A parse followed by serialize therefore loses
 * unknown keys and explicit nulls.
 */
package ru.welrorel.core.cloudmessage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Payload$$JsonObjectMapper extends JsonMapper<Payload> {
    @Override
    public Payload parse(JsonParser jsonParser) throws IOException {
        Payload instance = new Payload();
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first token. A parser that a caller has already positioned is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as a JSON null or an array, yields null.
        // skipChildren consumes an array so the parser ends after it.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a field name: read the name, step to its value, and let parseField
        // consume a scalar. skipChildren then discards an object or array value, so the next
        // nextToken lands on the following field name.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Payload instance, String fieldName, JsonParser jsonParser) throws IOException {
        // getValueAsString turns numbers and booleans into their text and gives null for a JSON
        // null or a nested structure. For example, "pushCreated": 123 is stored as "123". Keys not
        // listed in this chain are ignored.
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
            // The JSON key notificationScreenId is stored in the screenId property.
            instance.setScreenId(jsonParser.getValueAsString(null));
        } else if ("title".equals(fieldName)) {
            instance.setTitle(jsonParser.getValueAsString(null));
        } else if ("type".equals(fieldName)) {
            instance.setType(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(Payload object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false, only the fields are written, so a caller can place them
        // inside an object it opened itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null properties are omitted rather than written as JSON null, so a later parse simply
        // leaves them null.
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
