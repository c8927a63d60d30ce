/*
 * Base for the queue-loading callbacks. It holds the target PlaylistQueue, the RemoteControl to
 * use, and the start offset that subclasses copy and then adjust as they filter results.
 */
package com.google.android.apps.youtube.app.remote;

import com.google.android.apps.youtube.common.callback.Callback;

abstract class RemoteCallback implements Callback {
  protected final RemoteControl control;
  protected final int offset;
  final PlaylistQueue queue;

  RemoteCallback(PlaylistQueue queue, RemoteControl control, int offset, byte b) {
    this(queue, control, offset);
  }

  private RemoteCallback(PlaylistQueue queue, RemoteControl control, int offset) {
    this.queue = queue;
    this.offset = offset;
    this.control = control;
  }
}
