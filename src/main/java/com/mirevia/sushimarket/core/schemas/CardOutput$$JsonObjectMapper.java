/*
 * Maps a card JSON object with snake_case keys onto CardOutput and back. Parsing goes through the
 * setters. serialize reads acquiring and cardType directly from the fields, because their getters
 * return enums rather than the stored strings, and this keeps the raw strings in the output. id
 * and primary are primitives, so they are always written, as 0 and false when never set.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CardOutput$$JsonObjectMapper extends JsonMapper<CardOutput> {
  @Override
  public CardOutput parse(JsonParser jp) throws IOException {
    CardOutput instance = new CardOutput();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CardOutput instance, String fieldName, JsonParser jp) throws IOException {
    if ("acquiring".equals(fieldName)) {
      instance.setAcquiring(jp.getValueAsString(null));
    }
    else if ("card_exp_date_month".equals(fieldName)) {
      instance.setCardExpDateMonth(jp.getValueAsString(null));
    }
    else if ("card_exp_date_year".equals(fieldName)) {
      instance.setCardExpDateYear(jp.getValueAsString(null));
    }
    else if ("card_last_four".equals(fieldName)) {
      instance.setCardLastFour(jp.getValueAsString(null));
    }
    else if ("card_type".equals(fieldName)) {
      instance.setCardType(jp.getValueAsString(null));
    }
    else if ("created".equals(fieldName)) {
      instance.setCreated(jp.getValueAsString(null));
    }
    else if ("id".equals(fieldName)) {
      // getValueAsInt gives 0 for JSON null or text that is not a number, so such an id looks the
      // same as an id of 0.
      instance.setId(jp.getValueAsInt());
    }
    else if ("issuer_type".equals(fieldName)) {
      instance.setIssuerType(jp.getValueAsString(null));
    }
    else if ("modified".equals(fieldName)) {
      instance.setModified(jp.getValueAsString(null));
    }
    else if ("primary".equals(fieldName)) {
      // A missing key leaves primary false. getValueAsBoolean maps JSON null to false and 1 to
      // true.
      instance.setPrimary(jp.getValueAsBoolean());
    }
    else if ("token".equals(fieldName)) {
      instance.setToken(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CardOutput object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Reads the field, not getAcquiring, so the raw identifier string is written instead of an
    // AcquiringType.
    if (object.acquiring != null) {
      jgen.writeStringField("acquiring", object.acquiring);
    }
    if (object.getCardExpDateMonth() != null) {
      jgen.writeStringField("card_exp_date_month", object.getCardExpDateMonth());
    }
    if (object.getCardExpDateYear() != null) {
      jgen.writeStringField("card_exp_date_year", object.getCardExpDateYear());
    }
    if (object.getCardLastFour() != null) {
      jgen.writeStringField("card_last_four", object.getCardLastFour());
    }
    // Reads the field for the same reason, since getCardType returns a PaymentSystemType.
    if (object.cardType != null) {
      jgen.writeStringField("card_type", object.cardType);
    }
    if (object.getCreated() != null) {
      jgen.writeStringField("created", object.getCreated());
    }
    // A primitive cannot be null, so id is written even when it is zero.
    jgen.writeNumberField("id", object.getId());
    if (object.getIssuerType() != null) {
      jgen.writeStringField("issuer_type", object.getIssuerType());
    }
    if (object.getModified() != null) {
      jgen.writeStringField("modified", object.getModified());
    }
    // Like id, primary is always present in the output.
    jgen.writeBooleanField("primary", object.getPrimary());
    if (object.getToken() != null) {
      jgen.writeStringField("token", object.getToken());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
