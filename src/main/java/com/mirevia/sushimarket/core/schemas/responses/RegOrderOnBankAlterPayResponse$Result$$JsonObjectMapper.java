/*
 * Maps the alter-pay Result to and from a JSON object that holds one optional key, bankInvoiceId.
 * parse loops over the keys and parseField picks out that one, while serialize writes it only when
 * it is set.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RegOrderOnBankAlterPayResponse$Result$$JsonObjectMapper extends JsonMapper<RegOrderOnBankAlterPayResponse.Result> {
  @Override
  public RegOrderOnBankAlterPayResponse.Result parse(JsonParser jsonParser) throws IOException {
    RegOrderOnBankAlterPayResponse.Result instance = new RegOrderOnBankAlterPayResponse.Result();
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
  public void parseField(RegOrderOnBankAlterPayResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively, and any other key is skipped by the caller's
    // loop. If the key appears twice, the last value wins.
    if ("bankInvoiceId".equals(fieldName)) {
      // getValueAsString turns scalars into text, so 42 becomes "42". JSON null, objects and
      // arrays give null.
      instance.setBankInvoiceId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RegOrderOnBankAlterPayResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null id is left out rather than written as JSON null, so parsing the output again also
    // leaves the field null.
    if (object.getBankInvoiceId() != null) {
      jsonGenerator.writeStringField("bankInvoiceId", object.getBankInvoiceId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
