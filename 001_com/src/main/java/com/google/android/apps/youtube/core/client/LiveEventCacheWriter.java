/*
 * Copies each live event on a cached page into its own entry keyed by
 * GDataRequestFactory.uriRequest(event.selfUri), reusing the page's timestamp, so each event is
 * stored under a request for its own self uri.
 */
package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.cache.Cache;
import com.google.android.apps.youtube.common.cache.CacheWriter;
import com.google.android.apps.youtube.core.async.GDataRequestFactory;
import com.google.android.apps.youtube.core.async.Timestamped;
import com.google.android.apps.youtube.datalib.legacy.model.LiveEvent;
import com.google.android.apps.youtube.datalib.legacy.model.Page;

import java.util.Iterator;

final class LiveEventCacheWriter implements CacheWriter {
    private LiveEventCacheWriter(DefaultGDataClient owner) {
        this.owner = owner;
    }

    LiveEventCacheWriter(DefaultGDataClient owner, byte unused) {
        this(owner);
    }

    final DefaultGDataClient owner;

    @Override
    public final void write(Object key, Object value, Cache cache) {
        Timestamped timestamped = (Timestamped)value;
        Iterator iterator = ((Page) timestamped.element).iterator();

        while(iterator.hasNext()) {
            LiveEvent event = (LiveEvent)iterator.next();
            GDataRequestFactory factory = this.owner.requestFactory;
            long timestamp = timestamped.timestamp;
            // An empty page writes nothing; two events with the same selfUri produce the same key.
            cache.put(GDataRequestFactory.uriRequest(event.selfUri), new Timestamped(event, timestamp));
        }
    }
}
