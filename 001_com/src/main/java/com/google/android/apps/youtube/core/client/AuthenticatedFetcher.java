/*
 * Builds two cached request chains for music data and answers sendReport through the artist chain.
 * An artist request passes an in-memory write-through cache, a timestamping wrapper, an async
 * wrapper and the persistent cache before reaching HTTP. Music video requests take the same shape
 * without the persistent layer. The 500-entry musicVideoCache backs the music video chain and is
 * also handed to the artist write-through together with ArtistTapeCacheWriter, whose write puts
 * each tape video into the cache it is given.
 */
package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.cache.LruCache;
import com.google.android.apps.youtube.common.cache.PersistentCache;
import com.google.android.apps.youtube.common.cache.WriteThroughCache;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.core.async.AsyncRequestHandle;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.core.async.UriTimestampingRequestHandle;
import com.google.android.apps.youtube.core.converter.http.ArtistRequestConverter;
import com.google.android.apps.youtube.core.converter.http.ArtistResponseConverter;
import com.google.android.apps.youtube.core.converter.http.MusicVideoRequestConverter;
import com.google.android.apps.youtube.core.converter.http.MusicVideoResponseConverter;

import java.util.concurrent.Executor;

import org.apache.http.client.HttpClient;

/**
 * Artist lookups are held in memory for 2 hours (7200000 ms) over a 1-day (86400000 ms) persistent
 * cache. Music videos are held only in memory, for 2 hours. An artist is looked up by its
 * address.
 */
public final class AuthenticatedFetcher extends AbstractClient implements ErrorReportSender {
    private final RequestHandle fetchHandle;
    private final RequestHandle lookupHandle;

    public AuthenticatedFetcher(Clock2 clock, String persistentStorage, Executor executor,
                                HttpClient client, String apiKey, String userAgent) {
        super(executor, client, apiKey, persistentStorage, clock);
        // Shared by both chains, so it must exist before either the write-through or fetchHandle
        // is built.
        LruCache musicVideoCache = createLruCache(500);
        PersistentCache persistentCache = getPersistentCache();
        LruCache artistCache = createLruCache(20);
        // The byte argument only picks the package-level constructor.
        ArtistTapeCacheWriter tapeWriter = new ArtistTapeCacheWriter((byte) 0);
        // The artist LRU is the primary store; musicVideoCache and the tape writer go with it so
        // artist results can be split into per-video entries.
        WriteThroughCache artistWithTapeCache = new WriteThroughCache(artistCache, musicVideoCache, tapeWriter);
        ArtistRequestConverter artistRequestConverter = new ArtistRequestConverter(apiKey, userAgent);
        ArtistResponseConverter artistResponseConverter = new ArtistResponseConverter();
        // Inner part of the artist chain: an HTTP fetch converted both ways, cached in the
        // persistent store, then made asynchronous; only this chain has a disk layer.
        AsyncRequestHandle artistRequest = createAsyncRequestHandle(createCachingRequestHandle(persistentCache, createHttpRequestHandle(artistRequestConverter, artistResponseConverter), 86400000L));
        UriTimestampingRequestHandle timestampedArtistRequest = new UriTimestampingRequestHandle(artistRequest);
        // The memory layer wraps the timestamping handle, so what it caches comes back through
        // that wrapper.
        this.lookupHandle = createCachingRequestHandle(artistWithTapeCache, timestampedArtistRequest, 7200000L);
        MusicVideoRequestConverter musicVideoRequestConverter = new MusicVideoRequestConverter(apiKey, userAgent);
        MusicVideoResponseConverter musicVideoResponseConverter = new MusicVideoResponseConverter();
        AsyncRequestHandle musicVideoRequest = createAsyncRequestHandle(createHttpRequestHandle(musicVideoRequestConverter, musicVideoResponseConverter));
        UriTimestampingRequestHandle timestampedMusicVideoRequest = new UriTimestampingRequestHandle(musicVideoRequest);
        // Same memory age as the artist chain, but misses go straight to HTTP with no disk layer
        // in between.
        this.fetchHandle = createCachingRequestHandle(musicVideoCache, timestampedMusicVideoRequest, 7200000L);
    }

    @Override
    public final void sendReport(String key, Callback callback) {
        // The key goes to the artist chain: the memory layer is tried first, then the persistent
        // layer, then HTTP.
        this.lookupHandle.request(key, callback);
    }
}
