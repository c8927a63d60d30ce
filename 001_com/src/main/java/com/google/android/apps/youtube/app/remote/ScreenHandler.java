package com.google.android.apps.youtube.app.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/**
 * Finds the TV screen showing a pairing code through the TV-remote library's cloud lookup, on the
 * main thread: the callback hears the screen found, or the failure once the lookup has not
 * answered within the timeout (a failed lookup is only heard as that timeout).
 */
public final class ScreenHandler extends Handler {
  static final int MESSAGE_TIMEOUT = 1;
  static final long TIMEOUT_MILLIS = 10000;

  private final Context context;
  private final YouTubeTvScreensMonitor screensMonitor;
  final TvScreenCallback callback;

  public ScreenHandler(Context context, YouTubeTvScreensMonitor screensMonitor,
      TvScreenCallback callback) {
    super(Looper.getMainLooper());
    this.context = Preconditions.checkNotNull(context);
    this.screensMonitor = Preconditions.checkNotNull(screensMonitor);
    this.callback = Preconditions.checkNotNull(callback);
  }

  public void findScreen(String pairingCode) {
    removeMessages(MESSAGE_TIMEOUT);
    sendEmptyMessageDelayed(MESSAGE_TIMEOUT, TIMEOUT_MILLIS);
    screensMonitor.lookupCloudScreen(pairingCode, new ScreenFoundCallback(this, context));
  }

  /** A screen was found before the timeout: the callback hears it. */
  void onScreenFound(YouTubeTvScreen screen) {
    if (hasMessages(MESSAGE_TIMEOUT)) {
      removeMessages(MESSAGE_TIMEOUT);
      callback.onScreen(screen);
    }
  }

  @Override public void handleMessage(Message message) {
    if (message.what == MESSAGE_TIMEOUT) {
      callback.onFailure();
    }
  }
}
