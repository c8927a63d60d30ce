/*
 * Classifies an API server answer by its status and body. Status 200 passes. Any other status has
 * its body parsed as JSON: a recognized error shape becomes ApiException, and anything else
 * becomes HttpResponseException carrying the body. The runners also call checkResponseNode on 200
 * bodies.
 */
package com.facebook.http.protocol;

import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpResponseException;
import org.apache.http.util.EntityUtils;

/**
 * Turns a failed answer of the API server into an exception: an error the server describes in
 * JSON ({"error": {"code", "message"}} or {"error_code", "error_msg"}) into ApiException, any
 * other status than 200 into HttpResponseException.
 */
public class ApiResponseChecker {
  private static final ObjectMapper ERROR_READER = new ObjectMapper();

  public static ApiResponseChecker getInstance(InjectorLike injector) {
    return new ApiResponseChecker();
  }

  public void checkResponse(HttpResponse httpResponse) throws IOException {
    int code = httpResponse.getStatusLine().getStatusCode();
    if (code != 200) {
      // A missing entity gives a null body, which leads to the plain "HTTP <code>" message.
      String body = httpResponse.getEntity() != null
          ? EntityUtils.toString(httpResponse.getEntity()) : null;
      checkResponseCode(code, body);
    }
  }

  public void checkStreamedResponse(HttpResponse httpResponse, InputStream input)
      throws IOException {
    checkResponse(httpResponse);
  }

  public void checkResponseCode(int code, String body) throws IOException {
    if (code == 200) {
      return;
    }
    if (body != null) {
      JsonNode node;
      try {
        node = ERROR_READER.readTree(body);
      } catch (IOException notJson) {
        node = null;
      }
      if (node != null) {
        checkResponseNode(node);
      }
    }
    // Reached for every non-200 code without a recognized error, e.g. 500 with body "oops" gives
    // "HTTP 500: oops".
    throw new HttpResponseException(code, "HTTP " + code + (body != null ? ": " + body : ""));
  }

  public static void checkResponseNode(JsonNode node) throws ApiException {
    JsonNode error = node.get("error");
    // An "error" that is not an object, such as a string, is skipped and only the error_code form
    // is tried. A missing code reads as 0 and a missing message as empty text.
    if (error != null && error.isObject()) {
      throw new ApiException(new ApiErrorResult(error.path("code").asInt(),
          error.path("message").asText()));
    }
    if (node.has("error_code")) {
      throw new ApiException(new ApiErrorResult(node.path("error_code").asInt(),
          node.path("error_msg").asText()));
    }
  }
}
