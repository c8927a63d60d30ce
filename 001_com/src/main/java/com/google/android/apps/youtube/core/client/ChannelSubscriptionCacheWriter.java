/*
 * Copies channel subscriptions from a cached page of subscriptions into separate cache entries,
 * each keyed by the channel request the owning client's request factory builds from the
 * subscription title and stamped with the page's timestamp.
 */
package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.cache.Cache;
import com.google.android.apps.youtube.common.cache.CacheWriter;
import com.google.android.apps.youtube.core.async.Timestamped;
import com.google.android.apps.youtube.datalib.legacy.model.Page;
import com.google.android.apps.youtube.datalib.legacy.model.Subscription;

import java.util.Iterator;

final class ChannelSubscriptionCacheWriter implements CacheWriter {
    final DefaultGDataClient owner;

    private ChannelSubscriptionCacheWriter(DefaultGDataClient owner) {
        this.owner = owner;
    }

    ChannelSubscriptionCacheWriter(DefaultGDataClient owner, byte unused) {
        this(owner);
    }

    @Override
    public final void write(Object key, Object value, Cache cache) {
        Timestamped timestamped = (Timestamped)value;
        Iterator iterator = ((Page) timestamped.element).iterator();

        while(iterator.hasNext()) {
            Subscription subscription = (Subscription)iterator.next();
            // Only CHANNEL subscriptions are copied; every other type is skipped, so a page with
            // none of them writes nothing.
            if(subscription.type == Subscription.Type.CHANNEL) {
                cache.put(this.owner.requestFactory.channelRequest(subscription.title), new Timestamped(subscription, timestamped.timestamp));
            }
        }
    }
}
