package com.facebook.base.activity;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

/**
 * An activity whose tabs are fragments; their fragment manager is the one that the tab fragments
 * use in place of their host's.
 */
public class FragmentBasedTabActivity extends FragmentActivity {
  public FragmentManager getTabFragmentManager() {
    return getSupportFragmentManager();
  }
}
