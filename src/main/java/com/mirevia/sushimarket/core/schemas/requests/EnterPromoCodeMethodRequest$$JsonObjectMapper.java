/*
 * Maps EnterPromoCodeMethodRequest to and from JSON through LoganSquare's JsonMapper. parse steps
 * through the keys of one object and passes each to parseField, which sets cityId, promoCode or
 * session. serialize writes the non-null values in that alphabetical order, so a request with only
 * a promo code becomes {"promoCode": …}.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EnterPromoCodeMethodRequest$$JsonObjectMapper extends JsonMapper<EnterPromoCodeMethodRequest> {
  @Override
  public EnterPromoCodeMethodRequest parse(JsonParser jsonParser) throws IOException {
    EnterPromoCodeMethodRequest instance = new EnterPromoCodeMethodRequest();
    // Only an unstarted parser is advanced, which lets a caller pass one already on START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for anything but an object, skipping an array whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested data under unknown keys so their inner keys are not taken as this request's
      // keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EnterPromoCodeMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) turns a numeric value such as 12 into "12" and JSON null into null.
    if ("cityId".equals(fieldName)) {
      instance.setCityId(jsonParser.getValueAsString(null));
    } else if ("promoCode".equals(fieldName)) {
      instance.setPromoCode(jsonParser.getValueAsString(null));
    } else if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(EnterPromoCodeMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // The flag decides whether this call opens and closes the object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCityId() != null) {
      jsonGenerator.writeStringField("cityId", object.getCityId());
    }
    if (object.getPromoCode() != null) {
      jsonGenerator.writeStringField("promoCode", object.getPromoCode());
    }
    if (object.getSession() != null) {
      jsonGenerator.writeStringField("session", object.getSession());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
