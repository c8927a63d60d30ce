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
}
