/*
 * Converts the promo-code Result, whose only field is a "gifts" array, to a GiftOutput[] and back.
 * Each array element is parsed and written by the GiftOutput mapper, which is looked up once in a
 * static field. A JSON list is gathered in an ArrayList while its length is unknown and then
 * copied into an array of the exact size. On output a null array leaves the key out and null
 * elements are dropped.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;

import ru.welrorel.core.schemas.GiftOutput;

public final class EnterPromoCodeMethodResponse$Result$$JsonObjectMapper extends JsonMapper<EnterPromoCodeMethodResponse.Result> {
  private static final JsonMapper<GiftOutput> RU_WELROREL_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(GiftOutput.class);

  public EnterPromoCodeMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    EnterPromoCodeMethodResponse.Result instance = new EnterPromoCodeMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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

  public void parseField(EnterPromoCodeMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("gifts".equals(fieldName)) {
      // Only an array value is read element by element; any other token, including JSON null, sets
      // gifts to null rather than to an empty array.
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        ArrayList<GiftOutput> collection1 = new ArrayList<GiftOutput>();
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // An element that is not an object parses to null and is still added, so [{...}, null]
          // gives a two-element array whose second entry is null.
          collection1.add(RU_WELROREL_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // Sized to the list so toArray fills it directly; an empty JSON array yields a zero-length
        // array, not null.
        GiftOutput[] collection = new GiftOutput[collection1.size()];
        instance.setGifts(collection1.toArray(collection));
      } else {
        instance.setGifts(null);
      }
    }
  }

  public void serialize(EnterPromoCodeMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    GiftOutput[] lganSquareCollection = object.getGifts();
    // With a non-null but empty array the output is "gifts": [].
    if (lganSquareCollection != null) {
      jsonGenerator.writeFieldName("gifts");
      jsonGenerator.writeStartArray();
      for (GiftOutput _item : lganSquareCollection) {
        // Null entries are skipped, so an array read from [{...}, null] is written back as a
        // one-element list.
        if (_item != null) {
          RU_WELROREL_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
