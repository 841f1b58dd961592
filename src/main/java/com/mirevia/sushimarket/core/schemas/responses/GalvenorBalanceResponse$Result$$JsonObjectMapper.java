/*
 * Maps the balance Result to and from JSON: balance as a nullable number and successfulStatus as a
 * flag. Keys are read in any order and unknown ones are skipped.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GalvenorBalanceResponse$Result$$JsonObjectMapper extends JsonMapper<GalvenorBalanceResponse.Result> {
  @Override
  public GalvenorBalanceResponse.Result parse(JsonParser jsonParser) throws IOException {
    GalvenorBalanceResponse.Result instance = new GalvenorBalanceResponse.Result();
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
  public void parseField(GalvenorBalanceResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("balance".equals(fieldName)) {
      // JSON null keeps balance null, while other values go through getValueAsDouble: 150 becomes
      // 150.0, the string "12.5" becomes 12.5, and an object becomes 0.0.
      instance.setBalance(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("successfulStatus".equals(fieldName)) {
      // Missing or unreadable values give false, since getValueAsBoolean defaults to false.
      instance.setSuccessfulStatus(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(GalvenorBalanceResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null balance is left out rather than written as null, whereas successfulStatus below is
    // always written.
    if (object.getBalance() != null) {
      jsonGenerator.writeNumberField("balance", object.getBalance());
    }
    jsonGenerator.writeBooleanField("successfulStatus", object.isSuccessfulStatus());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
