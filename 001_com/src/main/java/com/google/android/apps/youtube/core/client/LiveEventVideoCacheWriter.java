/*
 * Copies the video embedded in a cached live event into its own entry, keyed by the video request
 * the owner's factory builds from the video id and stamped with the live event's timestamp.
 */
package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.cache.Cache;
import com.google.android.apps.youtube.common.cache.CacheWriter;
import com.google.android.apps.youtube.core.async.Timestamped;
import com.google.android.apps.youtube.datalib.legacy.model.LiveEvent;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class LiveEventVideoCacheWriter implements CacheWriter {
    final DefaultGDataClient owner;

    private LiveEventVideoCacheWriter(DefaultGDataClient owner) {
        this.owner = owner;
    }

    LiveEventVideoCacheWriter(DefaultGDataClient owner, byte unused) {
        this(owner);
    }

    @Override
    public final void write(Object key, Object value, Cache cache) {
        Timestamped timestamped = (Timestamped)value;
        // Exactly one entry per write, unlike the page-based writers in this package, which loop.
        Video video = ((LiveEvent)timestamped.element).video;
        cache.put(this.owner.requestFactory.videoRequest(video.id), new Timestamped(video, timestamped.timestamp));
    }
}
