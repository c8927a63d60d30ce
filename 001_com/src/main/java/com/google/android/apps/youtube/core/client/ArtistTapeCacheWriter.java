/*
 * Spreads a cached artist result into per-video cache entries: each music video on the artist's
 * tape is put into the given cache under its videoId, in a new Timestamped that carries the
 * artist's timestamp so the copies age with the artist entry.
 */
package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.cache.Cache;
import com.google.android.apps.youtube.common.cache.CacheWriter;
import com.google.android.apps.youtube.core.async.Timestamped;
import com.google.android.apps.youtube.datalib.legacy.model.Artist;
import com.google.android.apps.youtube.datalib.legacy.model.MusicVideo;

import java.util.Iterator;

final class ArtistTapeCacheWriter implements CacheWriter {
    private ArtistTapeCacheWriter() {
    }

    /**
     * The byte argument only selects this package-level constructor and is never read.
     */
    ArtistTapeCacheWriter(byte unused) {
        this();
    }

    @Override
    public final void write(Object key, Object value, Cache cache) {
        Timestamped timestamped = (Timestamped)value;
        long timestamp = timestamped.timestamp;
        Iterator iterator = ((Artist)timestamped.element).artistTape.iterator();

        // An empty tape leaves the cache untouched.
        while(iterator.hasNext()) {
            MusicVideo video = (MusicVideo)iterator.next();
            cache.put(video.videoId, new Timestamped(video, timestamp));
        }

    }
}
