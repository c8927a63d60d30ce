/*
 * Bundles one HTTP request with the settings for sending it: a name, the request itself, the
 * handler that turns its response into a T, fallback behavior, idempotency, a cancel trigger, a
 * retry policy, flow statistics and caller context. Instances are made only through Builder:
 * callers chain setters and then call build, which copies the builder's values into final fields.
 * Name, request and handler must be set or build throws. The other fields may stay null, except
 * idempotency, which defaults to CONSERVATIVE.
 */
package com.facebook.http.common;

import com.facebook.http.common.retry.policy.FbHttpRetryPolicy;
import com.facebook.http.observer.HttpFlowStatistics;
import com.facebook.http.protocol.CallerContext;
import com.facebook.http.protocol.FallbackBehavior;
import com.google.common.base.Preconditions;

import java.util.List;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * One HTTP request as FbHttpRequestProcessor runs it: the request, how its response is read, and
 * what the caller asked of its sending.
 */
public class FbHttpRequest<T> {
  /**
   * Name, request and handler are never null once an instance exists. The other fields may be
   * null, and the getters return each one exactly as it was set.
   */
  private final String requestName;
  private final HttpUriRequest httpRequest;
  private final ResponseHandler<? extends T> responseHandler;
  private final FallbackBehavior fallbackBehavior;
  private final RequestIdempotency requestIdempotency;
  private final FbHttpRequestCancelTrigger cancelTrigger;
  private final FbHttpRetryPolicy retryPolicy;
  private final List<HttpFlowStatistics> flowStatistics;
  private final CallerContext callerContext;

  /**
   * The constructor is private, so every instance passes through the builder. checkNotNull throws
   * NullPointerException on the first missing required field, checking name, then request, then
   * handler.
   */
  private FbHttpRequest(Builder<T> b) {
    requestName = Preconditions.checkNotNull(b.requestName);
    httpRequest = Preconditions.checkNotNull(b.httpRequest);
    responseHandler = Preconditions.checkNotNull(b.responseHandler);
    // Optional fields are copied without checks. Each is null if its setter was never called or
    // was given null.
    fallbackBehavior = b.fallbackBehavior;
    requestIdempotency = b.requestIdempotency;
    cancelTrigger = b.cancelTrigger;
    retryPolicy = b.retryPolicy;
    // The builder's list reference is kept as it is, not copied.
    flowStatistics = b.flowStatistics;
    callerContext = b.callerContext;
  }

  /**
   * The type argument comes from the call, as in FbHttpRequest.<String>newBuilder(), or is
   * inferred from the assignment target.
   */
  public static <T> Builder<T> newBuilder() {
    return new Builder<T>();
  }

  public String getRequestName() {
    return requestName;
  }

  public HttpUriRequest getHttpRequest() {
    return httpRequest;
  }

  /**
   * The wildcard accepts a handler for any subtype of T; callers receive its result as a T.
   */
  public ResponseHandler<? extends T> getResponseHandler() {
    return responseHandler;
  }

  public FallbackBehavior getFallbackBehavior() {
    return fallbackBehavior;
  }

  public RequestIdempotency getRequestIdempotency() {
    return requestIdempotency;
  }

  public FbHttpRequestCancelTrigger getCancelTrigger() {
    return cancelTrigger;
  }

  public FbHttpRetryPolicy getRetryPolicy() {
    return retryPolicy;
  }

  public List<HttpFlowStatistics> getFlowStatistics() {
    return flowStatistics;
  }

  public CallerContext getCallerContext() {
    return callerContext;
  }

  public static class Builder<T> {
    private String requestName;
    private HttpUriRequest httpRequest;
    private ResponseHandler<? extends T> responseHandler;
    private FallbackBehavior fallbackBehavior;
    /**
     * The only field with a default, so a request built without setRequestIdempotency carries
     * CONSERVATIVE. Passing null to the setter replaces the default with null.
     */
    private RequestIdempotency requestIdempotency = RequestIdempotency.CONSERVATIVE;
    private FbHttpRequestCancelTrigger cancelTrigger;
    private FbHttpRetryPolicy retryPolicy;
    private List<HttpFlowStatistics> flowStatistics;
    private CallerContext callerContext;

    /**
     * Each setter returns this builder so calls can chain. Setting a field twice keeps the last
     * value.
     */
    public Builder<T> setRequestName(String requestName) {
      this.requestName = requestName;
      return this;
    }

    public Builder<T> setHttpRequest(HttpUriRequest httpRequest) {
      this.httpRequest = httpRequest;
      return this;
    }

    public Builder<T> setResponseHandler(ResponseHandler<? extends T> responseHandler) {
      this.responseHandler = responseHandler;
      return this;
    }

    public Builder<T> setFallbackBehavior(FallbackBehavior fallbackBehavior) {
      this.fallbackBehavior = fallbackBehavior;
      return this;
    }

    public Builder<T> setRequestIdempotency(RequestIdempotency requestIdempotency) {
      this.requestIdempotency = requestIdempotency;
      return this;
    }

    public Builder<T> setCancelTrigger(FbHttpRequestCancelTrigger cancelTrigger) {
      this.cancelTrigger = cancelTrigger;
      return this;
    }

    public Builder<T> setRetryPolicy(FbHttpRetryPolicy retryPolicy) {
      this.retryPolicy = retryPolicy;
      return this;
    }

    public Builder<T> setFlowStatistics(List<HttpFlowStatistics> flowStatistics) {
      this.flowStatistics = flowStatistics;
      return this;
    }

    public Builder<T> setCallerContext(CallerContext callerContext) {
      this.callerContext = callerContext;
      return this;
    }

    /**
     * A builder can be reused, because each build reads the builder's current values. Changing the
     * builder afterwards leaves requests already built as they were, though they share the same
     * referenced objects.
     */
    public FbHttpRequest<T> build() {
      return new FbHttpRequest<T>(this);
    }
  }
}
