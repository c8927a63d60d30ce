/*
 * Builds the FeedUnitPartialCache for injection. It reads the story and feedback cache sizes bound
 * under their annotations and shrinks both on low-memory devices. It then passes them to the cache
 * constructor together with thread utilities, the two database handlers, a lazily resolved error
 * reporter and an LRU cache factory.
 */
package com.facebook.api.feedcache.db;

import com.facebook.api.feed.annotation.FeedbackDbCacheSize;
import com.facebook.api.feed.annotation.StoryDbCacheSize;
import com.facebook.cache.TrackedLruCache$Factory;
import com.facebook.common.diagnostics.VMMemoryInfo;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.Lazy;

class FeedDbCacheModule$FeedUnitPartialCacheProvider extends AbstractProvider {
    private FeedDbCacheModule$FeedUnitPartialCacheProvider() {
    }

    // Lets the module create this provider while the no-argument constructor stays private.
    FeedDbCacheModule$FeedUnitPartialCacheProvider(byte marker) {
        this();
    }

    @Override
    public final Object get() {
        return provideCache();
    }

    private FeedUnitPartialCache provideCache() {
        VMMemoryInfo memoryInfo = (VMMemoryInfo) VMMemoryInfo.getInstance();
        int storyCacheSize = ((Integer) getAnnotatedInstance(Integer.class, StoryDbCacheSize.class)).intValue();
        int feedbackCacheSize = ((Integer) getAnnotatedInstance(Integer.class, FeedbackDbCacheSize.class)).intValue();
        // Low-memory devices get a third of the configured cache sizes.
        if (memoryInfo.isLowMemory()) {
            // Integer division truncates: a configured size of 100 becomes 33, and any size below
            // 3 becomes 0.
            storyCacheSize /= 3;
            feedbackCacheSize /= 3;
        }
        // The story size comes before the feedback size in the argument list; both are int, so
        // swapping them would still compile.
        return new FeedUnitPartialCache((Lazy) DefaultAndroidThreadUtil.getLazyInstance(this), (DbFeedbackHandler) DbFeedbackHandler.getInstance(this), (DbFeedUnitPartialHandler) DbFeedUnitPartialHandler.getInstance(this), storyCacheSize, feedbackCacheSize, getLazy(FbErrorReporter.class), (TrackedLruCache$Factory) getInstance(TrackedLruCache$Factory.class));
    }
}
