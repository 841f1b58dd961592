/*
 * Converts feedback between JSON and FeedbackOutput. parse checks that the parser sits on an
 * object, then reads each key, moves to its value and hands it to parseField, which fills only
 * _id, rate and text. serialize writes back only the fields that are not null, so a missing value
 * and a null one look the same in the output.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FeedbackOutput$$JsonObjectMapper extends JsonMapper<FeedbackOutput> {
  @Override
  public FeedbackOutput parse(JsonParser jsonParser) throws IOException {
    FeedbackOutput instance = new FeedbackOutput();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The skipChildren call after each field passes over any object or array under an unknown key,
    // keeping the loop on the next key; for a scalar value it does nothing.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FeedbackOutput instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("_id".equals(fieldName)) {
      instance.set_id(jsonParser.getValueAsString(null));
    } else if ("rate".equals(fieldName)) {
      // The VALUE_NULL check keeps a null rate as null instead of 0; other values go through
      // Jackson's int conversion, so the string "4" becomes 4.
      instance.setRate(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("text".equals(fieldName)) {
      instance.setText(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(FeedbackOutput object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.get_id() != null) {
      jsonGenerator.writeStringField("_id", object.get_id());
    }
    if (object.getRate() != null) {
      jsonGenerator.writeNumberField("rate", object.getRate());
    }
    if (object.getText() != null) {
      jsonGenerator.writeStringField("text", object.getText());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
