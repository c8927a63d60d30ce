/*
 * Deduplicates image fetches by cache key: concurrent requests for an equal key share one
 * background load, held in the in-flight map until it completes. A single static executor is kept
 * per image cache and is rebuilt when the injector supplies a different cache. Memory is checked
 * on the caller's thread in fetch, while the disk lookup, download, decode and cache writes run in
 * load on the executor's thread.
 */
package com.facebook.ui.images.fetch;

import com.facebook.http.common.FbHttpRequest;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.images.cache.CachedImage;
import com.facebook.ui.images.cache.ImageCache;
import com.facebook.ui.images.cache.ImageCacheKey;
import com.facebook.ui.images.cache.ImageCacheObjectEncoder;
import com.facebook.ui.media.cache.CacheEventLogger;
import com.facebook.ui.media.cache.CacheEventLogger$CacheErrorCategory;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.util.concurrent.ConcurrentMap;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

/**
 * Fetches images: from the image cache (memory, then disk) where it holds them, else over HTTP
 * through the app's request processor; a fetched image is decoded, kept in both tiers and handed
 * to every caller waiting for it. An answer that is no image is reported to the cache's event
 * logger (and so to its exception listeners) and fails the fetch.
 */
public class FetchImageExecutor {
  private static FetchImageExecutor instance;

  private final ImageCache imageCache;
  private final ImageCacheObjectEncoder encoder;
  private final CacheEventLogger eventLogger;
  private final FbHttpRequestProcessor requestProcessor;
  private final ListeningExecutorService executor;
  /**
   * Keys of loads not yet finished, mapped to their futures; equal keys (same URI, options and
   * type) share one entry.
   */
  private final ConcurrentMap<ImageCacheKey, ListenableFuture<FetchedImage>> inFlight =
      Maps.newConcurrentMap();

  public FetchImageExecutor(ImageCache imageCache, ImageCacheObjectEncoder encoder,
      CacheEventLogger eventLogger, FbHttpRequestProcessor requestProcessor,
      ListeningExecutorService executor) {
    this.imageCache = imageCache;
    this.encoder = encoder;
    this.eventLogger = eventLogger;
    this.requestProcessor = requestProcessor;
    this.executor = executor;
  }

  public static synchronized FetchImageExecutor getInstance(InjectorLike injector) {
    ImageCache cache = injector.getInstance(ImageCache.class);
    // Compares caches by reference, so an injector with its own cache gets a new executor and the
    // static reference moves to it.
    if (instance == null || instance.imageCache != cache) {
      instance = new FetchImageExecutor(cache,
          injector.getInstance(ImageCacheObjectEncoder.class),
          CacheEventLogger.getInstance(injector),
          FbHttpRequestProcessor.getInstance(injector),
          injector.getInstance(ListeningExecutorService.class));
    }
    return instance;
  }

  public static FetchImageExecutor fromInjector(InjectorLike injector) {
    return getInstance(injector);
  }

  public ListenableFuture<FetchedImage> fetch(FetchImageRequest request) {
    final ImageCacheKey key = request.getParams().getImageCacheKey();
    // A memory hit returns an already-done future without touching the executor or the map.
    CachedImage cached = (CachedImage) imageCache.getFromMemory(key);
    if (cached != null) {
      return Futures.immediateFuture(new FetchedImage(cached, FetchedImage.Source.MEMORY_CACHE));
    }
    // Each caller gets its own view of a shared fetch: one caller's cancel stops no other.
    ListenableFuture<FetchedImage> pending = inFlight.get(key);
    if (pending != null) {
      return Futures.nonCancellationPropagating(pending);
    }
    final ListenableFuture<FetchedImage> future = executor.submit(() -> load(key));
    // putIfAbsent settles a race between two callers that both missed the get above: the loser
    // returns the winner's future instead of its own.
    ListenableFuture<FetchedImage> raced = inFlight.putIfAbsent(key, future);
    if (raced != null) {
      return Futures.nonCancellationPropagating(raced);
    }
    // A fetch leaves the map once done, however it ended.
    future.addListener(() -> inFlight.remove(key, future), MoreExecutors.directExecutor());
    return Futures.nonCancellationPropagating(future);
  }

  /**
   * Runs on the executor; an IOException thrown here fails the shared future, so every caller
   * waiting on this key sees the same failure.
   */
  private FetchedImage load(ImageCacheKey key) throws IOException {
    // Any cache hit here is reported as DISK_CACHE, since fetch has just found nothing in memory.
    CachedImage cached = (CachedImage) imageCache.get(key);
    if (cached != null) {
      return new FetchedImage(cached, FetchedImage.Source.DISK_CACHE);
    }
    byte[] data = requestProcessor.execute(FbHttpRequest.<byte[]>newBuilder()
        .setRequestName("image")
        .setHttpRequest(new HttpGet(key.getUri().toString()))
        .setResponseHandler(response -> {
          int status = response.getStatusLine().getStatusCode();
          // Every status but 200 fails, including other 2xx codes and any redirect code that
          // reaches this handler.
          if (status != 200) {
            throw new IOException("image answer " + status + " for " + key.getUri());
          }
          return EntityUtils.toByteArray(response.getEntity());
        })
        .build());
    CachedImage image = encoder.decode(key, data);
    // A null decode means the bytes are no image; nothing is cached for them, so a later fetch
    // downloads again.
    if (image == null) {
      eventLogger.reportErrorForKey(key, CacheEventLogger$CacheErrorCategory.READ_DECODE,
          FetchImageExecutor.class, "not an image: " + key.getUri(), null);
      throw new IOException("not an image: " + key.getUri());
    }
    // Reached only after a successful decode: the raw bytes are stored with putEncoded and the
    // decoded image with put.
    imageCache.putEncoded(key, data);
    imageCache.put(key, image);
    return new FetchedImage(image, FetchedImage.Source.NETWORK);
  }
}
