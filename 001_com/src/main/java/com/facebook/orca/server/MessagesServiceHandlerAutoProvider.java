/*
 * Constructs a MessagesServiceHandler by pulling each of its thirteen collaborators from the
 * injector this provider belongs to. MessagesServiceModule binds the handler type to this
 * provider, and the queue's handler binding links to that type, so both are built here. Each get()
 * call returns a new handler object.
 */
package com.facebook.orca.server;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;
import com.facebook.orca.app.MessagesBroadcaster;
import com.facebook.orca.cache.ThreadsCache;
import com.facebook.orca.cache.ThreadsCacheUpdateRateLimiter;
import com.facebook.orca.database.DbClock;
import com.facebook.orca.database.DbThreadsStore;
import com.facebook.orca.protocol.methods.FetchThreadListMethod;
import com.facebook.orca.protocol.methods.FetchThreadMethod;
import com.facebook.orca.protocol.methods.SendMessageMethod;
import com.facebook.orca.protocol.methods.UpdateThreadMethod;
import com.facebook.orca.threads.MessagesCollectionMerger;
import com.facebook.orca.threads.ThreadSummaryStitching;
import com.facebook.user.model.User;

/** Builds the messages queue's handler with the logged-in user's cache, anew for each run. */
public final class MessagesServiceHandlerAutoProvider extends AbstractProvider<MessagesServiceHandler> {
  @Override
  public final MessagesServiceHandler get() {
    // Arguments are matched to the MessagesServiceHandler constructor by position, so the order
    // here must follow that constructor exactly. The method runner and the logged-in user are
    // passed as providers rather than values, so they are resolved only when the handler calls
    // get() on them, not when it is built.
    return new MessagesServiceHandler(SingleMethodRunnerImpl.getProvider(this),
        getInstance(ThreadsCache.class), getInstance(ThreadsCacheUpdateRateLimiter.class),
        getInstance(DbThreadsStore.class), ThreadSummaryStitching.getInstance(this),
        MessagesCollectionMerger.getInstance(this),
        getInstance(MessagesBroadcaster.class), getProvider(User.class, LoggedInUser.class),
        DbClock.getInstance(this), getInstance(FetchThreadListMethod.class),
        getInstance(FetchThreadMethod.class), getInstance(SendMessageMethod.class),
        getInstance(UpdateThreadMethod.class));
  }
}
