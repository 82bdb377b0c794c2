/*
 * Pretty-prints a JSON object or array with a four-space indent and logs it at debug level, with
 * the head line first.
 */
package com.quasanix.common.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs JSON indented, one line per log entry, under a head line.
 */
public class JsonPrinter {

    public static void printJson(String tag, String msg, String headString) {
        String message;
        try {
            // msg must not be null. The trim only picks the branch, and the fallbacks log the
            // untrimmed text.
            String trimmed = msg.trim();
            if (trimmed.startsWith("{")) {
                message = new JSONObject(trimmed).toString(4);
            } else if (trimmed.startsWith("[")) {
                message = new JSONArray(trimmed).toString(4);
            } else {
                message = msg;
            }
        } catch (JSONException e) {
            // Malformed JSON is logged as it came rather than dropped.
            message = msg;
        }
        Log.d(tag, headString);
        // One Log.d call per line keeps each entry short and the indentation readable.
        for (String line : message.split("\n")) {
            Log.d(tag, line);
        }
    }
}
