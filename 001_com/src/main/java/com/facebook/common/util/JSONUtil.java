package com.facebook.common.util;

import com.fasterxml.jackson.databind.JsonNode;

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
}
