/*
 * Reads and writes the Result payload of a remove-client-account reply. parse walks the object's
 * keys, and parseField copies client, deletingStatus and email_send into a fresh Result. serialize
 * writes them back under the same names, and keys the mapper does not know are ignored on input.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RemoveClientAccountMethodResponse$Result$$JsonObjectMapper extends JsonMapper<RemoveClientAccountMethodResponse.Result> {
  @Override
  public RemoveClientAccountMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    RemoveClientAccountMethodResponse.Result instance = new RemoveClientAccountMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A JSON null or any non-object value yields null rather than an empty Result.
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
  public void parseField(RemoveClientAccountMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("client".equals(fieldName)) {
      // getValueAsString(null) gives null when the value is JSON null or an object or array, so
      // such a client leaves the field null.
      instance.setClient(jsonParser.getValueAsString(null));
    } else if ("deletingStatus".equals(fieldName)) {
      instance.setDeletingStatus(jsonParser.getValueAsString(null));
    } else if ("email_send".equals(fieldName)) {
      // A JSON true sets true; a null value or a missing key leaves the primitive at false.
      instance.setEmailSend(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(RemoveClientAccountMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getClient() != null) {
      jsonGenerator.writeStringField("client", object.getClient());
    }

    if (object.getDeletingStatus() != null) {
      jsonGenerator.writeStringField("deletingStatus", object.getDeletingStatus());
    }

    // email_send is always written, false included, while the two strings are left out when null.
    jsonGenerator.writeBooleanField("email_send", object.isEmailSend());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
