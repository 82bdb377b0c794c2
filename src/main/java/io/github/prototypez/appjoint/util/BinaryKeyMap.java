/*
 * Maps a pair of keys to a value through nested HashMaps; put creates key1's inner map on first
 * use, and get returns null if either key is missing.
 */
package io.github.prototypez.appjoint.util;

import java.util.HashMap;
import java.util.Map;

public class BinaryKeyMap<K1, K2, V> {
  public Map<K1, Map<K2, V>> map = new HashMap<>();

  public V get(K1 key1, K2 key2) {
    Map<K2, V> v2Map = map.get(key1);
    if (v2Map == null) {
      return null;
    } else {
      return v2Map.get(key2);
    }
  }

  public void put(K1 key1, K2 key2, V value) {
    Map<K2, V> v2Map = map.get(key1);
    if (v2Map == null) {
      v2Map = new HashMap<>();
      map.put(key1, v2Map);
    }
    v2Map.put(key2, value);
  }
}
