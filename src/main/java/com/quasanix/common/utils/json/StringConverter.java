/*
 * Gson adapter for strings: the serializer writes a null argument or the text "null" as an empty
 * JSON string, and the deserializer reads a JSON primitive back as its string form.
 */
package com.quasanix.common.utils.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class StringConverter implements JsonSerializer<String>, JsonDeserializer<String> {
    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Non-primitive input, such as an object, an array or JSON null, makes getAsJsonPrimitive
        // throw.
        return json.getAsJsonPrimitive().getAsString();
    }

    @Override
    public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
        return (src == null || src.equals("null")) ? new JsonPrimitive("") : new JsonPrimitive(src);
    }
}
