package com.google.android.apps.youtube.datalib.v3;

import android.net.Uri;

import com.google.android.apps.youtube.core.converter.http.HttpMethod;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Generic superclass for all HTTP-based requests to the Data API. Requesting resources are best
 * obtained through a request builder returned by a {@link DataApi} method. Request builders follow
 * a fluent interface for configuring requests. For example:
 *
 * <pre> {@code
 * api.videos()
 *     .byIds("xkac25cm267")
 *     .parts("id", "snippet", "contentDetails")
 *     .fetch();
 * }</pre>
 *
 * <p>Requests can be sent either synchronously or asynchronously. Synchronous requests return a
 * value directly from {@link #fetch()} and may throw {@link RequestException}s back on the calling
 * thread. Asynchronous requests return a {@link ResultFuture} wrapper while the Data API machinery
 * completes the request off the UI thread. See {@link #executeAsync} for more details.
 */
abstract class BaseRequest {

  final DataApi api;
  protected final Map queryParams;
  private final Uri baseUri;
  private final HttpMethod method;
  private final ResponseParser parser;

  protected BaseRequest(DataApi api, HttpMethod httpMethod, String resource,
      ResponseParser responseParser) {
    this.api = api;
    this.method = httpMethod;
    this.parser = responseParser;
    // Keys are unique, and their order in the final URI is unspecified.
    this.queryParams = new HashMap();
    // Fixed URI prefix: base, already-encoded API path, resource name, alt=proto and the API key.
    // These come before queryParams.
    this.baseUri = api.config.getApiBaseUri().buildUpon()
        .appendEncodedPath(api.config.getApiPath())
        .appendPath(resource)
        .appendQueryParameter("alt", "proto")          // Return serialized protocol buffers.
        .appendQueryParameter("key", api.apiKey)
        .build();
  }

  /**
   * Called first by fetch; subclasses override it to throw before any request is built.
   */
  protected void validate() {
  }

  /**
   * Sends this request synchronously to the Data API. The calling thread will block until the
   * request completes or fails, at which point the response is returned or a RequestException is
   * thrown.
   *
   * @return The parsed response object.
   * @throws RequestException if any problem occurs while fetching/deserializing the response.
   */
  public final Object fetch() throws RequestException {
    validate();
    // Parameters are appended to a copy of baseUri, so fetch can run repeatedly and each call
    // sends the current parameters.
    Uri.Builder builder = this.baseUri.buildUpon();
    Iterator i = this.queryParams.entrySet().iterator();
    while (i.hasNext()) {
      Map.Entry e = (Map.Entry) i.next();
      builder.appendQueryParameter((String) e.getKey(), (String) e.getValue());
    }
    // useAuth is always true from here.
    return api.dispatcher.execute(this.method, builder.build(), this.parser, true);
  }

  /**
   * Sends this request asynchronously to the Data API. The request is submitted to an executor
   * service so that useful work can continue immediately on the calling thread. The result or
   * failure RequestException is stored in a {@link ResultFuture} instance which can be fetched off
   * the UI thread.
   *
   * @return A future to be used to fetch the result.
   */
  public final ResultFuture executeAsync() {
    // Returns at once. The request runs on DataApi's shared executor, and a RequestException is
    // delivered through the future.
    ResultFuture requestFuture = new ResultFuture();
    DataApi.executor.execute(new RequestTask(this, requestFuture));
    return requestFuture;
  }
}
