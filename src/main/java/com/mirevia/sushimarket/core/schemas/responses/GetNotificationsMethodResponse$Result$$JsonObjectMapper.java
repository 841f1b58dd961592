/*
 * Converts the Result of a notifications response to and from JSON as an object holding an array
 * of NotificationMessage. parse walks the object and passes each key to parseField, which reads
 * only "values" and ignores every other key. serialize writes "values" back only when it is set.
 * Each array element is parsed and written by the NotificationMessage mapper, which sits in a
 * static field and is shared by all instances.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetNotificationsMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetNotificationsMethodResponse.Result> {
  private static final JsonMapper<com.mirevia.sushimarket.core.schemas.NotificationMessage> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_NOTIFICATIONMESSAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.mirevia.sushimarket.core.schemas.NotificationMessage.class);

  @Override
  public GetNotificationsMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetNotificationsMethodResponse.Result instance = new GetNotificationsMethodResponse.Result();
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
  public void parseField(GetNotificationsMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("values".equals(fieldName)) {
      // A JSON null or any non-array value sets values to null, replacing whatever was there. An
      // empty array gives a zero-length array, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<com.mirevia.sushimarket.core.schemas.NotificationMessage> collection1 = new ArrayList<com.mirevia.sushimarket.core.schemas.NotificationMessage>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper returns null for an element that is not an object, and that null is
          // kept. So [{...}, null, {...}] gives three entries with null in the middle.
          collection1.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_NOTIFICATIONMESSAGE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // The array is sized from the list's count, so its length always equals the number of
        // elements read.
        instance.setValues(collection1.toArray(new com.mirevia.sushimarket.core.schemas.NotificationMessage[collection1.size()]));
      } else {
        instance.setValues(null);
      }
    }
  }

  @Override
  public void serialize(GetNotificationsMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    com.mirevia.sushimarket.core.schemas.NotificationMessage[] lvalues = object.getValues();
    // When the array is null, no "values" key is written at all; on reading back, the field simply
    // stays at its default.
    if (lvalues != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      for (com.mirevia.sushimarket.core.schemas.NotificationMessage item : lvalues) {
        // Null entries are dropped here, so the three-entry example above is written back as a
        // two-element array.
        if (item != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_NOTIFICATIONMESSAGE__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
