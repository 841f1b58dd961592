/*
 * Reads and writes the Result part of a promo-code reply, whose only mapped key is "gifts", an
 * array of GiftOutput. parse loops over the object's fields and hands each one to parseField,
 * which builds the array by calling the shared GiftOutput mapper once per element. serialize
 * writes the array back element by element through the same mapper. Keys other than "gifts" are
 * ignored when reading.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.GiftOutput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EnterPromoCodeMethodResponse$Result$$JsonObjectMapper extends JsonMapper<EnterPromoCodeMethodResponse.Result> {
  /**
   * Static, so every instance of this mapper shares one GiftOutput mapper, looked up once when the
   * class loads.
   */
  private static final JsonMapper<GiftOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(GiftOutput.class);

  @Override
  public EnterPromoCodeMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    EnterPromoCodeMethodResponse.Result instance = new EnterPromoCodeMethodResponse.Result();
    // Advances a parser that has not started yet onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any input that is not an object is skipped and read as a null Result.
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
  public void parseField(EnterPromoCodeMethodResponse.Result instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    // For any other key nothing is set, and parse then skips that key's value.
    if ("gifts".equals(fieldName)) {
      // A JSON null, or any value that is not an array, leaves gifts null rather than empty.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<GiftOutput> list = new ArrayList<GiftOutput>();
        // Each step lands on the first token of an element, and whatever the GiftOutput mapper
        // returns for it is added, null included.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // Copies the collected list into an array of exactly its size, so an empty JSON array
        // gives a zero-length array, not null.
        instance.setGifts(list.toArray(new GiftOutput[list.size()]));
      } else {
        instance.setGifts(null);
      }
    }
  }

  @Override
  public void serialize(EnterPromoCodeMethodResponse.Result object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    GiftOutput[] array = object.getGifts();
    // When the array is null the "gifts" key is left out entirely, so writing and then reading
    // again gives null.
    if (array != null) {
      jsonGenerator.writeFieldName("gifts");
      jsonGenerator.writeStartArray();
      for (GiftOutput gifts : array) {
        // Null elements are dropped, so a three-slot array holding one null is written as two
        // objects and reads back with length two.
        if (gifts != null) {
          // Passing true wraps each gift in its own braces inside the array.
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER.serialize(gifts, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
