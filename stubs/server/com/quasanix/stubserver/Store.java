package com.quasanix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's state: named collections of JSON records (id to record), kept in memory. The
 * reference data file fills the read-only collections and the "config" entries at start.
 */
final class Store {
    private final Map<String, Map<String, JsonObject>> collections = new LinkedHashMap<>();
    private final Set<String> referenceNames = new HashSet<>();
    private JsonObject config = new JsonObject();
    private long nextId = 10000;

    /** Loads reference-data.json from the class path, or else from stubs/server/ on disk. */
    void loadReferenceData() throws IOException {
        JsonObject data;
        InputStream in = Store.class.getResourceAsStream("/reference-data.json");
        if (in == null) {
            Path file = Paths.get(System.getProperty("stubserver.data", "stubs/server/reference-data.json"));
            in = Files.newInputStream(file);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            if (entry.getKey().equals("config")) {
                config = entry.getValue().getAsJsonObject();
            } else if (entry.getValue().isJsonArray()) {
                referenceNames.add(entry.getKey());
                for (JsonElement item : entry.getValue().getAsJsonArray()) {
                    JsonObject record = item.getAsJsonObject();
                    coll(entry.getKey()).put(str(record, "id"), record);
                }
            }
        }
    }

    JsonElement config(String key) {
        return config.has(key) ? config.get(key).deepCopy() : null;
    }

    Map<String, JsonObject> coll(String name) {
        return collections.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** The records of a collection; stored content comes newest first, reference data in file order. */
    List<JsonObject> all(String name) {
        List<JsonObject> list = new ArrayList<>(coll(name).values());
        if (!referenceNames.contains(name)) {
            Collections.reverse(list);
        }
        return list;
    }

    JsonObject get(String name, String id) {
        return id == null ? null : coll(name).get(id);
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    /** Stores a new record under a fresh id, also written to the collection's own id names. */
    JsonObject insert(String name, JsonObject record, List<String> idNames) {
        String id = newId();
        record.addProperty("id", id);
        for (String alias : idNames) {
            record.addProperty(alias, id);
        }
        coll(name).put(id, record);
        return record;
    }

    void remove(String name, String id) {
        coll(name).remove(id);
    }

    static String str(JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(field);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** The values a parameter stands for: a JSON array, a comma-separated list, or one value. */
    static Set<String> values(JsonElement e) {
        Set<String> set = new HashSet<>();
        if (e == null || e.isJsonNull()) {
            return set;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) {
                set.addAll(values(x));
            }
        } else if (e.isJsonPrimitive()) {
            for (String part : e.getAsString().split(",")) {
                if (!part.trim().isEmpty()) {
                    set.add(part.trim());
                }
            }
        } else {
            set.add(e.toString());
        }
        return set;
    }
}
