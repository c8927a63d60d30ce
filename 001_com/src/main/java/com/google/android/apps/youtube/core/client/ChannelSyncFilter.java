/*
 * A request factory built over a Volley queue, clock, app config and offline settings that adds a
 * fixed type id and a freshness test for cached items, using the clock inherited from the base
 * factory.
 */
package com.google.android.apps.youtube.core.client;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.cache.model.CachedItem;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.datalib.config.AppConfig;
import com.google.android.apps.youtube.datalib.request.BaseRequestFactory;
import com.google.android.apps.youtube.datalib.offline.OfflineSettings;

public final class ChannelSyncFilter extends BaseRequestFactory {
    public ChannelSyncFilter(RequestQueue requestQueue, Clock2 clock, AppConfig appConfig, OfflineSettings offlineSettings) {
        super(requestQueue, clock, appConfig, offlineSettings);
    }

    @Override
    public final int getTypeId() {
        return 57689788;
    }

    @Override
    public final boolean isValid(CachedItem cachedItem) {
        // The expiry must be strictly later than now: with expiry 1000 and now 1000 the item is
        // invalid, and with expiry 1001 it is still valid.
        return cachedItem.getExpiryMillis() > clock.currentTimeMillis();
    }
}
