package com.facebook.logging.cdn;

import com.facebook.http.common.HttpRequestFilter;

import javax.inject.Inject;

import org.apache.http.HttpRequest;

/**
 * Asks the Akamai edge for the debugging headers the CDN logger reports (its cache result and
 * request id); the app's own CDN sends its headers unasked.
 */
public class CdnLoggerRequestInterceptor implements HttpRequestFilter {
  static final String PRAGMA = "akamai-x-cache-on, akamai-x-get-request-id";

  @Inject
  public CdnLoggerRequestInterceptor() {}

  @Override
  public void filter(HttpRequest request) {
    if (CdnLoggerHelper.AKAMAI.equals(CdnLoggerHelper.getCdnType(request.getRequestLine().getUri()))
        && !request.containsHeader("Pragma")) {
      request.addHeader("Pragma", PRAGMA);
    }
  }
}
