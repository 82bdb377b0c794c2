/*
 * Builds the same identity and sign values as HeaderInterceptor but returns them in a map, for
 * callers that send them outside an OkHttp request. addHeader signs the generated values together
 * with the caller's map entries. It then replaces the map's contents with the generated values and
 * the sign. getSign sorts all pairs by name before hashing and makes no distinction by HTTP
 * method.
 */
package com.quasanix.common.http;

import com.quasanix.common.BaseApplication;
import com.quasanix.common.utils.AppUtils;
import com.quasanix.common.utils.StringUtils;
import com.orhanobut.hawk.Hawk;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Headers;

public class HeaderUtils {

    /**
     * The caller's entries affect only the sign, because map.clear() removes them. The same map
     * instance comes back holding the twelve header values. The map must support clear and put.
     */
    public static Map addHeader(Map map) {
        String deviceId = Hawk.get("deviceId", "");
        String sessionId = Hawk.get("sessionId", "");
        String deviceRegisterTimeStr = Hawk.get("deviceRegisterTimeStr", "");
        String sessionRegisterTimeStr = Hawk.get("sessionRegisterTimeStr", "");
        String appVersion = AppUtils.getAppVersionName(BaseApplication.getInstance().getApplicationContext());
        String machineModel = AppUtils.getSystemModel();
        String osVersion = AppUtils.getSystemVersion();
        long clientTime = System.currentTimeMillis();//时间戳
        int randomNumber = (int) ((1 + Math.random() * (10 - 1)) * 100000);//六位随机数
        // Same scheme as HeaderInterceptor: the lower insert position is filled first so both
        // inserts stay in bounds, giving an 8-character string.
        int insertTime = (int) (clientTime % 8);//X和S的插入位置由时间戳对8取余决定
        StringBuilder randomNumberSb = new StringBuilder(String.valueOf(randomNumber));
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
        String sign = getSign(headersBuilder.build(), map);

        map.clear();
        map.put("token", UserManager.getToken());
        map.put("deviceId", deviceId);
        map.put("deviceRegisterTimeStr", deviceRegisterTimeStr);
        map.put("sessionId", sessionId);
        map.put("sessionRegisterTimeStr", sessionRegisterTimeStr);
        map.put("appVersion", appVersion);
        map.put("machineModel", machineModel);
        map.put("platformType", "2");
        map.put("osVersion", osVersion);
        map.put("randomNumber", randomNumberStr);
        map.put("clientTime", String.valueOf(clientTime));
        map.put("sign", sign);

        return map;
    }

    /**
     * Map entries are put after the headers, so a map key equal to a header name replaces that
     * header's value in the signed string. Every map value must be non-null because toString is
     * called on it. A null map signs the headers alone.
     */
    public static String getSign(Headers headers, Map map) {
        TreeMap<String, String> treeMap = new TreeMap<>();
        for (int i = 0; i < headers.size(); i++) {
            treeMap.put(headers.name(i), headers.value(i));
        }
        if (map != null) {
            for (Object key : map.keySet()) {
                String s = map.get(key).toString();
                treeMap.put(String.valueOf(key), String.valueOf(s));
            }
        }
        String API_KEY_DEBUG = "AppKey.APP_SECRET_PLACEHOLDER.";
        String key = API_KEY_DEBUG;
        for (String valueHeader : treeMap.keySet()) {
            key += "&EXAMPLE&" + valueHeader + "=" + treeMap.get(valueHeader);
        }

        return StringUtils.md5(key);
    }
}
