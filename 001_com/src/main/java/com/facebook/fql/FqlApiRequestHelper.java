package com.facebook.fql;

import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponseType;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.collect.Lists;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.io.IOException;
import java.util.List;

/** Builds FQL query requests (GET method/fql.query) and finds the rows in their answers. */
public class FqlApiRequestHelper {
  private static final FqlApiRequestHelper INSTANCE = new FqlApiRequestHelper();

  public static FqlApiRequestHelper getInstance() {
    return INSTANCE;
  }

  public ApiRequest createRequest(String friendlyName, String query, ApiResponseType type) {
    List<NameValuePair> params = Lists.newArrayList();
    params.add(new BasicNameValuePair("format", "json"));
    params.add(new BasicNameValuePair("query", query));
    return new ApiRequest(friendlyName, "GET", "method/fql.query", params, type);
  }

  /**
   * Moves the parser to the start of the result rows: the answer's array, or the array under
   * "data" where the answer wraps it in an object.
   */
  public void advanceToResult(JsonParser jp) throws IOException {
    JsonToken token = jp.getCurrentToken() == null ? jp.nextToken() : jp.getCurrentToken();
    if (token == JsonToken.START_OBJECT) {
      while ((token = jp.nextToken()) != null && token != JsonToken.END_OBJECT) {
        if (token == JsonToken.FIELD_NAME && "data".equals(jp.getCurrentName())) {
          jp.nextToken();
          return;
        }
      }
    }
  }
}
