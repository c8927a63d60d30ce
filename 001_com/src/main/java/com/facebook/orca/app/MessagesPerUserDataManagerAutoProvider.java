/*
 * Provider that builds a MessagesPerUserDataManager by fetching its four constructor arguments
 * from the injector, in constructor order. Each get() call constructs a new instance, and the
 * provider keeps no state between calls.
 */
package com.facebook.orca.app;

import com.facebook.inject.AbstractProvider;
import com.facebook.orca.cache.ThreadDisplayCache;
import com.facebook.orca.cache.ThreadsCache;
import com.facebook.orca.database.DbMessageCache;
import com.facebook.orca.database.ThreadsDatabaseCleaner;

public final class MessagesPerUserDataManagerAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return createMessagesPerUserDataManager();
    }

    private MessagesPerUserDataManager createMessagesPerUserDataManager() {
        return new MessagesPerUserDataManager((ThreadsDatabaseCleaner) getInstance(ThreadsDatabaseCleaner.class),
                (DbMessageCache) getInstance(DbMessageCache.class), (ThreadsCache) getInstance(ThreadsCache.class),
                (ThreadDisplayCache) getInstance(ThreadDisplayCache.class));
    }
}
