/*
 * Maps GetStoreByIdMethodResponse.Result to and from a JSON object carrying one store under
 * "value". The store's own contents go to the LoganSquare StoreOutput mapper. parse runs the key
 * loop, and parseField stores "value" while ignoring other keys. serialize writes "value" only
 * when a store is present.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.StoreOutput;

import java.io.IOException;

public final class GetStoreByIdMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetStoreByIdMethodResponse.Result> {
  private static final JsonMapper<StoreOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_STOREOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(StoreOutput.class);

  @Override
  public GetStoreByIdMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetStoreByIdMethodResponse.Result instance = new GetStoreByIdMethodResponse.Result();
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
  public void parseField(GetStoreByIdMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("value".equals(fieldName)) {
      // The package-visible field is assigned directly, which compiles because this mapper is in
      // Result's package. The parser is already on the value's first token here.
      instance.value = COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_STOREOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetStoreByIdMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null store omits the "value" key instead of writing JSON null.
    if (object.getValue() != null) {
      jsonGenerator.writeFieldName("value");
      // true makes the store mapper write its own braces, giving "value": {...} as a nested
      // object.
      COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_STOREOUTPUT__JSONOBJECTMAPPER.serialize(object.getValue(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
