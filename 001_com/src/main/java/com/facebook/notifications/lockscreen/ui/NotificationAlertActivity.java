/*
 * Shows the text passed under NOTIFICATION_TEXT in the launching Intent as a single TextView, in a
 * window flagged so it can appear on top of the lock screen.
 */
package com.facebook.notifications.lockscreen.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.inject.FbInjector;

/** A pushed notification over the lock screen: its text ("notification_text"). */
public class NotificationAlertActivity extends Activity {
  public static final String NOTIFICATION_TEXT = "notification_text";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs before the window and view are set up.
    FbInjector.getInjector(this).injectComponent(this);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    TextView text = new TextView(this);
    // A missing extra gives null, which the TextView shows as empty text.
    text.setText(getIntent().getStringExtra(NOTIFICATION_TEXT));
    setContentView(text);
  }
}
