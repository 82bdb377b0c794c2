/*
 * Reads and writes values in the application's private preferences file "config". The string and
 * boolean helpers take a Context. The list helpers reach the same file through BaseApplication and
 * store each list as Gson JSON.
 */
package com.quasanix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.quasanix.common.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Values kept in one SharedPreferences file; lists are stored as JSON arrays.
 */
public class SpUtils {
    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        // Going through the application context means every caller reaches the same file and no
        // activity is held.
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply saves in the background, and a read right afterwards already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static <T> void setDataList(String key, List<T> list) {
        // Replaces any earlier value under key with the Gson JSON of the list.
        sp(BaseApplication.getInstance()).edit().putString(key, new Gson().toJson(list)).apply();
    }

    /**
     * The stored list, or an empty one.
     */
    public static <T> List<T> getDataList(String key, Class<T> cls) {
        List<T> list = new ArrayList<>();
        String json = sp(BaseApplication.getInstance()).getString(key, null);
        if (json == null) {
            return list;
        }
        Gson gson = new Gson();
        // Elements are decoded one at a time with cls because T is erased at runtime. Stored text
        // that is not a JSON array makes this throw instead of returning an empty list.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }
}
