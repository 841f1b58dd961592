/*
 * Maps the Result of a cryptogram payment to and from JSON, with the same keys and rules as the
 * card-token result. parse walks the object one key at a time: it reads the name, steps onto the
 * value and lets parseField set redirectUrl or redirectParams, ignoring other names. serialize
 * writes only the fields that are not null.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CreatePaymentByCryptogramMethodResponse$Result$$JsonObjectMapper extends JsonMapper<CreatePaymentByCryptogramMethodResponse.Result> {
  /**
   * Static, so the RedirectParams mapper is looked up once and shared by every instance of this
   * mapper.
   */
  private static final JsonMapper<com.mirevia.sushimarket.core.schemas.RedirectParams> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_REDIRECTPARAMS__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.mirevia.sushimarket.core.schemas.RedirectParams.class);

  @Override
  public CreatePaymentByCryptogramMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    CreatePaymentByCryptogramMethodResponse.Result instance = new CreatePaymentByCryptogramMethodResponse.Result();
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
      // An unknown key with an object or array value would leave the parser inside it;
      // skipChildren jumps to its end so the loop reads the next field name. After a nested parse
      // the parser is already on END_OBJECT and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CreatePaymentByCryptogramMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("redirectParams".equals(fieldName)) {
      instance.setRedirectParams(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_REDIRECTPARAMS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("redirectUrl".equals(fieldName)) {
      instance.setRedirectUrl(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CreatePaymentByCryptogramMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getRedirectParams() != null) {
      jsonGenerator.writeFieldName("redirectParams");
      COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_REDIRECTPARAMS__JSONOBJECTMAPPER.serialize(object.getRedirectParams(), jsonGenerator, true);
    }
    if (object.getRedirectUrl() != null) {
      jsonGenerator.writeStringField("redirectUrl", object.getRedirectUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
