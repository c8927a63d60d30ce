/*
 * Advances a Jackson parser by one token and turns the null that nextToken returns at end of input
 * into an IOException, so callers never receive a null token.
 */
package com.facebook.common.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public class FbJsonChecker {
  public static final JsonToken nextTokenChecked(JsonParser jp) throws IOException {
    JsonToken t = jp.nextToken();
    checkNotEnd(t);
    return t;
  }

  private static void checkNotEnd(JsonToken t) throws IOException {
    if (t == null) {
      throw new IOException("Unexpected end of json input");
    }
  }
}
