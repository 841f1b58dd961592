/*
 * Converts RedirectParams to and from JSON using LoganSquare's JsonMapper contract over a Jackson
 * streaming parser and generator. parse walks one JSON object token by token and hands each member
 * to parseField, which fills MD, PaReq or TermUrl and ignores any other name. serialize writes
 * back only the fields that are non-null.
 */
package ru.welrorel.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RedirectParams$$JsonObjectMapper extends JsonMapper<RedirectParams> {
  @Override
  public RedirectParams parse(JsonParser jsonParser) throws IOException {
    RedirectParams object = new RedirectParams();
    // A fresh parser has no current token yet, so it steps once; a parser already positioned on an
    // object is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object yields null rather than an empty RedirectParams; skipChildren
    // steps past an array so the stream stays aligned.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // After a scalar value this does nothing; for an object or array value it jumps to the
      // matching end token, so nested content under unknown names cannot derail the loop.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(RedirectParams object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("MD".equals(fieldName)) {
      // A JSON null gives a null MD rather than 0; other tokens go through getValueAsInt, so 7 and
      // "7" both give 7.
      object.setMD(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("PaReq".equals(fieldName)) {
      object.setPaReq(jsonParser.getValueAsString(null));
    } else if ("TermUrl".equals(fieldName)) {
      object.setTermUrl(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RedirectParams object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getMD() != null) {
      jsonGenerator.writeNumberField("MD", object.getMD());
    }
    if (object.getPaReq() != null) {
      jsonGenerator.writeStringField("PaReq", object.getPaReq());
    }
    if (object.getTermUrl() != null) {
      jsonGenerator.writeStringField("TermUrl", object.getTermUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
