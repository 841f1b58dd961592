/*
 * Converts Mask objects to and from JSON for the five keys code, countryCode, flagImageUnicode,
 * mask and name. parse checks for an opening brace, then loops over the keys, letting parseField
 * store each known one as a string and skipping anything else. serialize writes each non-null
 * field in alphabetical order of key, so a round trip keeps every value but not the original key
 * order.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Mask$$JsonObjectMapper extends JsonMapper<Mask> {
  @Override
  public Mask parse(JsonParser jsonParser) throws IOException {
    Mask instance = new Mask();
    // When the parser has not been advanced yet, the first token is fetched here, so a caller may
    // pass either a fresh parser or one already on the object.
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
      // Unknown keys that hold objects or arrays are stepped over here, so an extra field from the
      // server does not break parsing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Mask instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("countryCode".equals(fieldName)) {
      instance.setCountryCode(jsonParser.getValueAsString(null));
    } else if ("flagImageUnicode".equals(fieldName)) {
      instance.setFlagImageUnicode(jsonParser.getValueAsString(null));
    } else if ("mask".equals(fieldName)) {
      instance.setMask(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Mask object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, so a caller can place them inside
    // an object it has already opened and will close itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getCountryCode() != null) {
      jsonGenerator.writeStringField("countryCode", object.getCountryCode());
    }
    if (object.getFlagImageUnicode() != null) {
      jsonGenerator.writeStringField("flagImageUnicode", object.getFlagImageUnicode());
    }
    if (object.getMask() != null) {
      jsonGenerator.writeStringField("mask", object.getMask());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
