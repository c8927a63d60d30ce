package com.facebook.common.util;

import android.os.Bundle;

import com.fasterxml.jackson.databind.JsonNode;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Reads values out of JSON trees; a missing (null) or JSON-null node reads as 0 or null.
 */
public class JSONUtil {
  public static int asInt(JsonNode node) {
    return node == null ? 0 : node.asInt();
  }

  public static double getDouble(JsonNode node) {
    return node == null ? 0 : node.asDouble();
  }

  public static String asString(JsonNode node) {
    return node == null || node.isNull() ? null : node.asText();
  }

  /** The same as {@link #asString}, under the name the feed cache calls. */
  public static String getString(JsonNode node) {
    return asString(node);
  }

  public static String getStringOrDefault(JsonNode node, String defaultValue) {
    String value = asString(node);
    return value == null ? defaultValue : value;
  }

  /** The same as {@link #asInt}, under the name the feed cache calls. */
  public static int getInt(JsonNode node) {
    return asInt(node);
  }

  public static long getLong(JsonNode node) {
    return node == null ? 0 : node.asLong();
  }

  public static boolean getBoolean(JsonNode node) {
    return node != null && node.asBoolean();
  }

  /**
   * The object's fields as a Bundle: numbers, booleans and strings as themselves, objects as
   * Bundles, arrays as lists (of Bundles where they hold objects, of strings otherwise).
   */
  public static Bundle toBundle(JSONObject object) {
    Bundle bundle = new Bundle();
    for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
      String key = keys.next();
      Object value = object.opt(key);
      if (value instanceof JSONObject) {
        bundle.putBundle(key, toBundle((JSONObject) value));
      } else if (value instanceof JSONArray) {
        JSONArray array = (JSONArray) value;
        if (array.length() > 0 && array.opt(0) instanceof JSONObject) {
          ArrayList<Bundle> items = new ArrayList<Bundle>();
          for (int i = 0; i < array.length(); i++) {
            items.add(toBundle(array.optJSONObject(i)));
          }
          bundle.putParcelableArrayList(key, items);
        } else {
          ArrayList<String> items = new ArrayList<String>();
          for (int i = 0; i < array.length(); i++) {
            items.add(array.optString(i));
          }
          bundle.putStringArrayList(key, items);
        }
      } else if (value instanceof Boolean) {
        bundle.putBoolean(key, (Boolean) value);
      } else if (value instanceof Integer) {
        bundle.putInt(key, (Integer) value);
      } else if (value instanceof Long) {
        bundle.putLong(key, (Long) value);
      } else if (value instanceof Number) {
        bundle.putDouble(key, ((Number) value).doubleValue());
      } else {
        bundle.putString(key, value == JSONObject.NULL ? null : String.valueOf(value));
      }
    }
    return bundle;
  }
}
