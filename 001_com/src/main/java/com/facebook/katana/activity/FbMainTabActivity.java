/*
 * Uses a bare FrameLayout as its content and adds a NewsFeedFragment, tagged "news_feed", through
 * the tab fragment manager. It passes each lifecycle step to every FbActivityListener the injector
 * returns, and fetches that set anew on each callback.
 */
package com.facebook.katana.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.facebook.R;
import com.facebook.base.activity.FragmentBasedTabActivity;
import com.facebook.common.activitylistener.FbActivityListener;
import com.facebook.feed.ui.NewsFeedFragment;
import com.facebook.inject.FbInjector;

/**
 * The app's main tab Activity, the screen the launcher opens; its first tab is the news feed. The
 * parts' activity listeners hear it created, resume and pause.
 */
public class FbMainTabActivity extends FragmentBasedTabActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout content = new FrameLayout(this);
    content.setId(R.id.main_tab_content);
    setContentView(content);
    // Skipped when rebuilding from saved state, so a re-created activity does not add a second
    // news feed fragment on top of any it restores.
    if (savedInstanceState == null) {
      getTabFragmentManager().beginTransaction()
          .add(R.id.main_tab_content, new NewsFeedFragment(), "news_feed")
          .commit();
    }
    for (FbActivityListener listener : activityListeners()) {
      listener.onActivityCreate(this, savedInstanceState);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    for (FbActivityListener listener : activityListeners()) {
      listener.onActivityResume(this);
      // Each listener gets two resume calls, in this order, and only after the superclass has
      // resumed.
      listener.onResume(this);
    }
  }

  @Override
  protected void onPause() {
    // Listeners pause before the superclass does, the mirror of resume, where they run after it.
    for (FbActivityListener listener : activityListeners()) {
      listener.onPause(this);
    }
    super.onPause();
  }

  private Iterable<FbActivityListener> activityListeners() {
    // Looked up on every call, so the activity keeps no list of listeners of its own.
    return FbInjector.getInjector(this).getInstances(FbActivityListener.class);
  }
}
