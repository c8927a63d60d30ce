/*
 * Copies every playlist on a cached page into its own entry, keyed by the playlist request the
 * owner's factory builds from the playlist's contentUri, with the page's timestamp carried over so
 * the copies age with the page.
 */
package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.cache.Cache;
import com.google.android.apps.youtube.common.cache.CacheWriter;
import com.google.android.apps.youtube.core.async.Timestamped;
import com.google.android.apps.youtube.datalib.legacy.model.Page;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;

import java.util.Iterator;

final class PlaylistCacheWriter implements CacheWriter {
    final DefaultGDataClient owner;

    private PlaylistCacheWriter(DefaultGDataClient owner) {
        this.owner = owner;
    }

    PlaylistCacheWriter(DefaultGDataClient owner, byte unused) {
        this(owner);
    }

    @Override
    public final void write(Object key, Object value, Cache cache) {
        Timestamped timestamped = (Timestamped)value;
        Iterator iterator = ((Page) timestamped.element).iterator();

        // An empty page writes nothing.
        while(iterator.hasNext()) {
            Playlist playlist = (Playlist)iterator.next();
            cache.put(this.owner.requestFactory.playlistRequest(playlist.contentUri), new Timestamped(playlist, timestamped.timestamp));
        }
    }
}
