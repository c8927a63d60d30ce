package com.google.android.apps.youtube.app.honeycomb.phone;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.remote.YouTubeTvScreen;
import com.google.android.apps.youtube.app.remote.YouTubeTvScreensMonitor;
import com.google.android.apps.youtube.app.ui.PairingListener;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.youtube.R;

/**
 * Pairs a TV screen by the code it shows: finds the screen, checks the name against the paired
 * screens (ScreenSelectionCallback), adds it (ScreenAddCallback), then plays on it and tells the
 * listener. A code no TV shows is refused with a message.
 */
final class ScreenSelector implements Callback {
  private final FragmentActivity activity;
  private final YouTubeTvScreensMonitor screensMonitor;
  private final PairingListener listener;
  private String screenName;

  ScreenSelector(FragmentActivity activity, PairingListener listener) {
    this.activity = activity;
    this.screensMonitor = ((YouTubeApplication) activity.getApplication()).getScreensClient();
    this.listener = listener;
  }

  void pair(String pairingCode, String name) {
    this.screenName = name;
    screensMonitor.lookupScreen(pairingCode.trim(), ImageLoaders.wrap(activity, this));
  }

  /** The code is not shown by any TV. */
  @Override public void onError(Object request, Exception error) {
    ToastUtil.show(activity, R.string.pairing_code_error, 1);
  }

  /** The TV showing the code: a name is checked against the paired screens before it is added. */
  @Override public void onResponse(Object request, Object result) {
    YouTubeTvScreen screen = (YouTubeTvScreen) result;
    String name = screenName == null || screenName.trim().isEmpty()
        ? screen.getScreenName() : screenName.trim();
    screensMonitor.getScreens(ImageLoaders.wrap(activity,
        new ScreenSelectionCallback(name, screen, this, screensMonitor, activity, (byte) 0)));
  }

  /** The screen was added: the app plays on it from now on. */
  void onScreenAdded(YouTubeTvScreen screen) {
    ((YouTubeApplication) activity.getApplication()).getAppComponent()
        .getRemoteControlManager().selectScreen(screen);
    listener.onPairingComplete();
  }
}
