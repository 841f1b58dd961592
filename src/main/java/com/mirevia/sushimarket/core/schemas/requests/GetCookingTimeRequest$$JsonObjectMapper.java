/*
 * Converts GetCookingTimeRequest to and from a JSON object with the keys session and shopId,
 * reading and writing token by token through a Jackson parser or generator. parse walks the object
 * and hands each key to parseField, which sets the matching property. serialize writes only the
 * properties that are not null.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetCookingTimeRequest$$JsonObjectMapper extends JsonMapper<GetCookingTimeRequest> {
  @Override
  public GetCookingTimeRequest parse(JsonParser jsonParser) throws IOException {
    GetCookingTimeRequest instance = new GetCookingTimeRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name. After parseField, skipChildren consumes any nested object
    // or array value, so an unknown key such as {"extra":{"a":1}} never throws off the next pass.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetCookingTimeRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    } else if ("shopId".equals(fieldName)) {
      // An explicit JSON null keeps shopId null. Any other token goes through getValueAsInt, so
      // "12" becomes 12 and an unparsable string becomes 0.
      instance.setShopId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
  }

  @Override
  public void serialize(GetCookingTimeRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSession() != null) {
      jsonGenerator.writeStringField("session", object.getSession());
    }
    if (object.getShopId() != null) {
      jsonGenerator.writeNumberField("shopId", object.getShopId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
