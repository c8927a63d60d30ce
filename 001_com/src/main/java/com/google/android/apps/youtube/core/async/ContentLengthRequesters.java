package com.google.android.apps.youtube.core.async;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.time.Clock;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpHead;

import java.util.concurrent.Executor;

/** Asks a server how long a stream is: a HEAD request of its Uri, answered with the length. */
public final class ContentLengthRequesters {

  private ContentLengthRequesters() {
  }

  /** The handle takes a Uri and gives its Content-Length as a Long, on the executor. */
  public static RequestHandle create(final HttpClient httpClient, Executor executor,
      Clock clock) {
    return new AsyncRequestHandle(executor, new RequestHandle() {
      @Override
      public void request(Object request, Callback callback) {
        try {
          HttpResponse response = httpClient.execute(new HttpHead(request.toString()));
          int status = response.getStatusLine().getStatusCode();
          Header length = response.getFirstHeader("Content-Length");
          if (status >= 300 || length == null) {
            throw new HttpResponseException(status, "No content length for " + request);
          }
          callback.onResponse(request, Long.valueOf(length.getValue()));
        } catch (Exception e) {
          callback.onError(request, e);
        }
      }
    });
  }
}
