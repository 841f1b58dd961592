/*
 * Converts NotificationMessage to and from JSON and hands the nested payload to the mapper
 * LoganSquare provides for NotificationPayload. parse reads the top-level keys, storing _id,
 * created and expiresAt as strings and passing the payload object to the nested mapper. serialize
 * writes the non-null fields and puts the payload inside its own braces.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NotificationMessage$$JsonObjectMapper extends JsonMapper<NotificationMessage> {
  /**
   * The nested mapper is looked up once, when this class loads, and every parse and serialize call
   * reuses it.
   */
  private static final JsonMapper<com.mirevia.sushimarket.core.schemas.NotificationPayload> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_NOTIFICATIONPAYLOAD__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.mirevia.sushimarket.core.schemas.NotificationPayload.class);

  @Override
  public NotificationMessage parse(JsonParser jsonParser) throws IOException {
    NotificationMessage instance = new NotificationMessage();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(NotificationMessage instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("_id".equals(fieldName)) {
      instance.set_id(jsonParser.getValueAsString(null));
    } else if ("created".equals(fieldName)) {
      // Timestamps are kept as the raw strings from the JSON; nothing here parses them.
      instance.setCreated(jsonParser.getValueAsString(null));
    } else if ("expiresAt".equals(fieldName)) {
      instance.setExpiresAt(jsonParser.getValueAsString(null));
    } else if ("payload".equals(fieldName)) {
      // The parser already sits on the payload's opening brace, so the nested parse does not
      // advance first. It finishes on the matching closing brace, and the skipChildren call in
      // parse leaves that token alone. A payload that is null or not an object becomes null.
      instance.setPayload(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_NOTIFICATIONPAYLOAD__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(NotificationMessage object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.get_id() != null) {
      jsonGenerator.writeStringField("_id", object.get_id());
    }
    if (object.getCreated() != null) {
      jsonGenerator.writeStringField("created", object.getCreated());
    }
    if (object.getExpiresAt() != null) {
      jsonGenerator.writeStringField("expiresAt", object.getExpiresAt());
    }
    if (object.getPayload() != null) {
      // The key is written first, and the nested serialize gets true, so it opens and closes the
      // payload object itself.
      jsonGenerator.writeFieldName("payload");
      COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_NOTIFICATIONPAYLOAD__JSONOBJECTMAPPER.serialize(object.getPayload(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
