/*
 * Static helpers for running API methods. buildRequest assembles an FbHttpRequest from a request,
 * its response handler and per-run options. gzipIfNeeded decides whether a request body should be
 * gzip-compressed before it is sent.
 */
package com.facebook.http.protocol;

import com.facebook.debug.log.BLog;
import com.facebook.http.common.FbHttpRequest;
import com.facebook.http.common.FbHttpRequestCancelTrigger;
import com.facebook.http.common.RequestIdempotency;
import com.facebook.http.common.retry.policy.FbHttpRetryPolicy;
import com.facebook.http.entity.mime.GzipCompressingEntity;
import com.facebook.http.observer.HttpFlowStatistics;
import com.google.common.base.Preconditions;

import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * Provides common utilities for method runner implementation.
 */
public class MethodRunnerUtil {
  private static final Class<?> logClass = MethodRunnerUtil.class;

  /**
   * Builds a fully specified FbHttpRequest.
   */
  public static <T> FbHttpRequest<T> buildRequest(
      String serviceHandlerId,
      HttpUriRequest httpRequest,
      FallbackBehavior fallbackBehavior,
      ResponseHandler<T> responseHandler,
      ApiMethodRunnerParams apiMethodRunnerParams,
      CallerContext callerContext,
      RequestIdempotency requestIdempotency) {
    // Name, request, fallback, handler and idempotency are always set. The optional settings below
    // are applied only when non-null, so a null leaves the builder's default in place.
    FbHttpRequest.Builder b = FbHttpRequest.newBuilder()
        .setRequestName(serviceHandlerId)
        .setHttpRequest(httpRequest)
        .setFallbackBehavior(fallbackBehavior)
        .setResponseHandler(responseHandler)
        .setRequestIdempotency(requestIdempotency);

    // apiMethodRunnerParams is dereferenced without a check, so callers must pass a non-null value
    // even when it carries no options.
    FbHttpRequestCancelTrigger cancelTrigger = apiMethodRunnerParams.getCancelTrigger();
    if (cancelTrigger != null) {
      b.setCancelTrigger(cancelTrigger);
    }

    FbHttpRetryPolicy retryPolicy = apiMethodRunnerParams.getRetryPolicy();
    if (retryPolicy != null) {
      b.setRetryPolicy(retryPolicy);
    }

    List<HttpFlowStatistics> flowStatistics = apiMethodRunnerParams.getFlowStatistics();
    if (flowStatistics != null) {
      b.setFlowStatistics(flowStatistics);
    }

    if (callerContext != null) {
      b.setCallerContext(callerContext);
    }

    return b.build();
  }

  public static HttpEntity gzipIfNeeded(HttpEntity entity) {
    // An entity with no Content-Type header fails here with a NullPointerException carrying this
    // message.
    final String contentType =
        Preconditions.checkNotNull(
            entity.getContentType(),
            "Unexpected entity with no Content-Type defined")
                .getValue();
    final boolean isFormurlencoded =
        "application/x-www-form-urlencoded".equals(contentType);
    // Only form-encoded bodies can be compressed; any other content type is returned unchanged.
    if (isFormurlencoded) {
      final long contentLength = entity.getContentLength();
      // Compression starts strictly above 500 bytes: a 501-byte body is wrapped, while a 500-byte
      // body is sent as is.
      final boolean shouldGzip = contentLength > 500;
      if (shouldGzip) {
        return new GzipCompressingEntity(entity);
      } else if (contentLength < 0) {
        BLog.warn(logClass, "Refusing to gzip entity of unknown length: %s",
            new Object[]{entity.getClass().getName()});
      }
    }

    return entity;
  }
}
