/*
 * LoganSquare mapper that reads and writes D3Sv1RedirectParams as a JSON object with MD and PaReq
 * keys, using Jackson's streaming parser and generator.
 */
package com.mirevia.sushimarket.views.d3s;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class D3Sv1RedirectParams$$JsonObjectMapper extends JsonMapper<D3Sv1RedirectParams> {
    @Override
    public D3Sv1RedirectParams parse(JsonParser jsonParser) throws IOException {
        D3Sv1RedirectParams instance = new D3Sv1RedirectParams();
        // A parser that has not started yet has no current token, so one step moves it to the
        // opening token; anything other than an object, such as a top-level null or string, is
        // skipped and yields null.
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
            // After parseField the parser sits on the value; skipChildren jumps past a nested
            // object or array under an unknown key and does nothing for scalar values.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(D3Sv1RedirectParams instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Unknown keys are ignored; getValueAsString returns null for a JSON null, object or array
        // value.
        if ("MD".equals(fieldName)) {
            instance.setMD(jsonParser.getValueAsString(null));
        } else if ("PaReq".equals(fieldName)) {
            instance.setPaReq(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(D3Sv1RedirectParams object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false only the fields are written, for embedding in an object the
        // caller has opened. getMD returns null for an empty MD, so an empty value is left out
        // entirely.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getMD() != null) {
            jsonGenerator.writeStringField("MD", object.getMD());
        }
        if (object.getPaReq() != null) {
            jsonGenerator.writeStringField("PaReq", object.getPaReq());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
