/*
 * Carries one InnerTube call through Volley. The constructor builds the URL and serializes the
 * request's message once. When Volley asks for headers, the request interceptors and the signer
 * work on a throwaway HttpPost, their headers are copied into a map, and the header decorators add
 * to that map. The stored body is posted as protobuf, and the answer is merged into a new instance
 * of the response class, which goes to the callback.
 */
package com.google.android.apps.youtube.datalib.innertube;

import android.net.Uri;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.auth.RequestSigner;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.net.HeaderDecorator;
import com.google.android.apps.youtube.datalib.net.RequestInterceptor;
import com.google.android.apps.youtube.datalib.net.WatchNextCallback;
import com.google.protobuf.micro.MessageMicro;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpPost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends an InnerTube request as a Volley POST of its message, and parses the answer as a message
 * of the given class. The address is the base URL (or, when it is empty, the configured API base
 * Uri) plus the request's path, with the API key and the request's params as query.
 */
public final class InnerTubeNetworkRequest extends Request<Object> {
  private final Class responseClass;
  private final WatchNextCallback callback;
  private final RequestSigner signer;
  private final List requestInterceptors;
  private final List responseInterceptors;
  private final Config config;
  private final byte[] body;

  public InnerTubeNetworkRequest(InnerTubeRequest request, Class responseClass,
      WatchNextCallback callback, RequestSigner signer, List requestInterceptors,
      List responseInterceptors, Config config, String baseUrl, String apiKey) {
    // buildUrl is static because super must be called before any field is set; the callback
    // doubles as the error listener.
    super(Method.POST, buildUrl(request, config, baseUrl, apiKey), callback);
    this.responseClass = Preconditions.checkNotNull(responseClass);
    this.callback = callback;
    this.signer = signer;
    this.requestInterceptors = requestInterceptors;
    this.responseInterceptors = responseInterceptors;
    this.config = config;
    // Building the message here runs the request's validate, so invalid values throw from this
    // constructor; getBody and the signer later see these same bytes.
    this.body = request.buildMessage().toByteArray();
  }

  private static String buildUrl(InnerTubeRequest request, Config config, String baseUrl,
      String apiKey) {
    // baseUrl must not be null, and an empty one picks the configured base. For example, path
    // "browse" and key "k" give <base>/browse?key=k, then each param follows as name=value via
    // String.valueOf, in the map's iteration order.
    Uri base = baseUrl.length() == 0 ? config.getApiBaseUri() : Uri.parse(baseUrl);
    Uri.Builder builder = base.buildUpon().appendEncodedPath(request.getPath());
    // A null or empty key adds no key parameter.
    if (apiKey != null && apiKey.length() > 0) {
      builder.appendQueryParameter("key", apiKey);
    }
    for (Object entry : request.getParams().entrySet()) {
      Map.Entry param = (Map.Entry) entry;
      builder.appendQueryParameter(String.valueOf(param.getKey()), String.valueOf(param.getValue()));
    }
    return builder.build().toString();
  }

  @Override
  public Map<String, String> getHeaders() {
    // Interceptors and the signer work on an HTTP request; their headers are copied over, then the
    // header decorators add theirs.
    HttpPost post = new HttpPost(getUrl());
    // Elements of any other type are skipped.
    for (Object interceptor : requestInterceptors) {
      if (interceptor instanceof RequestInterceptor) {
        ((RequestInterceptor) interceptor).intercept(post);
      }
    }
    // The signer sees the headers the interceptors set and the exact body bytes.
    signer.sign(post, body);
    Map<String, String> headers = new HashMap<String, String>();
    // A name set twice keeps only its last value.
    for (Header header : post.getAllHeaders()) {
      headers.put(header.getName(), header.getValue());
    }
    // Only HeaderDecorator elements of the response list act here, after the copy, so they can
    // replace any earlier header.
    for (Object decorator : responseInterceptors) {
      if (decorator instanceof HeaderDecorator) {
        ((HeaderDecorator) decorator).addHeaders(headers);
      }
    }
    if (config.isRequestLoggingEnabled()) {
      L.debug("InnerTube POST " + getUrl() + " " + headers);
    }
    return headers;
  }

  @Override
  public String getBodyContentType() {
    return "application/x-protobuf";
  }

  @Override
  public byte[] getBody() {
    return body;
  }

  @Override
  protected Response<Object> parseNetworkResponse(NetworkResponse response) {
    try {
      // The response class needs an accessible no-argument constructor; if that fails, or the
      // bytes are malformed, the result is a ParseError. A null cache entry keeps the answer out
      // of Volley's cache.
      MessageMicro message = (MessageMicro) responseClass.newInstance();
      message.mergeFrom(response.data);
      return Response.success((Object) message, null);
    } catch (Exception e) {
      return Response.error(new ParseError(e));
    }
  }

  @Override
  protected void deliverResponse(Object response) {
    callback.onResponse(response);
  }
}
