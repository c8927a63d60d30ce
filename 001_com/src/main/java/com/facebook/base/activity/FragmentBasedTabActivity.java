package com.facebook.base.activity;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.facebook.base.fragment.FragmentManagerHost;

/**
 * An activity whose tabs are fragments; their fragment manager is the one that the tab fragments
 * use in place of their host's.
 */
public class FragmentBasedTabActivity extends FragmentActivity implements FragmentManagerHost {
  public FragmentManager getTabFragmentManager() {
    return getSupportFragmentManager();
  }

  @Override
  public void dispatchHostUpdate() {
  }

  @Override
  public FragmentManager getHostFragmentManager() {
    return getSupportFragmentManager();
  }
}
