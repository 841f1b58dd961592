/*
 * Converts RedirectParams to and from a flat JSON object of six string keys. parse follows the
 * same loop as the other mappers: null for a non-object value, one parseField call per key, and
 * skipChildren to pass over nested values. serialize writes each non-null field under the same
 * key, so parsing and then serializing keeps the keys that had scalar values and drops those that
 * were null.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class RedirectParams$$JsonObjectMapper extends JsonMapper<RedirectParams> {
    @Override
    public RedirectParams parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        RedirectParams instance = new RedirectParams();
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
    public void parseField(RedirectParams instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        // Keys are exact and case-sensitive, so "md" or "paReq" would be ignored. Every value goes
        // through a setter as text, and an object or array value is stored as null.
        if ("MD".equals(fieldName)) {
            instance.setMD(jsonParser.getValueAsString(null));
        } else if ("PaReq".equals(fieldName)) {
            instance.setPaReq(jsonParser.getValueAsString(null));
        } else if ("TermUrl".equals(fieldName)) {
            instance.setTermUrl(jsonParser.getValueAsString(null));
        } else if ("cReq".equals(fieldName)) {
            instance.setCReq(jsonParser.getValueAsString(null));
        } else if ("threeDSServerTransId".equals(fieldName)) {
            instance.setThreeDSServerTransId(jsonParser.getValueAsString(null));
        } else if ("threeDSSessionData".equals(fieldName)) {
            instance.setThreeDSSessionData(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(RedirectParams object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getMD() != null) {
            jsonGenerator.writeStringField("MD", object.getMD());
        }
        if (object.getPaReq() != null) {
            jsonGenerator.writeStringField("PaReq", object.getPaReq());
        }
        if (object.getTermUrl() != null) {
            jsonGenerator.writeStringField("TermUrl", object.getTermUrl());
        }
        if (object.getCReq() != null) {
            jsonGenerator.writeStringField("cReq", object.getCReq());
        }
        if (object.getThreeDSServerTransId() != null) {
            jsonGenerator.writeStringField("threeDSServerTransId", object.getThreeDSServerTransId());
        }
        if (object.getThreeDSSessionData() != null) {
            jsonGenerator.writeStringField("threeDSSessionData", object.getThreeDSSessionData());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
