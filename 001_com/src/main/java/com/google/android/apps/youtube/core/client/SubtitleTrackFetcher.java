/*
 * Serves subtitle track lists, subtitle contents and raw subtitle bytes through four request
 * handles built in the constructor. Track lists go through a 20-entry memory LRU over an async
 * wrapper over an optional persistent cache over HTTP. Subtitles come either from
 * OfflineSubtitleRequestHandle or from HTTP, and both paths share one 20-entry LRU. The raw byte
 * handle has no cache. Each builder reads parser and persistentStorage from AbstractClient, so it
 * can only run after the super call.
 */
package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.cache.Cache;
import com.google.android.apps.youtube.common.cache.LruCache;
import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.core.async.AsyncRequestHandle;
import com.google.android.apps.youtube.core.async.OfflineSubtitleRequestHandle;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.core.converter.ResponseParser;
import com.google.android.apps.youtube.core.converter.http.ByteArrayConverter;
import com.google.android.apps.youtube.core.converter.http.SubtitleConverter;
import com.google.android.apps.youtube.core.converter.http.SubtitleTrackListCallback;
import com.google.android.apps.youtube.core.converter.http.SubtitleTrackListConverter;
import com.google.android.apps.youtube.datalib.legacy.model.SubtitleTrack;

import java.util.concurrent.Executor;

import org.apache.http.client.HttpClient;

public final class SubtitleTrackFetcher extends AbstractClient implements SubtitleClient {
    private final RequestHandle offlineSubtitleCache;
    private final RequestHandle remoteSubtitleCache;
    /**
     * Initialized before either constructor body runs, which both subtitle builders depend on
     * because they read this field.
     */
    private final Cache subtitleCache = createLruCache(20);
    private final RequestHandle trackListCache;
    private final RequestHandle videoSubtitleCache;

    public SubtitleTrackFetcher(Executor executor, HttpClient client, ResponseParser parser, String apiKey, Clock2 clock) {
        super(executor, client, parser, apiKey, clock);
        this.videoSubtitleCache = createVideoSubtitleCache();
        this.remoteSubtitleCache = createRemoteSubtitleCache();
        this.trackListCache = createTrackListCache();
        this.offlineSubtitleCache = createOfflineSubtitleCache();
    }

    /**
     * Builds the same four handles; only the super call differs, passing no apiKey.
     */
    public SubtitleTrackFetcher(Executor executor, HttpClient client, ResponseParser parser, Clock2 clock) {
        super(executor, client, parser, clock);
        this.videoSubtitleCache = createVideoSubtitleCache();
        this.remoteSubtitleCache = createRemoteSubtitleCache();
        this.trackListCache = createTrackListCache();
        this.offlineSubtitleCache = createOfflineSubtitleCache();
    }

    @Override
    public final void requestSubtitleTracks(String videoId, Callback callback) {
        // A null videoId throws NullPointerException before any request is made.
        Preconditions.checkNotNull(videoId);
        // Track list results reach the caller through this wrapper, not directly.
        SubtitleTrackListCallback wrappedCallback = new SubtitleTrackListCallback(callback);
        this.videoSubtitleCache.request(videoId, wrappedCallback);
    }

    @Override
    public final void requestSubtitles(SubtitleTrack track, Callback callback) {
        Preconditions.checkNotNull(track);
        Preconditions.checkNotNull(track.videoId);
        // A track with an offlineSubtitlesPath goes to the offline handle; any other goes to the
        // network. Both handles cache into subtitleCache.
        if (track.offlineSubtitlesPath != null) {
            this.offlineSubtitleCache.request(track, callback);
        } else {
            this.remoteSubtitleCache.request(track, callback);
        }
    }

    @Override
    public final void requestSubtitleData(SubtitleTrack findSourceTrack, Callback callback) {
        Preconditions.checkNotNull(findSourceTrack);
        Preconditions.checkNotNull(findSourceTrack.videoId);
        // Uses the uncached handle, so each call fetches again and returns the bytes from
        // ByteArrayConverter.
        this.trackListCache.request(findSourceTrack, callback);
    }

    private RequestHandle createVideoSubtitleCache() {
        SubtitleTrackListConverter converter = new SubtitleTrackListConverter(parser);
        LruCache diskCache = this.createLruCache(20);
        // The same converter builds the HTTP request and parses the response.
        RequestHandle findSourceCache = this.createHttpRequestHandle(converter, converter);
        if (this.persistentStorage != null) {
            // The disk layer keeps track lists for up to 604800000 ms (7 days), only when
            // persistent storage exists.
            findSourceCache = this.createCachingRequestHandle(this.getPersistentCache(), findSourceCache, 604800000L);
        }
        // The memory layer on top holds 20 entries for up to 7200000 ms (2 hours).
        return this.createCachingRequestHandle(diskCache, this.createAsyncRequestHandle(findSourceCache), 7200000L);
    }

    private RequestHandle createRemoteSubtitleCache() {
        SubtitleConverter converter = new SubtitleConverter(parser);
        RequestHandle fetchRequest = this.createHttpRequestHandle(converter, converter);
        if (this.persistentStorage != null) {
            fetchRequest = this.createCachingRequestHandle(this.getPersistentCache(), fetchRequest, 604800000L);
        }
        AsyncRequestHandle fetchRpcRequest = this.createAsyncRequestHandle(fetchRequest);
        // Shares subtitleCache with the offline handle.
        return this.createCachingRequestHandle(this.subtitleCache, fetchRpcRequest, 7200000L);
    }

    private RequestHandle createTrackListCache() {
        SubtitleConverter converter = new SubtitleConverter(parser);
        ByteArrayConverter streamConverter = new ByteArrayConverter();
        // SubtitleConverter only builds the request here; the body comes back as a byte array.
        RequestHandle findSourceRequest = this.createHttpRequestHandle(converter, streamConverter);
        return this.createAsyncRequestHandle(findSourceRequest);
    }

    private RequestHandle createOfflineSubtitleCache() {
        // Offline subtitles come from OfflineSubtitleRequestHandle with the shared parser and are
        // then cached like remote ones.
        OfflineSubtitleRequestHandle asset = new OfflineSubtitleRequestHandle(parser);
        AsyncRequestHandle fetchAssetRequest = this.createAsyncRequestHandle(asset);
        return this.createCachingRequestHandle(this.subtitleCache, fetchAssetRequest, 7200000L);
    }
}
