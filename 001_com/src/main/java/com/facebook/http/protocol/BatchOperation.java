/*
 * Pairs an API method, its params and an optional name. The batcher calls the method's getRequest
 * to build the batch entry, then getResponse on the operation's part, and stores the result under
 * the name. BatchController and ProcessedBatchResponse define how a batch answer is checked and
 * split.
 */
package com.facebook.http.protocol;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.NameValuePair;

/**
 * One API method and its params inside a batch, under the name its result is found by.
 */
public class BatchOperation {
  private final ApiMethod<Object, Object> method;
  private final Object params;
  private final String name;

  private BatchOperation(Builder builder) {
    this.method = builder.method;
    this.params = builder.params;
    this.name = builder.name;
  }

  @SuppressWarnings("unchecked")
  public static <PARAMS, RESULT> Builder newBuilder(ApiMethod<PARAMS, RESULT> method,
      PARAMS params) {
    // The double cast drops the type arguments so that operations of different types fit in one
    // list. The method is later called with this same params object, so the types still agree at
    // run time.
    return new Builder((ApiMethod<Object, Object>) (ApiMethod) method, params);
  }

  public ApiMethod<Object, Object> getMethod() {
    return method;
  }

  public Object getParams() {
    return params;
  }

  public String getName() {
    return name;
  }

  public static class Builder {
    private final ApiMethod<Object, Object> method;
    private final Object params;
    /**
     * Stays null unless setName is called; the batcher then writes no "name" and stores the result
     * under a null key.
     */
    private String name;

    Builder(ApiMethod<Object, Object> method, Object params) {
      this.method = method;
      this.params = params;
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public BatchOperation build() {
      return new BatchOperation(this);
    }
  }

  /**
   * How a kind of batch is asked for and how its response is split into the operations' parts.
   */
  public interface BatchController {
    void addPostParams(List<NameValuePair> postFields);

    void validateResponseStart(ObjectMapper objectMapper, JsonParser jsonParser)
        throws IOException;

    /**
     * Gets the operation's part: the array element for a normal batch, or the whole root for a
     * streaming one. Returning NULL_RESPONSE makes the batcher store null without reading the
     * part.
     */
    ProcessedBatchResponse processResponse(BatchOperation batchOperation,
        JsonNode jsonResponseNode, ApiResponseChecker responseChecker) throws IOException;
  }

  /**
   * One operation's part of a batch response.
   */
  public static class ProcessedBatchResponse {
    /**
     * Recognized by identity, not by value: an equal new instance is still read as a real
     * response.
     */
    public static final ProcessedBatchResponse NULL_RESPONSE =
        new ProcessedBatchResponse(0, ImmutableList.<Header>of(), null);

    private final int code;
    private final List<Header> headers;
    private final String body;

    public ProcessedBatchResponse(int code, List<Header> headers, String body) {
      this.code = code;
      this.headers = headers;
      this.body = body;
    }

    public int getCode() {
      return code;
    }

    public List<Header> getHeaders() {
      return headers;
    }

    public String getBody() {
      return body;
    }
  }
}
