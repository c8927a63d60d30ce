package com.facebook.orca.cache;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.BlueServiceOperationFactory$OperationFuture;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.orca.app.MessagesBroadcaster;
import com.facebook.orca.server.OperationTypes;

/**
 * Marks a thread as spam: the messages queue tells the server and takes the thread out of its folder in the
 * cache; the screens hear of it when it is done.
 */
public class SpamThreadManager {
  private final MessagesBroadcaster messagesBroadcaster;
  private final BlueServiceOperationFactory operationFactory;

  public SpamThreadManager(MessagesBroadcaster messagesBroadcaster,
      BlueServiceOperationFactory operationFactory) {
    this.messagesBroadcaster = messagesBroadcaster;
    this.operationFactory = operationFactory;
  }

  public BlueServiceOperationFactory$OperationFuture markThreadAsSpam(ThreadSummary thread) {
    Bundle params = new Bundle();
    params.putString("threadId", thread.threadId);
    BlueServiceOperationFactory$OperationFuture future =
        operationFactory.newOperation(OperationTypes.MARK_THREAD_SPAM, params).start();
    future.addListener(messagesBroadcaster::broadcastThreadsUpdated, Runnable::run);
    return future;
  }
}
