/*
 * Shared by the JSON response converters. The body bytes from ByteArrayConverter are decoded as
 * UTF-8 and parsed as one JSON object.
 */
package com.google.android.apps.youtube.core.converter.http;

import org.apache.http.HttpResponse;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/** Reads a JSON answer; an error status becomes an HttpResponseException. */
final class JsonResponses {
  private JsonResponses() {
  }

  static JSONObject read(HttpResponse response) throws IOException {
    byte[] body = (byte[]) new ByteArrayConverter().convertResponse(response);
    try {
      return new JSONObject(new String(body, "UTF-8"));
    } catch (JSONException e) {
      // Malformed JSON, or a body that is not an object, surfaces as IOException.
      throw new IOException(e);
    }
  }
}
