package com.facebook.orca.threadlist;

import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.facebook.R;

/** The part of the thread list's Activity that puts the thread list fragment on its screen. */
public class ThreadListActivityDelegate {
  private final FragmentActivity activity;

  public ThreadListActivityDelegate(FragmentActivity activity) {
    this.activity = activity;
  }

  public void onCreate() {
    FrameLayout container = new FrameLayout(activity);
    container.setId(R.id.thread_list_container);
    activity.setContentView(container);
    if (activity.getSupportFragmentManager().findFragmentByTag("thread_list") == null) {
      activity.getSupportFragmentManager().beginTransaction()
          .add(container.getId(), new ThreadListFragment(), "thread_list").commitNow();
    }
  }
}
