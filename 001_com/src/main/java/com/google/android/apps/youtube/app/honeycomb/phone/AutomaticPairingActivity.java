package com.google.android.apps.youtube.app.honeycomb.phone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.app.remote.RemoteControlManager;
import com.google.android.apps.youtube.app.remote.RemoteEventListener;
import com.google.android.apps.youtube.app.remote.YouTubeTvScreen;
import com.google.android.apps.youtube.app.remote.YouTubeTvScreensMonitor;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.youtube.R;

/**
 * Opened from a TV's pairing request (extra "pairing_code"): pairs the TV showing the code and
 * plays on it; once connected the post-pairing page opens unless the TV starts a video first,
 * which then opens on the watch page. A TV that cannot be reached is an error dialog.
 */
public class AutomaticPairingActivity extends YouTubeActivity {
  public static final String EXTRA_PAIRING_CODE = "pairing_code";

  Analytics analytics;
  RemoteControlManager routeController;
  RemoteControl remoteControl;
  RemoteEventListener remoteListener;
  PairingTimeoutHandler handler;
  AppSettings appSettings;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView status = new TextView(this);
    status.setText(R.string.automatic_pairing);
    status.setPadding(24, 24, 24, 24);
    setContentView(status);
    YouTubeApplication application = (YouTubeApplication) getApplication();
    analytics = application.getAnalytics();
    routeController = application.getAppComponent().getRemoteControlManager();
    remoteControl = application.getRemoteControl();
    appSettings = getAppSettings();
    handler = new PairingTimeoutHandler(this);
    remoteListener = new PairingRemoteListener(this, (byte) 0);
    remoteControl.addListener(remoteListener);
    final YouTubeTvScreensMonitor screensClient = application.getScreensClient();
    // The TV showing the code is paired under its own name, then chosen.
    screensClient.lookupScreen(getIntent().getStringExtra(EXTRA_PAIRING_CODE),
        ImageLoaders.wrap(this, new Callback() {
          @Override public void onError(Object request, Exception error) {
            access$1000(AutomaticPairingActivity.this);
          }

          @Override public void onResponse(Object request, Object result) {
            YouTubeTvScreen screen = (YouTubeTvScreen) result;
            screensClient.addScreen(screen, screen.getScreenName(), ImageLoaders.wrap(
                AutomaticPairingActivity.this, new MdxPairingCallback(AutomaticPairingActivity.this)));
          }
        }));
  }

  @Override protected void onDestroy() {
    handler.removeMessages(10000);
    remoteControl.removeListener(remoteListener);
    super.onDestroy();
  }

  /** The TV could not be found or reached: the error dialog offers the home page. */
  static void access$1000(AutomaticPairingActivity activity) {
    activity.analytics.logEvent("MDXPushNotificationPairingFailed");
    ConnectionErrorDialogFragment dialog = new ConnectionErrorDialogFragment();
    dialog.show(activity.getSupportFragmentManager(), "connection_error");
  }

  /** Tells the user the TV could not be reached. */
  public static class ConnectionErrorDialogFragment extends DialogFragment {
    AutomaticPairingActivity pairingActivity;

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
      pairingActivity = (AutomaticPairingActivity) getActivity();
      Dialog dialog = new AlertDialog.Builder(getActivity())
          .setMessage(R.string.remote_connection_failed)
          .setPositiveButton(R.string.go_home, new ConnectionErrorHomeClickListener(this))
          .create();
      return dialog;
    }

    @Override public void onCancel(android.content.DialogInterface dialog) {
      super.onCancel(dialog);
      new ConnectionErrorCancelListener(this).onCancel(dialog);
    }
  }
}
