/*
 * Maps the bank-order Result to and from a JSON object whose only recognised key is bankInvoiceId.
 * Every other key is ignored when parsing, and the key is written only when it has a value.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RegOrderOnBankResponse$Result$$JsonObjectMapper extends JsonMapper<RegOrderOnBankResponse.Result> {
  @Override
  public RegOrderOnBankResponse.Result parse(JsonParser jsonParser) throws IOException {
    RegOrderOnBankResponse.Result instance = new RegOrderOnBankResponse.Result();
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
      // Skips a nested value under an unknown key, so {"x":[1,2],"bankInvoiceId":"a"} still sets
      // the id to "a".
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RegOrderOnBankResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bankInvoiceId".equals(fieldName)) {
      // Numbers and booleans come back as text, while JSON null, objects and arrays become null. A
      // repeated key overwrites the earlier value.
      instance.setBankInvoiceId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RegOrderOnBankResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Omitting a null id means an unset field round-trips as an absent key.
    if (object.getBankInvoiceId() != null) {
      jsonGenerator.writeStringField("bankInvoiceId", object.getBankInvoiceId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
