/*
 * Times HTTP requests to recognized CDNs with a performance logger marker. beforeSend classifies
 * the request URI and, for a known CDN, starts the marker. onResponse copies selected response
 * headers, the loggable URL and the CDN type into the marker's extra data and ends it, while
 * onError marks it failed. The fields set in beforeSend are read by the later callbacks, so
 * beforeSend must run first on the same instance.
 */
package com.facebook.logging.cdn;

import com.facebook.http.observer.AbstractFbHttpFlowObserver;
import com.facebook.http.observer.HttpFlowStatistics;
import com.facebook.http.observer.Stage;
import com.facebook.performancelogger.MarkerConfig;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.performancelogger.SequenceTrackingLoggerHelper;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

public class CdnLoggerFlowObserver extends AbstractFbHttpFlowObserver {
  private final PerformanceLogger performanceLogger;
  private MarkerConfig markerConfig;
  private String requestUri;
  private String cdnType;
  /**
   * Set when beforeSend finds no CDN type; the later callbacks check it first because markerConfig
   * is not created in that branch.
   */
  private boolean skipLogging = false;

  @Inject
  public CdnLoggerFlowObserver(PerformanceLogger performanceLogger) {
    this.performanceLogger = performanceLogger;
  }

  @Override
  public final void beforeSend(
      HttpRequest request, HttpContext httpContext, HttpFlowStatistics flowStatistics) {
    super.beforeSend(request, httpContext, flowStatistics);
    requestUri = request.getRequestLine().getUri();

    // Requests that are not to a known CDN are not logged.
    cdnType = CdnLoggerHelper.getCdnType(requestUri);
    if (cdnType == null) {
      skipLogging = true;
    } else {
      markerConfig = new SequenceTrackingLoggerHelper(performanceLogger, 1.0)
          .createMarkerConfig("CDN_IMAGE_LOAD_LOGGER");
      performanceLogger.markerStart(markerConfig);
    }
  }

  @Override
  public final void onResponse(HttpResponse response, HttpContext context) {
    super.onResponse(response, context);
    if (skipLogging) {
      return;
    }

    Map<String, String> cdnMetaData = markerConfig.getExtraData();

    // Only headers present on the response are recorded, keyed by their name with a header.
    // prefix; for example, a header named Age is stored as header.Age.
    for (String headerField : (Set<String>) (Set) CdnLoggerConstants$HEADERS.VALUES) {
      Header header = response.getFirstHeader(headerField);
      if (header != null) {
        cdnMetaData.put("header." + header.getName(), header.getValue());
      }
    }
    cdnMetaData.put("url", CdnLoggerHelper.getLoggableUrl(requestUri));
    cdnMetaData.put("cdn_type", cdnType);

    // The edited extra data is written back before markerEnd so that it is sent with the ended
    // marker.
    markerConfig.setExtraData(cdnMetaData);
    performanceLogger.markerEnd(markerConfig);
  }

  @Override
  public final void onError(
      Stage stage,
      HttpRequest request,
      HttpResponse response,
      HttpContext context,
      IOException exception) {
    super.onError(stage, request, response, context, exception);
    if (skipLogging) {
      return;
    }

    performanceLogger.markerFail(markerConfig);
  }
}
