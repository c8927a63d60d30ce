package com.google.android.apps.youtube.core.converter.http;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpResponseException;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/** Reads a JSON answer; an error status becomes an HttpResponseException. */
final class JsonResponses {
  private JsonResponses() {
  }

  static JSONObject read(HttpResponse response) throws IOException {
    int status = response.getStatusLine().getStatusCode();
    if (status >= 300) {
      // The body is let go first, so the pooled connection is free for the next request.
      EntityUtils.consume(response.getEntity());
      throw new HttpResponseException(status, response.getStatusLine().getReasonPhrase());
    }
    try {
      return new JSONObject(EntityUtils.toString(response.getEntity(), "UTF-8"));
    } catch (JSONException e) {
      throw new IOException(e);
    }
  }
}
