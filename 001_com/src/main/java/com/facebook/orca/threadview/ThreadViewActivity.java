/*
 * Hosts one ThreadViewFragment in a container built in code, passing the intent's thread id.
 */
package com.facebook.orca.threadview;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.facebook.R;

/** The thread view screen: the thread named by EXTRA_THREAD_ID. */
public class ThreadViewActivity extends FragmentActivity {
  public static final String EXTRA_THREAD_ID = "thread_id";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout container = new FrameLayout(this);
    container.setId(R.id.thread_view_container);
    setContentView(container);
    // After recreation the fragment manager restores the tagged fragment itself, so this check
    // avoids adding a duplicate.
    if (getSupportFragmentManager().findFragmentByTag("thread_view") == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.thread_view_container,
          ThreadViewFragment.create(getIntent().getStringExtra(EXTRA_THREAD_ID)), "thread_view")
          .commitNow();
    }
  }
}
