/*
 * Reads and writes a PaymentType as a JSON object whose only key is type. The identifier string is
 * copied straight into and out of the raw field, so no enum conversion happens during JSON
 * handling. parse returns null for a non-object value and skips the nested values of other keys.
 * serialize leaves out type when it is null, writing {} when writeStartAndEnd is true.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class PaymentType$$JsonObjectMapper extends JsonMapper<PaymentType> {
    @Override
    public PaymentType parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        PaymentType instance = new PaymentType();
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

    @Override
    public void parseField(PaymentType instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        // Any key other than "type" is ignored, and a non-string scalar such as 1 is stored as its
        // text, "1".
        if ("type".equals(fieldName)) {
            instance.type = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(PaymentType object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.type != null) {
            jsonGenerator.writeStringField("type", object.type);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
