/*
 * Wraps an org.json object so that failed reads and writes give fallback values instead of
 * exceptions. Getters return null, false, 0 or an empty string, put methods return null, and array
 * or nested-object lookups return fresh copies parsed from text, or empty containers when the key
 * is absent. The has, names, remove and most opt overrides just delegate. The text constructor can
 * still throw, so parse errors must be caught there, and later field reads need no try blocks.
 */
package com.quasanix.common.utils.json;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 安全的 JsonObject , 可避免 捕获 Exception
 *
 * @see JSONArray
 * @see JSONObject
 */
public class SafeJson extends JSONObject {

    /**
     * Malformed text throws here, because the superclass constructor's failure is passed straight
     * through.
     */
    public SafeJson(String json) throws Exception {
        super(json);
    }

    public SafeJson() {
        super();
    }

    /**
     * Returns null instead of this object when the superclass rejects the call, so chained calls
     * need a null check.
     */
    @Override
    public JSONObject accumulate(String name, Object obj) {
        try {
            return super.accumulate(name, obj);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public Object get(String name) {
        try {
            return super.get(name);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public boolean getBoolean(String key) {
        try {
            return super.getBoolean(key);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * A missing key and a value that cannot be read as a number both give 0, so a stored 0 and an
     * absent key look alike.
     */
    @Override
    public double getDouble(String key) {
        try {
            return super.getDouble(key);
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public int getInt(String key) {
        try {
            return super.getInt(key);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * optJSONArray gives null for a missing key or a non-array value, and calling toString on that
     * null throws, which the catch turns into a new empty array. A found array comes back as a
     * copy reparsed from its text, so edits to the result leave this object unchanged.
     */
    @Override
    public JSONArray getJSONArray(String key) {
        JSONArray jarray = super.optJSONArray(key);
        try {
            return new JSONArray(jarray.toString());
        } catch (Exception e) {
        }
        return new JSONArray();
    }

    /**
     * Unlike getJSONArray, no copy is made: the stored object itself is returned, or null when it
     * is absent.
     */
    @Override
    public JSONObject getJSONObject(String key) {
        try {
            return super.getJSONObject(key);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public long getLong(String key) {
        try {
            return super.getLong(key);
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public String getString(String key) {
        try {
            return super.getString(key);
        } catch (Exception e) {
        }
        return "";
    }

    @Override
    public boolean has(String name) {
        return super.has(name);
    }

    @Override
    public boolean isNull(String name) {
        return super.isNull(name);
    }

    @Override
    public int length() {
        return super.length();
    }

    @Override
    public JSONArray names() {
        return super.names();
    }

    @Override
    public Object opt(String name) {
        return super.opt(name);
    }

    /**
     * Same copy-or-empty logic as getJSONArray, so the result is never null.
     */
    public JSONArray optBaseJSONArray(String name) {
        JSONArray jarray = super.optJSONArray(name);
        try {
            return new JSONArray(jarray.toString());
        } catch (Exception e) {
        }
        return new JSONArray();
    }

    /**
     * Copies a nested object into a new SafeJson by round-tripping its text, so the copy also uses
     * fallback values. A missing or non-object value gives an empty SafeJson, so the result is
     * never null.
     */
    public SafeJson optBaseJSONObject(String name) {
        JSONObject jobject = super.optJSONObject(name);
        try {
            return new SafeJson(jobject.toString());
        } catch (Exception e) {
        }
        return new SafeJson();
    }

    @Override
    public boolean optBoolean(String key) {
        return super.optBoolean(key);
    }

    @Override
    public boolean optBoolean(String key, boolean defaultValue) {
        return super.optBoolean(key, defaultValue);
    }

    @Override
    public double optDouble(String key) {
        return super.optDouble(key);
    }

    @Override
    public double optDouble(String key, double defaultValue) {
        return super.optDouble(key, defaultValue);
    }

    @Override
    public int optInt(String key) {
        return super.optInt(key);
    }

    @Override
    public int optInt(String key, int defaultValue) {
        return super.optInt(key, defaultValue);
    }

    @Override
    public JSONArray optJSONArray(String name) {
        return super.optJSONArray(name);
    }

    @Override
    public JSONObject optJSONObject(String name) {
        return super.optJSONObject(name);
    }

    @Override
    public long optLong(String key) {
        return super.optLong(key);
    }

    @Override
    public long optLong(String key, long defaultValue) {
        return super.optLong(key, defaultValue);
    }

    @Override
    public String optString(String key) {
        String result = super.optString(key);
        return result == null ? "" : result;
    }

    @Override
    public String optString(String key, String defaultValue) {
        return super.optString(key, defaultValue);
    }

    @Override
    public JSONObject put(String name, boolean value) {
        try {
            return super.put(name, value);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * The superclass rejects non-finite numbers such as NaN, and this method then returns null.
     */
    @Override
    public JSONObject put(String name, double value) {
        try {
            return super.put(name, value);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public JSONObject put(String name, int value) {
        try {
            return super.put(name, value);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public JSONObject put(String name, long value) {
        try {
            return super.put(name, value);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public JSONObject put(String name, Object value) {
        try {
            return super.put(name, value);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public JSONObject putOpt(String name, Object value) {
        try {
            return super.putOpt(name, value);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public Object remove(String name) {
        return super.remove(name);
    }

    @Override
    public JSONArray toJSONArray(JSONArray names) {
        // on failure the given names are returned unchanged
        JSONArray arr = names;
        try {
            arr = super.toJSONArray(names);
        } catch (Exception e) {
        }
        return arr;
    }

    @Override
    public String toString() {
        String str = super.toString();
        return str == null ? "" : str;
    }

    /**
     * Returns an empty string rather than partial output when formatting fails.
     */
    @Override
    public String toString(int indentFactor) {
        try {
            return super.toString(indentFactor);
        } catch (Exception e) {
        }
        return "";
    }

}
