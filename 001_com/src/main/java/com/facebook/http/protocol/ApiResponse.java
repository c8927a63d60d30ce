package com.facebook.http.protocol;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

import org.apache.http.Header;

/**
 * The answer to one API method: status, headers and body, read as its request's response type.
 */
public class ApiResponse {
  private final ObjectMapper objectMapper;
  private final int responseCode;
  private final List<Header> headers;
  private final String body;
  private final ApiResponseType responseType;

  public ApiResponse(ObjectMapper objectMapper, int responseCode, List<Header> headers,
      String body, ApiResponseType responseType) {
    this.objectMapper = objectMapper;
    this.responseCode = responseCode;
    this.headers = headers;
    this.body = body;
    this.responseType = responseType;
  }

  public int getResponseCode() {
    return responseCode;
  }

  public ApiResponseType getResponseType() {
    return responseType;
  }

  public String getBody() {
    return body;
  }

  /**
   * The body as a JSON tree; an API error in it is thrown as ApiException.
   */
  public JsonNode getResponseNode() throws IOException {
    JsonNode node = objectMapper.readTree(body);
    ApiResponseChecker.checkResponseNode(node);
    return node;
  }

  /** Throws the API error that the body holds, if any. */
  public void checkResponse() throws IOException {
    getResponseNode();
  }

  /**
   * A parser over the body, placed before its first token.
   */
  public JsonParser getJsonParser() throws IOException {
    return objectMapper.getFactory().createParser(body);
  }

  public Header getFirstHeader(String name) {
    for (Header header : headers) {
      if (header.getName().equalsIgnoreCase(name)) {
        return header;
      }
    }
    return null;
  }

  public String getHeader(String name) {
    Header header = getFirstHeader(name);
    return header != null ? header.getValue() : null;
  }
}
