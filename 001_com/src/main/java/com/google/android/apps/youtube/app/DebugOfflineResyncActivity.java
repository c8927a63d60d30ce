/*
 * Builds a vertical column of three buttons (sync now, expire all, resync), each with a listener
 * that receives this activity. It also lets those listeners start a fresh sync task or expire
 * every video in the app's offline store.
 */
package com.google.android.apps.youtube.app;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.datalib.offline.OfflineStore;

/**
 * Debug screen of the offline sync: run a sync, expire every saved video (so that it must be
 * synced before it plays again), and resync.
 */
public class DebugOfflineResyncActivity extends Activity {

  AsyncTask expireAllTask;
  AsyncTask resyncTask;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    expireAllTask = new ResetExpiryTask(this);
    resyncTask = new PerformSyncTask(this);
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.addView(button("Sync now", new SyncClickListener(this)));
    root.addView(button("Expire all", new ExpireAllClickListener(this)));
    root.addView(button("Resync", new ResyncClickListener(this)));
    setContentView(root);
  }

  private Button button(String text, android.view.View.OnClickListener listener) {
    Button button = new Button(this);
    button.setText(text);
    button.setOnClickListener(listener);
    return button;
  }

  /**
   * A new task is built on each call because an Android AsyncTask can execute only once. Calling
   * execute again on resyncTask would throw.
   */
  void startSync() {
    new PerformSyncTask(this).execute();
  }

  /**
   * Reaches the offline store through the application's component and casts it to OfflineStore
   * before expiring all saved videos.
   */
  static void resetExpiry(DebugOfflineResyncActivity activity) {
    ((OfflineStore) ((YouTubeApplication) activity.getApplication()).getAppComponent()
        .getOfflineStore()).expireAll();
  }
}
