/*
 * Converts Basket.OrderProduct to and from JSON with LoganSquare over a Jackson streaming parser
 * and generator. parse walks the keys of one object and passes each key, positioned on its value,
 * to parseField. parseField fills the five basket fields and hands every other key to the
 * OrderItem mapper. serialize writes the same fields and then lets the OrderItem mapper append its
 * own fields into the same object.
 */
package ru.welrorel.managers;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import ru.welrorel.core.schemas.OrderItem;

public final class Basket$OrderProduct$$JsonObjectMapper extends JsonMapper<Basket.OrderProduct> {
  /**
   * Mapper for the OrderItem superclass, looked up once; it reads the keys this class does not
   * handle and writes the inherited fields.
   */
  private static final JsonMapper<OrderItem> parentObjectMapper = LoganSquare.mapperFor(OrderItem.class);

  @Override
  public Basket.OrderProduct parse(JsonParser jsonParser) throws IOException {
    Basket.OrderProduct instance = new Basket.OrderProduct();
    // A fresh parser has no current token, so it is advanced once to reach the opening brace.
    if (jsonParser.getCurrentToken() == null)  {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped whole and yields
    // null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT)  {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, so parseField reads the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField left unread, this skips to its end so
      // the next nextToken lands on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Basket.OrderProduct instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("isDelivery".equals(fieldName)) {
      instance.setIsDelivery(jsonParser.getValueAsBoolean());
    } else if ("compose".equals(fieldName)) {
      instance.setCompose(jsonParser.getValueAsString(null));
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // An explicit JSON null keeps price null; any other token is read as a double, e.g. "price":
      // 150 gives 150.0.
      instance.setPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsDouble());
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(Basket.OrderProduct object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // isDelivery is a primitive and is always written; the nullable fields below are left out when
    // null.
    jsonGenerator.writeBooleanField("isDelivery", object.getIsDelivery());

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
    // Passing false stops the parent mapper from opening or closing its own object, so its fields
    // land inside this one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
