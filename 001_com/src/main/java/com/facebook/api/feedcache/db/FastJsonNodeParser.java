/*
 * Wraps readTree so that callers see only JsonParseException: a parse error passes through as it
 * is, and any other IOException is wrapped in one.
 */
package com.facebook.api.feedcache.db;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Reads a JSON text into a tree with the given factory (no model binding).
 */
public class FastJsonNodeParser {
  private final ObjectMapper mapper;

  public FastJsonNodeParser(JsonFactory factory) {
    // Each parser builds its own mapper over the given factory.
    this.mapper = new ObjectMapper(factory);
  }

  public final JsonNode parse(String json) throws JsonParseException {
    try {
      return mapper.readTree(json);
    } catch (JsonParseException e) {
      throw e;
    } catch (IOException e) {
      // The location is null; the first exception is kept as the cause.
      throw new JsonParseException(null, e.getMessage(), e);
    }
  }
}
