/*
 * Adds nothing to the async handler callback; its constructor is private, and the inherited wrap
 * and create build the async type.
 */
package com.google.android.apps.youtube.common.callback;

import android.os.Handler;

/** The same handler callback as {@link com.google.android.apps.youtube.common.async.HandlerCallback}. */
public final class HandlerCallback extends com.google.android.apps.youtube.common.async.HandlerCallback {

  private HandlerCallback(Handler handler, com.google.android.apps.youtube.common.async.Callback target) {
    super(handler, target);
  }
}
