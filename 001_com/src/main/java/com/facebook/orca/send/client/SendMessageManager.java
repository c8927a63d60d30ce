package com.facebook.orca.send.client;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.BlueServiceOperationFactory$OperationFuture;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.orca.server.OperationTypes;

import java.util.UUID;

import javax.inject.Inject;

/**
 * Sends the viewer's messages through the messages queue. Each gets an offline threading id, by
 * which its pending, sent or failed copy is known in its thread.
 */
public class SendMessageManager {
  private final BlueServiceOperationFactory operationFactory;

  @Inject
  public SendMessageManager(BlueServiceOperationFactory operationFactory) {
    this.operationFactory = operationFactory;
  }

  public BlueServiceOperationFactory$OperationFuture sendMessage(ThreadSummary thread,
      String text) {
    Bundle params = new Bundle();
    params.putString("threadId", thread.threadId);
    params.putString("text", text);
    params.putString("offlineThreadingId", UUID.randomUUID().toString());
    return operationFactory.newOperation(OperationTypes.SEND_MESSAGE, params).start();
  }
}
