/*
 * Turns each added URI into an executor task that sends a GET, drains the body and logs any
 * failure, so add returns at once and the caller never sees the outcome.
 */
package com.google.android.apps.youtube.datalib.request;

import android.net.Uri;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.fromguava.Preconditions;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

import java.util.concurrent.Executor;

/**
 * Sends report pings (GET requests whose answers nobody reads) one after another on the executor;
 * a ping that fails is logged and dropped.
 */
public class RequestQueue {
  private final HttpClient httpClient;
  private final Executor executor;

  public RequestQueue(HttpClient httpClient, Executor executor) {
    this.httpClient = Preconditions.checkNotNull(httpClient);
    this.executor = Preconditions.checkNotNull(executor);
  }

  public void add(final Uri uri) {
    // Checked here so a null URI fails on the caller's thread rather than inside the task.
    Preconditions.checkNotNull(uri);
    executor.execute(new Runnable() {
      @Override
      public void run() {
        try {
          HttpResponse response = httpClient.execute(new HttpGet(uri.toString()));
          if (response.getEntity() != null) {
            // Reading the body to its end lets the client reuse or free the connection.
            EntityUtils.consume(response.getEntity());
          }
        } catch (Exception e) {
          // Catching Exception keeps a failed ping out of the executor's thread; the ping is not
          // retried.
          L.error("Ping failed: " + uri, e);
        }
      }
    });
  }
}
