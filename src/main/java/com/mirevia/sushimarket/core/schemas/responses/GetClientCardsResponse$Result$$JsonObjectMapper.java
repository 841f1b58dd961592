/*
 * Maps the client-cards result payload to and from GetClientCardsResponse.Result, whose "values"
 * field is a List of CardOutput. parseField reads only that key and parses each array element with
 * the CardOutput mapper. serialize writes the list back as a JSON array of objects.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.CardOutput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetClientCardsResponse$Result$$JsonObjectMapper extends JsonMapper<GetClientCardsResponse.Result> {
  private static final JsonMapper<CardOutput> CARD_OUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CardOutput.class);

  public GetClientCardsResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetClientCardsResponse.Result instance = new GetClientCardsResponse.Result();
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
      // Skips an object or array value that parseField left unread. After "values" has been
      // consumed, the parser is on END_ARRAY and this step does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(GetClientCardsResponse.Result instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("values".equals(fieldName)) {
      // A value that is not an array, such as JSON null, sets values to null, while [] sets an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<CardOutput> collection1 = new ArrayList<CardOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CardOutput item1;
          
          item1 = CARD_OUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          
          collection1.add(item1);
        }
        // The ArrayList built here is stored as it is, with one entry per element, holding
        // whatever the element mapper returned for it.
        instance.setValues(collection1);
      } else {
        instance.setValues(null);
      }
    }
  }

  public void serialize(GetClientCardsResponse.Result object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<CardOutput> lvalues = object.getValues();
    // When the list is null, the "values" key is left out rather than written as null.
    if (lvalues != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      
      for (CardOutput item1 : lvalues) {
          // Null entries are dropped, so the written array can be shorter than the list.
          if (item1 != null) {
                  
          CARD_OUTPUT__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
          
              }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
