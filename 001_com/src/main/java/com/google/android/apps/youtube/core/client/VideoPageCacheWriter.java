/*
 * Copies every video on a cached page into its own entry, keyed by the video request the owner's
 * factory builds from the video id, and stamps each with the page's timestamp so the copies carry
 * the page's age.
 */
package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.cache.Cache;
import com.google.android.apps.youtube.common.cache.CacheWriter;
import com.google.android.apps.youtube.core.async.Timestamped;
import com.google.android.apps.youtube.datalib.legacy.model.Page;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

import java.util.Iterator;

final class VideoPageCacheWriter implements CacheWriter {
    final DefaultGDataClient owner;

    private VideoPageCacheWriter(DefaultGDataClient owner) {
        this.owner = owner;
    }

    VideoPageCacheWriter(DefaultGDataClient owner, byte unused) {
        this(owner);
    }

    @Override
    public final void write(Object key, Object value, Cache cache) {
        Timestamped timestamped = (Timestamped)value;
        Iterator iterator = ((Page) timestamped.element).iterator();

        // An empty page writes nothing.
        while(iterator.hasNext()) {
            Video video = (Video)iterator.next();
            cache.put(this.owner.requestFactory.videoRequest(video.id), new Timestamped(video, timestamped.timestamp));
        }
    }
}
