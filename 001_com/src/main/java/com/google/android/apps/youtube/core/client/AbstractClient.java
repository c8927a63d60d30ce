package com.google.android.apps.youtube.core.client;

import android.net.Uri;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.cache.Cache;
import com.google.android.apps.youtube.common.cache.LruCache;
import com.google.android.apps.youtube.common.cache.PersistentCache;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.core.async.AsyncRequestHandle;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.core.async.Timestamped;
import com.google.android.apps.youtube.core.converter.ResponseParser;
import com.google.android.apps.youtube.core.converter.http.HttpMethod;
import com.google.android.apps.youtube.core.converter.http.RequestConverter;
import com.google.android.apps.youtube.core.converter.http.ResponseConverter;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;

import java.util.concurrent.Executor;

/**
 * The base of the HTTP clients: builds their chains of request handles (HTTP fetch, caches that
 * answer while an entry is younger than its timeout, and hand-over to the fetch executor).
 */
public abstract class AbstractClient {
  protected final Executor executor;
  protected final HttpClient httpClient;
  protected final String apiKey;
  protected final Clock2 clock;
  /** The folder of the disk cache; null when the client keeps nothing on disk. */
  protected final String persistentStorage;
  /** Makes a GET of the request's Uri. */
  protected final RequestConverter defaultRequestConverter = new RequestConverter() {
    @Override
    public HttpUriRequest convertRequest(Object request) {
      return HttpMethod.GET.createHttpRequest((Uri) request);
    }
  };
  /** Opens the XML answers; null for the clients that read none. */
  protected final ResponseParser parser;
  private PersistentCache persistentCache;

  protected AbstractClient(Executor executor, HttpClient httpClient, String apiKey, Clock2 clock) {
    this(executor, httpClient, apiKey, null, clock);
  }

  /** A client of an API key that keeps a disk cache in the folder persistentStorage. */
  protected AbstractClient(Executor executor, HttpClient httpClient, String apiKey,
      String persistentStorage, Clock2 clock) {
    this.executor = Preconditions.checkNotNull(executor);
    this.httpClient = Preconditions.checkNotNull(httpClient);
    this.apiKey = apiKey;
    this.clock = Preconditions.checkNotNull(clock);
    this.persistentStorage = persistentStorage;
    this.parser = null;
  }

  /** A client that reads XML answers and keeps a disk cache in the folder persistentStorage. */
  protected AbstractClient(Executor executor, HttpClient httpClient, ResponseParser parser,
      String persistentStorage, Clock2 clock) {
    this.executor = Preconditions.checkNotNull(executor);
    this.httpClient = Preconditions.checkNotNull(httpClient);
    this.parser = Preconditions.checkNotNull(parser);
    this.apiKey = null;
    this.clock = Preconditions.checkNotNull(clock);
    this.persistentStorage = persistentStorage;
  }

  protected AbstractClient(Executor executor, HttpClient httpClient, ResponseParser parser,
      Clock2 clock) {
    this(executor, httpClient, parser, null, clock);
  }

  protected LruCache createLruCache(int maxSize) {
    return new LruCache(maxSize);
  }

  protected Cache createSecondaryCache(int maxSize) {
    return new LruCache(maxSize);
  }

  protected synchronized PersistentCache getPersistentCache() {
    if (persistentCache == null) {
      persistentCache = new PersistentCache(Preconditions.checkNotNull(persistentStorage));
    }
    return persistentCache;
  }

  /** Fetches over HTTP on the calling thread. */
  protected RequestHandle createHttpRequestHandle(final RequestConverter requestConverter,
      final ResponseConverter responseConverter) {
    return new RequestHandle() {
      @Override
      public void request(Object request, Callback callback) {
        Object response;
        try {
          HttpResponse httpResponse = httpClient.execute(requestConverter.convertRequest(request));
          response = responseConverter.convertResponse(httpResponse);
        } catch (Exception e) {
          callback.onError(request, e);
          return;
        }
        callback.onResponse(request, response);
      }
    };
  }

  /**
   * Answers from the cache while an entry is younger than timeoutMillis, else from the target;
   * either way the callback gets the response itself, not its timestamped entry.
   */
  protected RequestHandle createCachingRequestHandle(final Cache cache, final RequestHandle target,
      final long timeoutMillis) {
    return new RequestHandle() {
      @Override
      public void request(Object request, final Callback callback) {
        Timestamped cached = (Timestamped) cache.get(request);
        if (cached != null && clock.currentMillis() - cached.timestamp < timeoutMillis) {
          callback.onResponse(request, cached.element);
          return;
        }
        target.request(request, new Callback() {
          @Override
          public void onResponse(Object request, Object response) {
            // A response the target timestamped already is kept with its own time.
            Timestamped entry = response instanceof Timestamped ? (Timestamped) response
                : new Timestamped(response, clock.currentMillis());
            cache.put(request, entry);
            callback.onResponse(request, entry.element);
          }

          @Override
          public void onError(Object request, Exception exception) {
            callback.onError(request, exception);
          }
        });
      }
    };
  }

  protected AsyncRequestHandle createAsyncRequestHandle(RequestHandle target) {
    return new AsyncRequestHandle(executor, target);
  }
}
