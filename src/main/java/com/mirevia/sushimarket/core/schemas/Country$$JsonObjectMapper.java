/*
 * Converts Country objects to and from JSON for LoganSquare, working on Jackson's streaming
 * tokens. parse checks that it is on an object, then for each key moves to the value and passes
 * both to parseField. parseField calls the setter for a recognised key and ignores any other key.
 * serialize reads the getters and writes a value only when it is non-null, so unset scalars are
 * left out of the output rather than written as null.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Country$$JsonObjectMapper extends JsonMapper<Country> {
  @Override
  public Country parse(JsonParser jsonParser) throws IOException {
    com.mirevia.sushimarket.core.schemas.Country instance = new com.mirevia.sushimarket.core.schemas.Country();
    // A new parser has no current token, so advancing once lets parse start on a fresh parser or
    // on one already at the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as JSON null, yields null. skipChildren steps over an array
    // value so the caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, then moves to its value. skipChildren then passes over any object or
    // array that parseField left unread, such as an unknown key holding a nested object, so the
    // next read lands on the next key or the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Country instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("_id".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null, objects and arrays, and the text of other
      // scalars, so the number 7 becomes "7".
      instance.set_id(jsonParser.getValueAsString(null));
    } else if ("codeString".equals(fieldName)) {
      instance.setCodeString(jsonParser.getValueAsString(null));
    } else if ("countryCode".equals(fieldName)) {
      instance.setCountryCode(jsonParser.getValueAsString(null));
    } else if ("currency".equals(fieldName)) {
      instance.setCurrency(jsonParser.getValueAsString(null));
    } else if ("currencySignUnicode".equals(fieldName)) {
      instance.setCurrencySignUnicode(jsonParser.getValueAsString(null));
    } else if ("flagImageUnicode".equals(fieldName)) {
      instance.setFlagImageUnicode(jsonParser.getValueAsString(null));
    } else if ("isVisible".equals(fieldName)) {
      // JSON null leaves isVisible null instead of false. Other values go through
      // getValueAsBoolean, which falls back to false when it cannot read true.
      instance.setIsVisible(jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? (java.lang.Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("masks".equals(fieldName)) {
      // Only an array fills masks; JSON null or any other value stores null. Items are read until
      // END_ARRAY, so ["a", null] yields a two-element array with a null entry.
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        List<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          java.lang.String collection1_item = jsonParser.getValueAsString(null);
          collection1.add(collection1_item);
        }

        instance.setMasks(collection1.toArray(new String[collection1.size()]));
      } else {
        instance.setMasks(null);
      }
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("nameEng".equals(fieldName)) {
      instance.setNameEng(jsonParser.getValueAsString(null));
    } else if ("order".equals(fieldName)) {
      instance.setOrder(jsonParser.getValueAsString(null));
    } else if ("phoneCode".equals(fieldName)) {
      instance.setPhoneCode(jsonParser.getValueAsString(null));
    } else if ("phoneMask".equals(fieldName)) {
      instance.setPhoneMask(jsonParser.getValueAsString(null));
    } else if ("supplierId".equals(fieldName)) {
      instance.setSupplierId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Country object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.get_id() != null) {
      jsonGenerator.writeStringField("_id", object.get_id());
    }
    if (object.getCodeString() != null) {
      jsonGenerator.writeStringField("codeString", object.getCodeString());
    }
    if (object.getCountryCode() != null) {
      jsonGenerator.writeStringField("countryCode", object.getCountryCode());
    }
    if (object.getCurrency() != null) {
      jsonGenerator.writeStringField("currency", object.getCurrency());
    }
    if (object.getCurrencySignUnicode() != null) {
      jsonGenerator.writeStringField("currencySignUnicode", object.getCurrencySignUnicode());
    }
    if (object.getFlagImageUnicode() != null) {
      jsonGenerator.writeStringField("flagImageUnicode", object.getFlagImageUnicode());
    }
    if (object.getIsVisible() != null) {
      jsonGenerator.writeBooleanField("isVisible", object.getIsVisible());
    }
    // Country's getMasks returns an empty array when masks is unset, so an unset value is written
    // as []. Null items are dropped, so ["a", null] is written as ["a"].
    java.lang.String[] lmasks = object.getMasks();
    if (lmasks != null) {
      jsonGenerator.writeFieldName("masks");
      jsonGenerator.writeStartArray();
      for (String lmasks_item : lmasks) {
        if (lmasks_item != null) {
          jsonGenerator.writeString(lmasks_item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getNameEng() != null) {
      jsonGenerator.writeStringField("nameEng", object.getNameEng());
    }
    if (object.getOrder() != null) {
      jsonGenerator.writeStringField("order", object.getOrder());
    }
    if (object.getPhoneCode() != null) {
      jsonGenerator.writeStringField("phoneCode", object.getPhoneCode());
    }
    // phoneCode and phoneMask start with defaults in Country. If either is set to null it is
    // omitted here, and a later parse leaves the default in place.
    if (object.getPhoneMask() != null) {
      jsonGenerator.writeStringField("phoneMask", object.getPhoneMask());
    }
    if (object.getSupplierId() != null) {
      jsonGenerator.writeStringField("supplierId", object.getSupplierId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
