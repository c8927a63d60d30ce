/*
 * Per-user holder, annotated @UserScoped, that receives a threads database cleaner, a database
 * message cache, a threads cache and a thread display cache through its @Inject constructor. It
 * keeps each one in a final field that is set once. MessagesPerUserDataManagerAutoProvider builds
 * it by fetching the same four types from the injector.
 */
package com.facebook.orca.app;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.orca.cache.ThreadDisplayCache;
import com.facebook.orca.cache.ThreadsCache;
import com.facebook.orca.database.DbMessageCache;
import com.facebook.orca.database.ThreadsDatabaseCleaner;

import javax.inject.Inject;

@UserScoped
public class MessagesPerUserDataManager {
    private final ThreadsDatabaseCleaner threadsDatabaseCleaner;
    private final DbMessageCache dbMessageCache;
    private final ThreadsCache threadsCache;
    private final ThreadDisplayCache threadDisplayCache;

    @Inject
    public MessagesPerUserDataManager(ThreadsDatabaseCleaner threadsDatabaseCleaner, DbMessageCache dbMessageCache,
            ThreadsCache threadsCache, ThreadDisplayCache threadDisplayCache) {
        this.threadsDatabaseCleaner = threadsDatabaseCleaner;
        this.dbMessageCache = dbMessageCache;
        this.threadsCache = threadsCache;
        this.threadDisplayCache = threadDisplayCache;
    }
}
