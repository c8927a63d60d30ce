/*
 * Marks a thread read or unread in two steps. It first writes a copy of the summary with the
 * unread flag set into the threads cache and tells the screens about that one thread, then starts
 * the server operation and returns its future without waiting. Screens show the change before the
 * server answers.
 */
package com.facebook.orca.cache;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.BlueServiceOperationFactory$OperationFuture;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.orca.app.MessagesBroadcaster;
import com.facebook.orca.server.OperationTypes;

/**
 * Marks a thread read (or unread): the cache shows it at once, the messages queue tells the
 * server.
 */
public class ReadThreadManager {
  private final MessagesBroadcaster messagesBroadcaster;
  private final BlueServiceOperationFactory operationFactory;
  private final ThreadsCache threadsCache;

  public ReadThreadManager(MessagesBroadcaster messagesBroadcaster,
      BlueServiceOperationFactory operationFactory, ThreadsCache threadsCache) {
    this.messagesBroadcaster = messagesBroadcaster;
    this.operationFactory = operationFactory;
    this.threadsCache = threadsCache;
  }

  public BlueServiceOperationFactory$OperationFuture markThreadRead(ThreadSummary thread,
      boolean read) {
    // The read argument is inverted into the unread flag, e.g. read=true stores unread=false.
    // Nothing here puts the old summary back if the operation later fails.
    threadsCache.updateThreadSummary(
        ThreadSummary.newBuilder().setFrom(thread).setUnread(!read).build());
    messagesBroadcaster.broadcastThreadUpdated(thread.threadId);
    Bundle params = new Bundle();
    params.putString("threadId", thread.threadId);
    params.putBoolean("read", read);
    return operationFactory.newOperation(OperationTypes.MARK_THREAD_READ, params).start();
  }
}
