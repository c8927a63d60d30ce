/*
 * Fetches image bytes over HTTP once and derives several cached bitmap variants from them. One raw
 * layer, bitmapCache, keeps response bytes in a memory LRU, optionally over a persistent cache.
 * Every other handle converts that output on the decode executor through ConvertingRequestHandle
 * and usually caches the bitmaps it produces. The UriPingClient methods and requestImage each pick
 * one of these handles for a uri. The constructor must build bitmapCache and set executor and
 * maxUriCacheSize before any createCache call, since createCache reads all three.
 */
package com.google.android.apps.youtube.core.client;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.apps.youtube.common.cache.LruCache;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.core.async.ConvertingRequestHandle;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.core.async.UriTimestampingRequestHandle;
import com.google.android.apps.youtube.core.converter.AspectRatioConverter;
import com.google.android.apps.youtube.core.converter.http.BitmapConverter;
import com.google.android.apps.youtube.core.converter.http.ByteArrayConverter;

import java.util.concurrent.Executor;

import org.apache.http.client.HttpClient;

public final class ImageFetcher extends AbstractClient implements UriPingClient {
    private final RequestHandle bitmapCache;
    private final RequestHandle bitmapUriCache;
    private final RequestHandle fixedSizeCache;
    private final RequestHandle iconCache;
    private final RequestHandle largeThumbnailCache;
    /**
     * Entries in the raw byte LRU: 300 or 50 from the first create, 70 from the second.
     */
    private final int maxCacheSize;
    /**
     * Size of every LRU made by createCache and of the thumbnail's secondary cache.
     */
    private final int maxUriCacheSize;
    private final RequestHandle previewCache;
    private final RequestHandle smallThumbnailCache;
    private final RequestHandle thumbnailCache;
    private final RequestHandle uncachedPreviewCache;
    private final RequestHandle uncachedThumbnailCache;
    /**
     * Executor on which conversions run; fetchExecutor goes to AbstractClient instead.
     */
    private final Executor executor;

    private ImageFetcher(Executor fetchExecutor, Executor executor,
                         HttpClient client, String apiKey, Clock2 clock,
                         ImageOptions options, int imageCacheSize, int uriCacheSize) {
        super(fetchExecutor, client, apiKey, clock);
        // A null decode executor fails here, at construction.
        this.executor = Preconditions.checkNotNull(executor);
        this.maxCacheSize = imageCacheSize;
        this.maxUriCacheSize = uriCacheSize;
        ByteArrayConverter converter = new ByteArrayConverter();
        LruCache bitmapMemoryCache = createLruCache(maxCacheSize);
        RequestHandle bitmapRequestHandle = createHttpRequestHandle(defaultRequestConverter, converter);
        // The disk layer keeps bytes for up to 604800000 ms (7 days) and exists only when
        // AbstractClient has a persistentStorage; otherwise memory sits directly on HTTP.
        RequestHandle diskCachedBitmapRequest = persistentStorage != null
                ? createCachingRequestHandle(getPersistentCache(), bitmapRequestHandle, 604800000L)
                : bitmapRequestHandle;
        // Raw bytes stay in memory for up to 7200000 ms (2 hours); this handle itself is not
        // asynchronous, and the decoding handles below reach it from their own async wrappers.
        bitmapCache = createCachingRequestHandle(bitmapMemoryCache, new UriTimestampingRequestHandle(diskCachedBitmapRequest), 7200000L);
        // Async view of the raw bytes, served by pingError.
        bitmapUriCache = createAsyncRequestHandle(bitmapCache);
        // Decodes bytes with BitmapConverter(true) on executor; the preview handle builds on this
        // result.
        RequestHandle thumbnailRequest = createAsyncRequestHandle(ConvertingRequestHandle.create(bitmapCache, new BitmapConverter(true),
                this.executor));
        thumbnailCache = createCachingRequestHandle(createSecondaryCache(this.maxUriCacheSize), thumbnailRequest, 7200000L);
        largeThumbnailCache = createCache(options.maxWidth, options.cropToFit,
                true, options.primaryConfig);
        smallThumbnailCache = createCache(options.maxHeight, options.scaleUp,
                true, options.fallbackConfig);
        // Reads decoded thumbnails rather than raw bytes, so a preview reuses a thumbnail bitmap
        // already in thumbnailCache.
        RequestHandle previewRequest = createAsyncRequestHandle(ConvertingRequestHandle.create(thumbnailCache, new AspectRatioConverter(1.625F),
                this.executor));
        previewCache = createCachingRequestHandle(createSecondaryCache(0), previewRequest, 7200000L);
        // Same settings as largeThumbnailCache but built with fitToAspect false, so no decoded
        // result is kept.
        uncachedThumbnailCache = createCache(options.maxWidth, options.cropToFit,
                false, options.primaryConfig);
        uncachedPreviewCache = createCache(options.maxHeight, options.scaleUp,
                false, options.fallbackConfig);
        // A fixed limit of 480 and no config, independent of options.
        fixedSizeCache = createCache(480, false, true, null);
        iconCache = createCache(options.quality, false, true, null);
    }

    public static ImageFetcher create(Executor fetchExecutor, Executor executor,
                                      HttpClient client, String apiKey, Clock2 clock,
                                      ImageOptions options, boolean smallerCacheTarget) {
        // apiKey must be non-null here, unlike the other overload, which passes null.
        Preconditions.checkNotNull((Object) apiKey);
        // Example: smallerCacheTarget true gives 300 raw entries and 100 per decoded cache; false
        // gives 50 and 15.
        int maxCacheSize = smallerCacheTarget ? 300 : 50;
        int maxUriCacheSize = smallerCacheTarget ? 100 : 15;
        return new ImageFetcher(fetchExecutor, executor, client, apiKey, clock,
                options, maxCacheSize, maxUriCacheSize);
    }

    // Uses fixed cache sizes; the size arguments are not used.
    public static ImageFetcher create(Executor fetchExecutor, Executor executor,
                                      HttpClient client, Clock2 clock,
                                      ImageOptions options, int maxCacheSize, int maxUriCacheSize) {
        return new ImageFetcher(fetchExecutor, executor, client, null, clock,
                options, 70, 30);
    }

    /** The thumbnail-sized bitmap at the uri (the same request as pingImpression). */
    public final void requestImage(Uri uri, Callback callback) {
        thumbnailCache.request(uri, callback);
    }

    @Override
    public final void pingImpression(Uri referrer, Callback callback) {
        // Same handle as requestImage, so both share cached thumbnails.
        thumbnailCache.request(referrer, callback);
    }

    @Override
    public final void pingStart(Uri missing, Callback callback) {
        // Preview derived from the thumbnail bitmap.
        previewCache.request(missing, callback);
    }

    @Override
    public final void pingProgress(Uri progress, Callback callback) {
        // Variant decoded with options.maxHeight and options.scaleUp.
        smallThumbnailCache.request(progress, callback);
    }

    @Override
    public final void pingComplete(Uri error, Callback callback) {
        // Variant decoded with options.quality as its limit.
        iconCache.request(error, callback);
    }

    @Override
    public final void pingError(Uri cancel, Callback callback) {
        bitmapUriCache.request(cancel, callback);
    }

    /**
     * Builds a bitmap variant over the raw byte layer: a BitmapConverter with the given limit,
     * flags and config runs on executor behind an async wrapper. When fitToAspect is true the
     * results sit in an LRU of maxUriCacheSize for up to 2 hours; when false each request decodes
     * again from bitmapCache.
     */
    private RequestHandle createCache(int maxArea, boolean noMinSide, boolean fitToAspect,
                                      Bitmap.Config defaultConfig) {
        BitmapConverter converter = new BitmapConverter(maxArea, noMinSide, fitToAspect, defaultConfig);
        RequestHandle decodeRequest = createAsyncRequestHandle(ConvertingRequestHandle.create(bitmapCache,
                converter, executor));
        return fitToAspect ? createCachingRequestHandle(createLruCache(maxUriCacheSize), decodeRequest, 7200000L) : decodeRequest;
    }
}
