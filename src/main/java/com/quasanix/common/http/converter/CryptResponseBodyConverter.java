/*
 * Turns a Retrofit response body into a typed value. The whole body is read as a string and
 * logged, then re-read as UTF-8 by a Gson JsonReader that the adapter parses.
 */
package com.quasanix.common.http.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.quasanix.common.utils.JsonPrinter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public class CryptResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    public CryptResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        String json = value.string();
        // Logs the raw response JSON under a fixed tag and marker before any parsing happens.
        JsonPrinter.printJson("XXX", json, "***START***");
        final ByteArrayInputStream inputStream = new ByteArrayInputStream(json.getBytes());
        InputStreamReader reader = new InputStreamReader(inputStream, UTF_8);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            // The body is closed whether the adapter returns or throws; string() above has already
            // consumed its content.
            value.close();
        }
    }
}
