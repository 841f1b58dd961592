/*
 * Converts a catalogue product between JSON and ProductOutput. parse confirms the parser is on an
 * object, then for each key moves to the value and lets parseField convert it: strings, nullable
 * doubles for nutrition values and price, a nullable int for countInItem, nullable Booleans for
 * the four flags, and arrays for image URLs and pack sizes. serialize writes the same keys in
 * alphabetical order, leaving out every null field, so an absent value never comes back as a
 * default.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProductOutput$$JsonObjectMapper extends JsonMapper<ProductOutput> {
  @Override
  public ProductOutput parse(JsonParser jsonParser) throws IOException {
    ProductOutput instance = new ProductOutput();
    // Fetches the first token when the caller passes a parser that has not been read yet, so the
    // mapper works both at the top level and for a nested value.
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
      // After parseField, the parser sits on the last token of the value, such as a scalar or the
      // END_ARRAY of a parsed array, so skipChildren does nothing there. It only skips the body of
      // an object or array under a key this mapper does not know.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductOutput instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("_id".equals(fieldName)) {
      instance.set_id(jsonParser.getValueAsString(null));
    } else if ("allergen".equals(fieldName)) {
      instance.setAllergen(jsonParser.getValueAsString(null));
    } else if ("carbohydrates".equals(fieldName)) {
      // Nullable doubles check VALUE_NULL first, so null stays null instead of 0.0. An integer in
      // the JSON widens, so 12 becomes 12.0, and energy, fat, protein and priceRub behave the same
      // way.
      instance.setCarbohydrates(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("compose".equals(fieldName)) {
      instance.setCompose(jsonParser.getValueAsString(null));
    } else if ("countInItem".equals(fieldName)) {
      // A fractional value is cut off by getValueAsInt, so 2.7 becomes 2, while JSON null stays
      // null.
      instance.setCountInItem(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("energy".equals(fieldName)) {
      instance.setEnergy(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("fat".equals(fieldName)) {
      instance.setFat(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("imageUrls".equals(fieldName)) {
      // Only a JSON array is read; a null or a scalar under imageUrls sets the field to null
      // rather than a one-item array.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.setImageUrls(collection1.toArray(new String[collection1.size()]));
      } else {
        instance.setImageUrls(null);
      }
    } else if ("isAction".equals(fieldName)) {
      // These flags are Boolean objects: JSON null keeps null, and any other value goes through
      // getValueAsBoolean, so the number 1 gives true and 0 gives false. The same rule holds for
      // isAdditional, isNew and isOnStop.
      instance.setIsAction(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("isAdditional".equals(fieldName)) {
      instance.setIsAdditional(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("isNew".equals(fieldName)) {
      instance.setIsNew(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("isOnStop".equals(fieldName)) {
      instance.setIsOnStop(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("packSizes".equals(fieldName)) {
      // Each element is checked for VALUE_NULL, so [1, null, 3] parses to {1, null, 3}. The
      // serializer later drops that null and writes [1,3].
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        }
        instance.setPackSizes(collection1.toArray(new Integer[collection1.size()]));
      } else {
        instance.setPackSizes(null);
      }
    } else if ("previewImageUrls".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.setPreviewImageUrls(collection1.toArray(new String[collection1.size()]));
      } else {
        instance.setPreviewImageUrls(null);
      }
    } else if ("priceRub".equals(fieldName)) {
      instance.setPriceRub(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("protein".equals(fieldName)) {
      instance.setProtein(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("weight".equals(fieldName)) {
      // weight and weightUnit are strings, so a numeric 250 is stored as the text "250".
      instance.setWeight(jsonParser.getValueAsString(null));
    } else if ("weightUnit".equals(fieldName)) {
      instance.setWeightUnit(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ProductOutput object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.get_id() != null) {
      jsonGenerator.writeStringField("_id", object.get_id());
    }
    if (object.getAllergen() != null) {
      jsonGenerator.writeStringField("allergen", object.getAllergen());
    }
    if (object.getCarbohydrates() != null) {
      jsonGenerator.writeNumberField("carbohydrates", object.getCarbohydrates());
    }
    if (object.getCompose() != null) {
      jsonGenerator.writeStringField("compose", object.getCompose());
    }
    if (object.getCountInItem() != null) {
      jsonGenerator.writeNumberField("countInItem", object.getCountInItem());
    }
    if (object.getEnergy() != null) {
      jsonGenerator.writeNumberField("energy", object.getEnergy());
    }
    if (object.getFat() != null) {
      jsonGenerator.writeNumberField("fat", object.getFat());
    }
    // An array that is null is left out, while an empty array is written as []; null entries
    // inside it are skipped.
    String[] limageUrls = object.getImageUrls();
    if (limageUrls != null) {
      jsonGenerator.writeFieldName("imageUrls");
      jsonGenerator.writeStartArray();
      for (String item : limageUrls) {
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Flags are written only when set, so an unknown flag stays absent in the output instead of
    // turning into false.
    if (object.getIsAction() != null) {
      jsonGenerator.writeBooleanField("isAction", object.getIsAction());
    }
    if (object.getIsAdditional() != null) {
      jsonGenerator.writeBooleanField("isAdditional", object.getIsAdditional());
    }
    if (object.getIsNew() != null) {
      jsonGenerator.writeBooleanField("isNew", object.getIsNew());
    }
    if (object.getIsOnStop() != null) {
      jsonGenerator.writeBooleanField("isOnStop", object.getIsOnStop());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    Integer[] lpackSizes = object.getPackSizes();
    if (lpackSizes != null) {
      jsonGenerator.writeFieldName("packSizes");
      jsonGenerator.writeStartArray();
      for (Integer item : lpackSizes) {
        // writeNumber takes the int overload, so item is unboxed; skipping nulls first keeps a
        // null pack size from throwing a NullPointerException.
        if (item != null) {
          jsonGenerator.writeNumber(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String[] lpreviewImageUrls = object.getPreviewImageUrls();
    if (lpreviewImageUrls != null) {
      jsonGenerator.writeFieldName("previewImageUrls");
      jsonGenerator.writeStartArray();
      for (String item : lpreviewImageUrls) {
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getPriceRub() != null) {
      jsonGenerator.writeNumberField("priceRub", object.getPriceRub());
    }
    if (object.getProtein() != null) {
      jsonGenerator.writeNumberField("protein", object.getProtein());
    }
    if (object.getWeight() != null) {
      jsonGenerator.writeStringField("weight", object.getWeight());
    }
    if (object.getWeightUnit() != null) {
      jsonGenerator.writeStringField("weightUnit", object.getWeightUnit());
    }
    // The closing brace is written only when this call opened the object, so the braces always
    // come in pairs.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
