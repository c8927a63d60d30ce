/*
 * Turns an HTTP response into a Jackson JsonNode tree once the shared ApiResponseChecker has
 * vetted it. handleResponse, the HttpClient entry point, delegates to parseResponse, which checks
 * the whole response and then parses the entity body. parseChanneledResponse instead passes the
 * body stream through a ChanneledJsonResponseHandler, checks the stream that comes back, and then
 * parses that stream.
 */
package com.facebook.http.protocol;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * A basic ResponseHandler that parses a JSON response using the ObjectMapper.
 */
public class JsonResponseHandler implements ResponseHandler<JsonNode> {

  private final ObjectMapper objectMapper;
  private final ApiResponseChecker responseChecker;
  private HttpResponse mResponse;

  public JsonResponseHandler(ObjectMapper objectMapper, ApiResponseChecker responseChecker) {
    this.objectMapper = objectMapper;
    this.responseChecker = responseChecker;
  }

  @Override
  public JsonNode handleResponse(HttpResponse httpResponse) throws IOException {
    return parseResponse(httpResponse);
  }

  /**
   * Parses a regular JSON response.
   */
    public final JsonNode parseResponse(HttpResponse httpResponse) throws IOException {
    mResponse = httpResponse;
    // The check runs before the body is read, so any exception it raises ends the call without
    // parsing.
    responseChecker.checkResponse(httpResponse);
    HttpEntity entity = httpResponse.getEntity();
    JsonNode jsonNode = objectMapper.readTree(entity.getContent());
    return jsonNode;
  }

  /**
   * Parses a regular JSON response from a channeled stream.
   */
    public final JsonNode parseChanneledResponse(HttpResponse httpResponse) throws IOException {
    mResponse = httpResponse;
    ChanneledJsonResponseHandler handler = new ChanneledJsonResponseHandler(objectMapper,
        responseChecker);
    InputStream input = handler.processStream(mResponse.getEntity().getContent());
    // The check is run against the stream returned by processStream, not the raw entity content,
    // and that same stream is then parsed.
    responseChecker.checkStreamedResponse(mResponse, input);

    JsonNode jsonNode = objectMapper.readTree(input);
    return jsonNode;
  }

}
