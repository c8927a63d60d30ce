/*
 * Starts the save-draft operation with the thread's id and the draft text in a bundle, and returns
 * its future without waiting. Unlike the read manager, it neither writes to the threads cache nor
 * sends a broadcast.
 */
package com.facebook.orca.cache;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.BlueServiceOperationFactory$OperationFuture;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.orca.server.OperationTypes;

/** Keeps the text the viewer left unsent in a thread, through the messages queue. */
public class SaveDraftManager {
  private final BlueServiceOperationFactory operationFactory;

  public SaveDraftManager(BlueServiceOperationFactory operationFactory) {
    this.operationFactory = operationFactory;
  }

  public BlueServiceOperationFactory$OperationFuture saveDraft(ThreadSummary thread,
      String draft) {
    Bundle params = new Bundle();
    params.putString("threadId", thread.threadId);
    // A null draft goes into the bundle as null.
    params.putString("draft", draft);
    return operationFactory.newOperation(OperationTypes.SAVE_DRAFT, params).start();
  }
}
