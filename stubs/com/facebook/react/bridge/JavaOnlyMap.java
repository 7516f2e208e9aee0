// Stand-in for React Native's runtime: the one map class, backed by a LinkedHashMap. A missing key
// reads as null from getString and getMap and throws from the number and boolean getters.
package com.facebook.react.bridge;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public class JavaOnlyMap implements WritableMap {
  private final Map<String, Object> backingMap = new LinkedHashMap<>();

  private Object getValue(String name) {
    if (!backingMap.containsKey(name) || backingMap.get(name) == null) {
      throw new NoSuchElementException(name);
    }
    return backingMap.get(name);
  }

  @Override public boolean hasKey(String name) { return backingMap.containsKey(name); }

  @Override public boolean getBoolean(String name) { return (Boolean) getValue(name); }

  @Override public double getDouble(String name) { return ((Number) getValue(name)).doubleValue(); }

  @Override public int getInt(String name) { return ((Number) getValue(name)).intValue(); }

  @Override public String getString(String name) { return (String) backingMap.get(name); }

  @Override public ReadableMap getMap(String name) { return (ReadableMap) backingMap.get(name); }

  @Override
  public ReadableType getType(String name) {
    Object value = backingMap.get(name);
    if (value == null) return ReadableType.Null;
    if (value instanceof Boolean) return ReadableType.Boolean;
    if (value instanceof Number) return ReadableType.Number;
    if (value instanceof String) return ReadableType.String;
    if (value instanceof ReadableMap) return ReadableType.Map;
    // Any other value, a List included, reads as Array here; React Native's JavaOnlyMap throws
    // instead.
    return ReadableType.Array;
  }

  @Override public void putBoolean(String key, boolean value) { backingMap.put(key, value); }

  @Override public void putInt(String key, int value) { backingMap.put(key, value); }

  @Override public void putString(String key, String value) { backingMap.put(key, value); }

  @Override public void putMap(String key, ReadableMap value) { backingMap.put(key, value); }

  /** Puts any value JSON can hold; a list stands for an array. */
  void put(String key, Object value) { backingMap.put(key, value); }

  @Override
  public void merge(ReadableMap source) {
    backingMap.putAll(((JavaOnlyMap) source).backingMap);
  }

  @Override
  public String toString() {
    return backingMap.toString();
  }
}
