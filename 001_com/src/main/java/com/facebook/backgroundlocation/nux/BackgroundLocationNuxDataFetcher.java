/*
 * Starts and memoizes four asynchronous requests used by the background-location onboarding flow:
 * a local scan for the current user on the injected executor, plus three service operations that
 * fetch the onboarding state, mark it seen and mark it dismissed. Each method creates its future
 * on the first call and returns that same future afterwards, so per fetcher instance each request
 * is issued once. fetchAll simply triggers all four without waiting on any result.
 */
package com.facebook.backgroundlocation.nux;

import android.os.Bundle;

import com.facebook.backgroundlocation.nux.server.BackgroundLocationNuxMethodsServiceHandler;
import com.facebook.contacts.iterator.UserIterator;
import com.facebook.contacts.iterator.UserIterators;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.ContextScoped;
import com.facebook.user.model.User;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;

import javax.inject.Inject;

@ContextScoped
public class BackgroundLocationNuxDataFetcher {
    private final BlueServiceOperationFactory operationFactory;
    private final ListeningExecutorService executorService;
    private ListenableFuture<OperationResult> markSeenFuture;
    private ListenableFuture<User> currentUserFuture;
    private final UserIterators userIterators;
    private ListenableFuture<OperationResult> fetchStateFuture;
    private ListenableFuture<OperationResult> markDismissedFuture;

    @Inject
    public BackgroundLocationNuxDataFetcher(UserIterators userIterators, ListeningExecutorService executorService, BlueServiceOperationFactory operationFactory) {
        this.userIterators = userIterators;
        this.executorService = executorService;
        this.operationFactory = operationFactory;
    }

    /**
     * Each call returns at once with a future, so the four requests run concurrently; none waits
     * on another's result.
     */
    public final void fetchAll() {
        fetchCurrentUser();
        fetchNuxState();
        markNuxSeen();
        markNuxDismissed();
    }

    public final ListenableFuture<User> fetchCurrentUser() {
        // Memoized: a second call returns the stored future even if it already completed or
        // failed.
        if (this.currentUserFuture != null) {
            return this.currentUserFuture;
        }
        this.currentUserFuture = this.executorService.submit(new Callable<User>() {
            @Override
            public User call() {
                // Runs on the executor thread and walks users from a new query until one reports
                // isCurrentUser.
                UserIterator iterator = userIterators.newQuery().iterator();
                try {
                    while (iterator.hasNext()) {
                        User user = iterator.nextUser();
                        if (user.isCurrentUser()) {
                            return user;
                        }
                    }
                    // An empty result or no matching user completes the future with null rather
                    // than failing it.
                    return null;
                } finally {
                    if (iterator != null) {
                        iterator.close();
                    }
                }
            }
        });
        return this.currentUserFuture;
    }

    public final ListenableFuture<OperationResult> fetchNuxState() {
        if (this.fetchStateFuture != null) {
            return this.fetchStateFuture;
        }
        // The operation takes an empty Bundle, meaning no parameters; start() returns a future of
        // its result.
        this.fetchStateFuture = this.operationFactory.newOperation(BackgroundLocationNuxMethodsServiceHandler.FETCH_NUX_STATE, new Bundle()).start();
        return this.fetchStateFuture;
    }

    public final ListenableFuture<OperationResult> markNuxSeen() {
        if (this.markSeenFuture != null) {
            return this.markSeenFuture;
        }
        // Same pattern as fetchNuxState, with its own cached future.
        this.markSeenFuture = this.operationFactory.newOperation(BackgroundLocationNuxMethodsServiceHandler.MARK_NUX_SEEN, new Bundle()).start();
        return this.markSeenFuture;
    }

    public final ListenableFuture<OperationResult> markNuxDismissed() {
        if (this.markDismissedFuture != null) {
            return this.markDismissedFuture;
        }
        // Issued alongside markNuxSeen by fetchAll, independent of any user action in the flow.
        this.markDismissedFuture = this.operationFactory.newOperation(BackgroundLocationNuxMethodsServiceHandler.MARK_NUX_DISMISSED, new Bundle()).start();
        return this.markDismissedFuture;
    }
}
