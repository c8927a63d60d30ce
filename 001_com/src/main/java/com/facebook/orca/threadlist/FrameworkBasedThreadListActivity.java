package com.facebook.orca.threadlist;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/** The thread list screen: the thread list fragment on its own. */
public class FrameworkBasedThreadListActivity extends FragmentActivity implements ThreadListActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    new ThreadListActivityDelegate(this).onCreate();
  }
}
