/*
 * On any intent, whose contents it ignores, it injects itself and starts a FETCH_JEWEL_COUNT
 * operation with an empty bundle. It does not wait for the operation or read its result.
 */
package com.facebook.notifications.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.inject.FbInjector;
import com.facebook.notifications.server.OperationTypes;

/** Starts a fetch of the notifications jewel's count when it is asked to. */
public class JewelCountInitiateFetchReceiver extends BroadcastReceiver {
  private BlueServiceOperationFactory operationFactory;

  public void inject(BlueServiceOperationFactory operationFactory) {
    this.operationFactory = operationFactory;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The platform creates the receiver, so the factory is filled in here on each receive, before
    // the line below uses it.
    FbInjector.getInjector(context).injectComponent(this);
    operationFactory.newOperation(OperationTypes.FETCH_JEWEL_COUNT, new Bundle()).start();
  }
}
