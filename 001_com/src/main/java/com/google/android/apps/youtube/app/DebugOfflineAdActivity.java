package com.google.android.apps.youtube.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.youtube.common.time.Clock;
import com.google.android.apps.youtube.datalib.offline.OfflineStore;

/**
 * Debug screen of the ads kept for offline: lists each saved video's ad breaks with their ads and
 * play counts, and each ad with its expiry in a list; resets the counts; makes every saved ad
 * expire now.
 */
public class DebugOfflineAdActivity extends Activity {

  OfflineStore offlineState;
  Clock clock;
  TextView adsView;
  DebugShowOfflineQueueActivity.QueueAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppComponent appComponent = ((YouTubeApplication) getApplication()).getAppComponent();
    offlineState = (OfflineStore) appComponent.getOfflineStore();
    clock = appComponent.getClock();
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    Button reset = new Button(this);
    reset.setText("Reset ad play counts");
    reset.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View view) {
        new ResetOfflineAdCountsTask(DebugOfflineAdActivity.this, (byte) 0).execute();
      }
    });
    root.addView(reset);
    Button expire = new Button(this);
    expire.setText("Expire ads now");
    expire.setOnClickListener(new DebugOfflineAdClickListener(this));
    root.addView(expire);
    adsView = new TextView(this);
    root.addView(adsView);
    ListView list = new ListView(this);
    adapter = new DebugShowOfflineQueueActivity.QueueAdapter(new ContextPresenterFactory(this));
    list.setAdapter(adapter);
    root.addView(list);
    setContentView(root);
    new LoadOfflineAdsTask(this, (byte) 0).execute(new Void[] {null});
  }
}
