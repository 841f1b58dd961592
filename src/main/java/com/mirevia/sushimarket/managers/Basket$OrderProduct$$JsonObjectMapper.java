/*
 * Converts Basket.OrderProduct to and from JSON for LoganSquare: basket-specific fields are
 * handled here and every other field is passed to the OrderItem mapper. parse walks one object key
 * by key through parseField, and serialize writes its own fields before the parent appends its
 * fields into the same object.
 */
package com.mirevia.sushimarket.managers;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.OrderItem;

import java.io.IOException;

public final class Basket$OrderProduct$$JsonObjectMapper extends JsonMapper<Basket.OrderProduct> {
  private static final JsonMapper<OrderItem> parentObjectMapper = LoganSquare.mapperFor(OrderItem.class);
  public Basket.OrderProduct parse(JsonParser jsonParser) throws IOException {
    Basket.OrderProduct instance = new Basket.OrderProduct();
    // A fresh parser has no current token, so it is advanced once; a value that is not an object
    // is skipped and null is returned.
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
      // Moves past any nested array or object a branch did not consume, so the next nextToken
      // lands on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(Basket.OrderProduct instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("isAdditional".equals(fieldName)) {
      instance.isAdditional = jsonParser.getValueAsBoolean();
    } else if ("isDelivery".equals(fieldName)) {
      instance.setIsDelivery(jsonParser.getValueAsBoolean());
    } else if ("isOnStop".equals(fieldName)) {
      instance.isOnStop = jsonParser.getValueAsBoolean();
    } else if ("compose".equals(fieldName)) {
      instance.setCompose(jsonParser.getValueAsString(null));
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // A JSON null keeps price null instead of 0.0, so Basket's sums skip the entry.
      instance.setPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  public void serialize(Basket.OrderProduct object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("isAdditional", object.isAdditional());
    jsonGenerator.writeBooleanField("isDelivery", object.getIsDelivery());
    jsonGenerator.writeBooleanField("isOnStop", object.isOnStop);
    // Null strings and a null price are omitted, so they read back as null; the three booleans are
    // always written.
    if (object.getCompose() != null) {
      jsonGenerator.writeStringField("compose", object.getCompose());
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getPrice() != null) {
      jsonGenerator.writeNumberField("price", object.getPrice());
    }
  // Passing false makes the parent write its fields into this object without opening another one.
  parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
