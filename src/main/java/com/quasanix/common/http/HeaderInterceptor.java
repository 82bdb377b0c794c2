/*
 * Adds a fixed set of identity headers and a sign header to every request passing through the
 * OkHttp client. The values come from Hawk storage, UserManager and AppUtils, plus a timestamp and
 * a randomised token built for each request. The same headers are first collected into a
 * standalone Headers object. getSign sorts them together with the GET query parameters or the POST
 * body and hashes the result, and the hash is then added beside them on the real request.
 */
package com.quasanix.common.http;

import android.text.TextUtils;

import com.quasanix.common.BaseApplication;
import com.quasanix.common.utils.AppUtils;
import com.quasanix.common.utils.StringUtils;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.TreeMap;

import okio.Buffer;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * @annotation 设置请求头
 */
public class HeaderInterceptor implements Interceptor {


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        // Absent entries fall back to an empty string, so the header is still sent, with an empty
        // value.
        String deviceId = Hawk.get("deviceId", "");
        String sessionId = Hawk.get("sessionId", "");
        String deviceRegisterTimeStr = Hawk.get("deviceRegisterTimeStr", "");
        String sessionRegisterTimeStr = Hawk.get("sessionRegisterTimeStr", "");
        String appVersion = AppUtils.getAppVersionName(BaseApplication.getInstance().getApplicationContext());
        String machineModel = AppUtils.getSystemModel();
        String osVersion = AppUtils.getSystemVersion();
        long clientTime = System.currentTimeMillis();//时间戳
        // Math.random() lies in [0,1), so the value runs from 100000 to 999999 and always has six
        // digits.
        int randomNumber = (int) ((1 + Math.random() * (10 - 1)) * 100000);//六位随机数
        int insertTime = (int) (clientTime % 8);//X和S的插入位置由时间戳对8取余决定
        StringBuilder randomNumberSb = new StringBuilder(String.valueOf(randomNumber));
        // insertTime ranges from 0 to 7, and the lower of the two positions is filled first so the
        // second insert lands in the 7-character string and stays in bounds. For example, digits
        // 123456 with insertTime 2 give 12X3456, then 12X34S56. With insertTime 7 they give
        // S123456, then S123456X; inserting X at 7 first would overflow the 6-character string.
        if (insertTime < 7 - insertTime){
            randomNumberSb.insert(insertTime, "X");
            randomNumberSb.insert(7 - insertTime, "S");
        }else {
            randomNumberSb.insert(7 - insertTime, "S");
            randomNumberSb.insert(insertTime, "X");
        }
        String randomNumberStr = randomNumberSb.toString();
        Headers.Builder headersBuilder = new Headers.Builder();
        headersBuilder.add("token", UserManager.getToken());
        headersBuilder.add("deviceId", deviceId);
        headersBuilder.add("deviceRegisterTimeStr", deviceRegisterTimeStr);
        headersBuilder.add("sessionId", sessionId);
        headersBuilder.add("sessionRegisterTimeStr", sessionRegisterTimeStr);
        headersBuilder.add("appVersion", appVersion);
        headersBuilder.add("machineModel", machineModel);
        headersBuilder.add("platformType", "2");
        headersBuilder.add("osVersion", osVersion);
        headersBuilder.add("randomNumber", randomNumberStr);
        headersBuilder.add("clientTime", String.valueOf(clientTime));

        // The sign is computed from headers built without it, so sign is never part of its own
        // input.
        String sign = getSign(headersBuilder.build(), chain);

        Request.Builder builder = chain
                .request()
                .newBuilder();

        // These values must match the signed set one for one. Changing one list without the other
        // makes the sign cover different values from those sent.
        builder.addHeader("token", UserManager.getToken());
        builder.addHeader("deviceId", deviceId);
        builder.addHeader("deviceRegisterTimeStr", deviceRegisterTimeStr);
        builder.addHeader("sessionId", sessionId);
        builder.addHeader("sessionRegisterTimeStr", sessionRegisterTimeStr);
        builder.addHeader("appVersion", appVersion);
        builder.addHeader("machineModel", machineModel);
        builder.addHeader("platformType", "2");
        builder.addHeader("osVersion", osVersion);
        builder.addHeader("randomNumber", randomNumberStr);
        builder.addHeader("clientTime", String.valueOf(clientTime));
        builder.addHeader("sign", sign);

        Request build = builder.build();

        return chain.proceed(build);
    }


    /**
     * Sorts the header pairs by name with a TreeMap and appends each as separator, name=value
     * after a constant prefix. For GET, the query parameters join the same map first and overwrite
     * a header of the same name. For POST, the UTF-8 body is appended after all pairs. For any
     * other method, only the prefix is hashed.
     */
    private String getSign(Headers headersSort, Interceptor.Chain chain) {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        TreeMap<String, String> treeMap = new TreeMap<>();

        for (int i = 0; i < headersSort.size(); i++) {
            treeMap.put(headersSort.name(i), headersSort.value(i));
        }

        String API_KEY_DEBUG = "AppKey.APP_SECRET_PLACEHOLDER.";

        String key = API_KEY_DEBUG;
        if ("GET".equals(request.method())) {
            HttpUrl httpUrl = request.url();
            Set<String> queryParameterNames = httpUrl.queryParameterNames();
            for (String queryPN : queryParameterNames) {
                // queryParameter returns the first value of a repeated name, and string
                // concatenation appends a parameter without a value as name=null.
                treeMap.put(queryPN, httpUrl.queryParameter(queryPN));
            }
            for (String valueHeader : treeMap.keySet()) {
                key += "&EXAMPLE&" + valueHeader + "=" + treeMap.get(valueHeader);
            }

        } else if ("POST".equals(request.method())) {
            for (String valueHeader : treeMap.keySet()) {
                key += "&EXAMPLE&" + valueHeader + "=" + treeMap.get(valueHeader);
            }
            if (requestBody != null) {
                try {
                    Buffer buffer = new Buffer();
                    // Writes the body into a separate buffer only to read it as text. If this
                    // throws IOException, the error is printed and the sign leaves out the body.
                    request.body().writeTo(buffer);
                    String bodyValue = buffer.readString(StandardCharsets.UTF_8);
                    if (!TextUtils.isEmpty(bodyValue)) {
                        key += "&EXAMPLE&" + bodyValue;
                    }
                    buffer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // StringUtils.md5 turns the assembled string into the value sent as sign.
        return StringUtils.md5(key);
    }


}
