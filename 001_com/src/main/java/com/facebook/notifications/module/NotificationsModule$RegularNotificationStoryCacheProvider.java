/*
 * Builds the NotificationStoryCache bound under RegularNotificationCache. It combines the
 * injector's thread util, memory manager and error reporter with its own cache name and table
 * name, which are distinct from the overflowed provider's.
 */
package com.facebook.notifications.module;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.memory.MemoryManager;
import com.facebook.inject.AbstractProvider;
import com.facebook.notifications.cache.NotificationStoryCache;

class NotificationsModule$RegularNotificationStoryCacheProvider extends AbstractProvider<NotificationStoryCache> {
    /**
     * These are fixed when the provider is constructed and passed to every cache that get()
     * creates. Changing them to match the overflowed provider would leave the two caches
     * indistinguishable.
     */
    private final String cacheName;
    private final String tableName;

    private NotificationsModule$RegularNotificationStoryCacheProvider() {
        this.cacheName = "Notification.NotificationStoryCache";
        this.tableName = "notification_story_cache_entries";
    }

    NotificationsModule$RegularNotificationStoryCacheProvider(byte ignored) {
        this();
    }

    @Override
    public final NotificationStoryCache get() {
        return createStoryCache();
    }

    /**
     * The parameters follow the constructor's order of thread util, name, table, memory manager
     * and error reporter.
     */
    private NotificationStoryCache createStoryCache() {
        return new NotificationStoryCache((AndroidThreadUtil) DefaultAndroidThreadUtil.fromInjector(this), this.cacheName, this.tableName, (MemoryManager) MemoryManager.fromInjector(this), getInstance(FbErrorReporter.class));
    }
}
