/*
 * Maps Submit3dsPaymentMethodRequest to and from a JSON object of six optional strings: MD, PaRes,
 * cres, orderId, session and threeDSSessionData. parse walks the object and lets parseField route
 * each known name to its setter. serialize writes each non-null field in that same order.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;

public final class Submit3dsPaymentMethodRequest$$JsonObjectMapper extends JsonMapper<Submit3dsPaymentMethodRequest> {
  @Override
  public Submit3dsPaymentMethodRequest parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    Submit3dsPaymentMethodRequest instance = new Submit3dsPaymentMethodRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as a JSON null, is skipped and gives null rather than an empty
    // request.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Submit3dsPaymentMethodRequest instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    if ("MD".equals(fieldName)) {
      instance.setMD(jsonParser.getValueAsString(null));
    } else if ("PaRes".equals(fieldName)) {
      // setPaRes turns null into an empty string, so a JSON null here yields "" rather than null,
      // and serialize later writes it back as an empty PaRes field.
      instance.setPaRes(jsonParser.getValueAsString(null));
    } else if ("cres".equals(fieldName)) {
      // The JSON name is lowercase "cres" while the setter is setCRes, so input spelled "cRes" or
      // "CRes" is ignored.
      instance.setCRes(jsonParser.getValueAsString(null));
    } else if ("orderId".equals(fieldName)) {
      instance.setOrderId(jsonParser.getValueAsString(null));
    } else if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    } else if ("threeDSSessionData".equals(fieldName)) {
      instance.setThreeDSSessionData(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Submit3dsPaymentMethodRequest object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getMD() != null) {
      jsonGenerator.writeStringField("MD", object.getMD());
    }
    // Because the setters replace null with "", PaRes and cres are left out only when never set;
    // after a parse that met a null they are written as empty strings.
    if (object.getPaRes() != null) {
      jsonGenerator.writeStringField("PaRes", object.getPaRes());
    }
    if (object.getCRes() != null) {
      jsonGenerator.writeStringField("cres", object.getCRes());
    }
    if (object.getOrderId() != null) {
      jsonGenerator.writeStringField("orderId", object.getOrderId());
    }
    if (object.getSession() != null) {
      jsonGenerator.writeStringField("session", object.getSession());
    }
    if (object.getThreeDSSessionData() != null) {
      jsonGenerator.writeStringField("threeDSSessionData", object.getThreeDSSessionData());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
