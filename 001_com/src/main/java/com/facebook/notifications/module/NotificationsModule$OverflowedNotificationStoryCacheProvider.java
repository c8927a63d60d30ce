/*
 * Builds the NotificationStoryCache bound under OverflowedNotificationCache. It pairs a thread
 * util, a memory manager and an error reporter from the injector with a fixed cache name and table
 * name. Only those two strings set it apart from the regular story cache provider.
 */
package com.facebook.notifications.module;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.memory.MemoryManager;
import com.facebook.inject.AbstractProvider;
import com.facebook.notifications.cache.NotificationStoryCache;

class NotificationsModule$OverflowedNotificationStoryCacheProvider extends AbstractProvider<NotificationStoryCache> {
    /**
     * These values are set in the constructor and differ from the strings used by the regular
     * cache provider. They are the only thing that keeps the two caches of the same type apart.
     */
    private final String cacheName;
    private final String tableName;

    private NotificationsModule$OverflowedNotificationStoryCacheProvider() {
        this.cacheName = "Notification.OverflowedNotificationStoryCache";
        this.tableName = "overflowed_notification_story_cache_entries";
    }

    NotificationsModule$OverflowedNotificationStoryCacheProvider(byte ignored) {
        this();
    }

    @Override
    public final NotificationStoryCache get() {
        return createStoryCache();
    }

    /**
     * Argument order must match the NotificationStoryCache constructor: thread util, cache name,
     * table name, memory manager, error reporter.
     */
    private NotificationStoryCache createStoryCache() {
        return new NotificationStoryCache((AndroidThreadUtil) DefaultAndroidThreadUtil.fromInjector(this), this.cacheName, this.tableName, (MemoryManager) MemoryManager.fromInjector(this), getInstance(FbErrorReporter.class));
    }
}
