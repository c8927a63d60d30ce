/*
 * Background task that starts the operation service's fetch-chat-contexts operation. It is gated
 * so it runs only when the feature flag is on, the rate limiter allows it, the dynamic contact
 * cache holds no chat contexts, and the app is in the foreground. The scheduler reads getTags and
 * getPrerequisites (network connectivity and a logged-in user), asks shouldRun, then calls
 * runTask. runTask claims the rate-limiter slot, starts the operation and returns a callback
 * object attached to the operation's future as the task's result.
 */
package com.facebook.contacts.background;

import android.os.Bundle;

import com.facebook.backgroundtasks.AbstractBackgroundTask;
import com.facebook.backgroundtasks.BackgroundResult;
import com.facebook.backgroundtasks.BackgroundTask$Prerequisite;
import com.facebook.backgroundtasks.SimpleBackgroundResultFutureCallback;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.ratelimiter.RateLimiter;
import com.facebook.common.time.Clock;
import com.facebook.contacts.cache.DynamicContactDataCache;
import com.facebook.contacts.database.ContactsTaskTag;
import com.facebook.contacts.server.ContactsOperationTypes;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.BlueServiceOperationFactory$OperationFuture;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.lang.annotation.Annotation;
import java.util.EnumSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class FetchChatContextsBackgroundTask extends AbstractBackgroundTask {
    /**
     * Class passed to the result callback as its tag.
     */
    private static final Class<?> TAG = FetchChatContextsBackgroundTask.class;
    private final Provider<Boolean> isChatContextEnabledProvider;
    private final Provider<DynamicContactDataCache> dynamicContactDataCacheProvider;
    private final BlueServiceOperationFactory operationFactory;
    private final AppStateManager appStateManager;
    private final Clock clock;
    private final RateLimiter rateLimiter;

    @Inject
    public FetchChatContextsBackgroundTask(Provider<Boolean> isChatContextEnabledProvider, Provider<DynamicContactDataCache> dynamicContactDataCacheProvider, BlueServiceOperationFactory operationFactory, AppStateManager appStateManager, Clock clock) {
        super("FETCH_CHAT_CONTEXTS");
        this.isChatContextEnabledProvider = isChatContextEnabledProvider;
        this.dynamicContactDataCacheProvider = dynamicContactDataCacheProvider;
        this.operationFactory = operationFactory;
        this.appStateManager = appStateManager;
        this.clock = clock;
        // Allows one run per 300000 ms (five minutes) on the injected clock; shouldRun only
        // queries it through isAllowed, while runTask calls tryAcquire.
        this.rateLimiter = new RateLimiter(this.clock, 1, 300000L);
    }

    @Override
    public final Set<Class<? extends Annotation>> getTags() {
        return ImmutableSet.of(ContactsTaskTag.class);
    }

    @Override
    public final boolean shouldRun() {
        // Checks short-circuit in order: feature flag, limiter, cache contents (read through its
        // provider on each call), then foreground state; the first failing check returns false.
        if (!this.isChatContextEnabledProvider.get().booleanValue() || !this.rateLimiter.isAllowed() || this.dynamicContactDataCacheProvider.get().hasChatContexts() || !this.appStateManager.isAppForegrounded()) {
            return false;
        }
        return true;
    }

    @Override
    public final Set<BackgroundTask$Prerequisite> getPrerequisites() {
        return EnumSet.of(BackgroundTask$Prerequisite.NETWORK_CONNECTIVITY, BackgroundTask$Prerequisite.USER_LOGGED_IN);
    }

    @Override
    public final ListenableFuture<BackgroundResult> runTask() {
        // If no slot can be acquired, no operation starts and null is returned instead of a
        // future, so callers of runTask must handle null.
        if (!this.rateLimiter.tryAcquire()) {
            return null;
        }
        // An empty Bundle is passed, so this task supplies no parameters to the operation; start()
        // launches it and yields its future.
        BlueServiceOperationFactory$OperationFuture future = this.operationFactory.newInstance(ContactsOperationTypes.FETCH_CHAT_CONTEXTS, new Bundle()).start();
        SimpleBackgroundResultFutureCallback simpleBackgroundResultFutureCallback = new SimpleBackgroundResultFutureCallback(TAG);
        // With directExecutor the callback runs on whichever thread completes the operation
        // future. The same object is returned as the ListenableFuture<BackgroundResult>, so the
        // task's result is whatever that callback produces when the operation finishes.
        Futures.addCallback(future, simpleBackgroundResultFutureCallback, MoreExecutors.directExecutor());
        return simpleBackgroundResultFutureCallback;
    }
}
