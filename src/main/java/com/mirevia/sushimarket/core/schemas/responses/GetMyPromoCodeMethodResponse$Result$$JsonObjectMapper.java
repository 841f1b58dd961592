/*
 * Maps the promo-code Result to and from JSON: three string fields and a gifts array whose
 * elements go through the GiftOutput mapper. parse reads an object key by key and parseField
 * matches each name; the list built for gifts becomes a plain array before it is stored. serialize
 * writes only non-null fields and skips null array items.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetMyPromoCodeMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetMyPromoCodeMethodResponse.Result> {
  private static final JsonMapper<com.mirevia.sushimarket.core.schemas.GiftOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.mirevia.sushimarket.core.schemas.GiftOutput.class);

  @Override
  public GetMyPromoCodeMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetMyPromoCodeMethodResponse.Result instance = new GetMyPromoCodeMethodResponse.Result();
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
  public void parseField(GetMyPromoCodeMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appStoreUrl".equals(fieldName)) {
      instance.setAppStoreUrl(jsonParser.getValueAsString(null));
    } else if ("gifts".equals(fieldName)) {
      // Only a JSON array is read as a list; null or any other value sets gifts to null, and []
      // gives an empty array, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<com.mirevia.sushimarket.core.schemas.GiftOutput> collection1 = new ArrayList<com.mirevia.sushimarket.core.schemas.GiftOutput>();
        // Each nextToken moves onto the next element, which the GiftOutput mapper parses; the loop
        // ends on the array's closing token.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // The list collects elements because their number is not known until END_ARRAY; toArray
        // then yields an array of exactly that size, so 3 elements give a GiftOutput[3].
        instance.setGifts(collection1.toArray(new com.mirevia.sushimarket.core.schemas.GiftOutput[collection1.size()]));
      } else {
        instance.setGifts(null);
      }
    } else if ("googlePlayUrl".equals(fieldName)) {
      instance.setGooglePlayUrl(jsonParser.getValueAsString(null));
    } else if ("promoCode".equals(fieldName)) {
      instance.setPromoCode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GetMyPromoCodeMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppStoreUrl() != null) {
      jsonGenerator.writeStringField("appStoreUrl", object.getAppStoreUrl());
    }
    // Read once into a local so the null check and the loop use the same array.
    com.mirevia.sushimarket.core.schemas.GiftOutput[] lgifts = object.getGifts();
    if (lgifts != null) {
      jsonGenerator.writeFieldName("gifts");
      jsonGenerator.writeStartArray();
      for (com.mirevia.sushimarket.core.schemas.GiftOutput item : lgifts) {
        // Null elements are dropped, so an array of gift, null, gift is written with two items and
        // reads back with two.
        if (item != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getGooglePlayUrl() != null) {
      jsonGenerator.writeStringField("googlePlayUrl", object.getGooglePlayUrl());
    }
    if (object.getPromoCode() != null) {
      jsonGenerator.writeStringField("promoCode", object.getPromoCode());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
