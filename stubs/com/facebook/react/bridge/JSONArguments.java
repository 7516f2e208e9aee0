// Stand-in for React Native's runtime: turns a JSON object into a map for JS.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONArguments {
  public static WritableMap fromJSONObject(JSONObject obj) throws JSONException {
    JavaOnlyMap map = new JavaOnlyMap();
    Iterator<String> keys = obj.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      map.put(key, fromJSON(obj.get(key)));
    }
    return map;
  }

  private static Object fromJSON(Object value) throws JSONException {
    if (value instanceof JSONObject) {
      return fromJSONObject((JSONObject) value);
    }
    if (value instanceof JSONArray) {
      JSONArray array = (JSONArray) value;
      // Arrays become plain Java lists, not React Native's array type.
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        list.add(fromJSON(array.get(i)));
      }
      return list;
    }
    return value == JSONObject.NULL ? null : value;
  }
}
