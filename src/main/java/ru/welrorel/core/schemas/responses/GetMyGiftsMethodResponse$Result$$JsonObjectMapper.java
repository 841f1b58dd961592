/*
 * Maps the Result object of the gifts response, whose only known field is values, a JSON array of
 * gifts. parse reads the object field by field; parseField builds a GiftOutput array using the
 * shared GiftOutput mapper for each element, and serialize writes that array back, skipping null
 * entries.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import com.mirevia.sushimarket.core.schemas.GiftOutput;

public final class GetMyGiftsMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetMyGiftsMethodResponse.Result> {
  /**
   * Static, so the GiftOutput mapper is fetched once for all instances.
   */
  private static final JsonMapper<GiftOutput> RU_WELROREL_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(GiftOutput.class);

  public GetMyGiftsMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetMyGiftsMethodResponse.Result instance = new GetMyGiftsMethodResponse.Result();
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

  public void parseField(GetMyGiftsMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Fields other than values are ignored here and skipped by parse.
    if ("values".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<GiftOutput> collection1 = new java.util.ArrayList<GiftOutput>();
        // Each pass moves onto the next element and parses it; an empty JSON array yields a
        // zero-length array, and two gifts yield length 2.
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          GiftOutput collection1_item = RU_WELROREL_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1_item);
        }
        instance.setValues(collection1.toArray(new GiftOutput[collection1.size()]));
      } else {
        // A null or non-array value sets values to null.
        instance.setValues(null);
      }
    }
  }

  public void serialize(GetMyGiftsMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    GiftOutput[] values = object.getValues();
    // A null array omits the values key entirely.
    if (values != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      for (GiftOutput values_item : values) {
        // Null elements are dropped from the output, so three stored gifts with one null write two
        // objects.
        if (values_item != null) {
          RU_WELROREL_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER.serialize(values_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
