/*
 * LoganSquare mapper that reads and writes D3Sv2RedirectParams as a JSON object with the keys cReq
 * and threeDSSessionData, using Jackson's streaming API.
 */
package com.mirevia.sushimarket.views.d3s;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class D3Sv2RedirectParams$$JsonObjectMapper extends JsonMapper<D3Sv2RedirectParams> {
    @Override
    public D3Sv2RedirectParams parse(JsonParser jsonParser) throws IOException {
        D3Sv2RedirectParams instance = new D3Sv2RedirectParams();
        // A parser that has not started is moved to its first token; a top-level value that is not
        // an object is skipped and gives null instead of an instance.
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
            // skipChildren passes over an object or array value under an unknown key; on scalar
            // values it has no effect.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(D3Sv2RedirectParams instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Key matching is case-sensitive, so cReq is read but creq or cres is ignored.
        if ("cReq".equals(fieldName)) {
            instance.setCReq(jsonParser.getValueAsString(null));
        } else if ("threeDSSessionData".equals(fieldName)) {
            instance.setThreeDSSessionData(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(D3Sv2RedirectParams object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are omitted, but unlike the v1 getters these return empty strings as they
        // are, so an empty value is written as an empty string.
        if (object.getCReq() != null) {
            jsonGenerator.writeStringField("cReq", object.getCReq());
        }
        if (object.getThreeDSSessionData() != null) {
            jsonGenerator.writeStringField("threeDSSessionData", object.getThreeDSSessionData());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
