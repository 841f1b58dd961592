/*
 * Converts the Result of a payment types response to and from JSON, holding a List of PaymentType.
 * parseField reads only "paymentTypes" and ignores every other key, while the loop in parse skips
 * the nested contents of ignored keys. Each list element goes through the PaymentType mapper, held
 * in a static field and shared by all instances.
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

public final class GetPaymentTypesResponse$Result$$JsonObjectMapper extends JsonMapper<GetPaymentTypesResponse.Result> {
  private static final JsonMapper<com.mirevia.sushimarket.core.schemas.PaymentType> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PAYMENTTYPE__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.mirevia.sushimarket.core.schemas.PaymentType.class);

  @Override
  public GetPaymentTypesResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetPaymentTypesResponse.Result instance = new GetPaymentTypesResponse.Result();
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
  public void parseField(GetPaymentTypesResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("paymentTypes".equals(fieldName)) {
      // Only a JSON array produces a list; a JSON null or any other value stores null, and []
      // stores an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<com.mirevia.sushimarket.core.schemas.PaymentType> collection1 = new ArrayList<com.mirevia.sushimarket.core.schemas.PaymentType>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element comes back from the element mapper as null and stays in the list.
          // So [{...}, 5] holds two entries, the second one null.
          collection1.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PAYMENTTYPE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // The ArrayList built here is the very one stored, since setPaymentTypes keeps the
        // reference it is given.
        instance.setPaymentTypes(collection1);
      } else {
        instance.setPaymentTypes(null);
      }
    }
  }

  @Override
  public void serialize(GetPaymentTypesResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<com.mirevia.sushimarket.core.schemas.PaymentType> lpaymentTypes = object.getPaymentTypes();
    // When the list is null, no "paymentTypes" key is written.
    if (lpaymentTypes != null) {
      jsonGenerator.writeFieldName("paymentTypes");
      jsonGenerator.writeStartArray();
      for (com.mirevia.sushimarket.core.schemas.PaymentType item : lpaymentTypes) {
        // Null entries are skipped, so the two-entry example above is written back as a
        // one-element array.
        if (item != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PAYMENTTYPE__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
