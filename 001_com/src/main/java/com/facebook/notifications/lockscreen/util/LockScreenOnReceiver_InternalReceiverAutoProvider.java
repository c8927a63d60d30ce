/*
 * Gives a new InternalReceiver on each get; the receiver takes nothing from the injector.
 */
package com.facebook.notifications.lockscreen.util;

import com.facebook.inject.AbstractProvider;

public final class LockScreenOnReceiver_InternalReceiverAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new LockScreenOnReceiver.InternalReceiver();
  }
}
