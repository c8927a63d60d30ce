/*
 * Supplies the current position from the remote control's current video index, read again on each
 * call. The remote control is required at construction.
 */
package com.google.android.apps.youtube.app.adapter;

import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.common.fromguava.Preconditions;

public final class RemoteControlPositionProvider implements PositionProvider {
   private final RemoteControl remoteControl;

   public RemoteControlPositionProvider(RemoteControl remoteControl) {
      this.remoteControl = Preconditions.checkNotNull(remoteControl);
   }

   @Override
   public final int getCurrentPosition() {
      return this.remoteControl.getCurrentVideoIndex();
   }
}
