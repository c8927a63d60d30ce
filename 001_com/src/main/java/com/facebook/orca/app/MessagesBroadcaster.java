/*
 * Sends local broadcasts through the injected manager, in two kinds: one intent names a single
 * thread by its id, the other carries no extras and stands for a change across a folder. Receivers
 * filter on the two action strings and read the thread id from the extra.
 */
package com.facebook.orca.app;

import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Tells the app's screens that messaging data changed: a thread's summary or messages, or a
 * folder's list of threads.
 */
public class MessagesBroadcaster {
  /**
   * Receivers match on these exact strings, so a listener registered with an old value stops
   * hearing once they change.
   */
  public static final String ACTION_THREAD_UPDATED = "com.facebook.orca.ACTION_THREAD_UPDATED";
  public static final String ACTION_THREADS_UPDATED = "com.facebook.orca.ACTION_THREADS_UPDATED";
  public static final String EXTRA_THREAD_ID = "thread_id";

  private final FbBroadcastManager localBroadcastManager;

  @Inject
  public MessagesBroadcaster(@LocalBroadcast FbBroadcastManager localBroadcastManager) {
    this.localBroadcastManager = localBroadcastManager;
  }

  /**
   * Builds a new instance on each call from the manager bound under LocalBroadcast; no instance is
   * kept.
   */
  public static MessagesBroadcaster getInstance(InjectorLike injector) {
    return new MessagesBroadcaster(
        injector.getInstance(FbBroadcastManager.class, LocalBroadcast.class));
  }

  public void broadcastThreadUpdated(String threadId) {
    Intent intent = new Intent(ACTION_THREAD_UPDATED);
    intent.putExtra(EXTRA_THREAD_ID, threadId);
    localBroadcastManager.sendBroadcast(intent);
  }

  public void broadcastThreadsUpdated() {
    localBroadcastManager.sendBroadcast(new Intent(ACTION_THREADS_UPDATED));
  }
}
