package com.quasanix.md51schoollife;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasanix.stubserver.ApiServer;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Test helper: signs a user up at the API server stand-in over HTTP, as an earlier session of the app would. */
public class ServerUsers {

    /** Signs the phone up and completes its profile with the school and campus of the reference data. */
    public static String registerComplete(ApiServer server, String phone) throws IOException {
        String base = "http://127.0.0.1:" + server.port() + "/v1/";
        OkHttpClient http = new OkHttpClient();
        call(http, new Request.Builder().url(base + "user/sendVerification?mobile=" + phone).build());
        JsonObject login = new JsonObject();
        login.addProperty("mobile", phone);
        login.addProperty("smscode", server.lastSmsCode(phone));
        JsonObject bean = call(http, new Request.Builder().url(base + "user/login")
                .post(RequestBody.create(MediaType.get("application/json"), login.toString())).build());
        String token = bean.getAsJsonObject("data").get("token").getAsString();
        JsonObject profile = new JsonObject();
        profile.addProperty("universityId", "1");
        profile.addProperty("campusId", "11");
        profile.addProperty("nickName", "Tester");
        call(http, new Request.Builder().url(base + "user/fillMessage").header("token", token)
                .post(RequestBody.create(MediaType.get("application/json"), profile.toString())).build());
        return token;
    }

    /** Calls the server as the token's user: GET (json null) or POST of the JSON; answers "data". */
    public static JsonElement api(ApiServer server, String token, String path, String json) throws IOException {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/v1/" + path).header("token", token);
        if (json != null) {
            request.post(RequestBody.create(MediaType.get("application/json"), json));
        }
        return call(new OkHttpClient(), request.build()).get("data");
    }

    private static JsonObject call(OkHttpClient http, Request request) throws IOException {
        try (Response response = http.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
