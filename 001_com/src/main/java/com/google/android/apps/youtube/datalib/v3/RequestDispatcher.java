/*
 * Sends Data API requests over HTTP and returns parsed results, with a response cache in front.
 * execute resolves the URI for auth, lets every interceptor adjust the request, signs it, then
 * checks the cache before going to the network. A 401 for a signed-in session triggers one retry
 * after the stored token is invalidated. Successful bodies go through the caller's ResponseParser,
 * and non-null results are cached under a key built from the final request.
 */
package com.google.android.apps.youtube.datalib.v3;

import android.net.Uri;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.cache.Cache;
import com.google.android.apps.youtube.common.cache.CacheFactory;
import com.google.android.apps.youtube.common.cache.LruCache;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.Clock;
import com.google.android.apps.youtube.core.async.RequestFormatter;
import com.google.android.apps.youtube.core.converter.http.HttpMethod;
import com.google.android.apps.youtube.core.identity.AccountProvider;
import com.google.android.apps.youtube.core.identity.AuthTokenStore;
import com.google.android.apps.youtube.core.identity.AuthUriResolver;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.http.RequestInterceptor;
import com.google.android.apps.youtube.datalib.signing.RequestSigner;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * Builds and executes requests with automatic caching, authentication and signing.
 */
public final class RequestDispatcher {

  private final HttpClient httpClient;
  private final List interceptors;
  private final AccountProvider authSession;
  private final AuthTokenStore authTokenStore;
  private final AuthUriResolver authUriResolver;
  private final RequestSigner requestSigner;
  private final Config debugConfig;
  private final Cache responseCache;

  public RequestDispatcher(HttpClient httpClient, List interceptors, AccountProvider authSession,
      AuthTokenStore authTokenStore, AuthUriResolver authUriResolver, Clock clock,
      RequestSigner requestSigner, Config config) {
    this.httpClient = Preconditions.checkNotNull(httpClient);
    this.interceptors = Preconditions.checkNotNull(interceptors);
    this.authSession = Preconditions.checkNotNull(authSession);
    this.authTokenStore = Preconditions.checkNotNull(authTokenStore);
    this.authUriResolver = Preconditions.checkNotNull(authUriResolver);
    this.requestSigner = requestSigner;
    this.debugConfig = config;
    // Wraps an LruCache of 20 in a timeout of 900000 measured by the given clock.
    this.responseCache = CacheFactory.withTimeout(new LruCache(20), clock, 900000L);
  }

  final Object execute(HttpMethod httpMethod, Uri uri, ResponseParser parser, boolean useAuth)
      throws RequestException {
    HttpUriRequest httpRequest = null;
    Preconditions.checkNotNull(httpMethod);
    Preconditions.checkNotNull(uri);

    httpRequest = httpMethod.createHttpRequest(this.authUriResolver.resolve(uri));
    Iterator i = this.interceptors.iterator();
    while (i.hasNext()) {
      ((RequestInterceptor) i.next()).intercept(httpRequest);
    }

    // Signing happens after the interceptors so it sees their changes, and before the cache
    // lookup, so the key covers the signed request.
    this.requestSigner.sign(httpRequest, null);

    if (this.debugConfig.isRequestLoggingEnabled()) {
      L.debug(RequestFormatter.format(httpRequest));
    }
    // The key hashes every header, so requests differing only in an interceptor-added header
    // usually miss each other's entries.
    Object parsedContent = this.responseCache.get(new RequestKey(httpRequest));
    if (parsedContent == null) {
      HttpResponse httpResponse = null;
      try {
        httpResponse = this.httpClient.execute(httpRequest);

        int statusCode = httpResponse.getStatusLine().getStatusCode();
        // Retry once if unauthorized. Only use authTokenStore if the session being used is
        // account based.
        if (this.authSession.isSignedIn() && statusCode == 401) {
          // Handle stale token.
          consumeEntity(httpResponse);
          // After the 401 body is drained, the stored token is dropped and the interceptors run
          // again on the same request object; a 401 on the retry is not retried and becomes a
          // RequestException in parseResponse.
          authTokenStore.invalidateToken();
          i = this.interceptors.iterator();
          while (i.hasNext()) {
            ((RequestInterceptor) i.next()).intercept(httpRequest);
          }
          httpResponse = this.httpClient.execute(httpRequest);
        }

        parsedContent = parseResponse(httpResponse, parser);

        // Null results, from a 204 or a missing entity, are not cached, so such requests always
        // reach the network.
        if (parsedContent != null) {
          this.responseCache.put(new RequestKey(httpRequest), parsedContent);
        }
      } catch (RequestException e) {
        L.error("RequestException for request: " + httpRequest, e);
        throw e;
      } catch (IllegalStateException e) {
        throw new RequestException(e);
      } catch (IOException e) {
        throw new RequestException(e);
      } catch (RuntimeException e2) {
        // Any other runtime failure, including ProtoResponseParser's reflection errors, aborts the
        // underlying request before rethrowing.
        httpRequest.abort();
        throw e2;
      } finally {
        // Drains the final response body on success and failure alike; an IOException here is only
        // logged, so it never replaces the result or the original exception.
        if (httpResponse != null) {
          try {
            consumeEntity(httpResponse);
          } catch (IOException e3) {
            L.warn("Error consuming content response", e3);
          }
        }
      }
    }
    return parsedContent;
  }

  /**
   * @throws RequestException
   */
  private static Object parseResponse(HttpResponse httpResponse, ResponseParser parser)
      throws RequestException {
    int statusCode = httpResponse.getStatusLine().getStatusCode();
    // Any status of 300 or above fails, e.g. a 404 yields "HTTP response returned status code
    // 404".
    if (statusCode >= 300) {
      throw new RequestException(
          new StringBuilder(56).append("HTTP response returned status code ").append(statusCode)
              .toString());
    }

    HttpEntity httpEntity = httpResponse.getEntity();
    // A 204 or a response without an entity returns null instead of parsing.
    if (statusCode == 204 || httpEntity == null) {
      return null;
    }
    try {
      return parser.parse(httpEntity.getContent());
    } catch (IllegalStateException e) {
      throw new RequestException(e);
    } catch (IOException e2) {
      throw new RequestException(e2);
    }
  }

  private static void consumeEntity(HttpResponse httpResponse) throws IOException {
    HttpEntity httpEntity = httpResponse.getEntity();
    if (httpEntity != null) {
      httpEntity.consumeContent();
    }
  }
}
