package com.facebook.base.fragment;

import android.support.v4.app.FragmentManager;

public interface FragmentManagerHost {
  /**
   * FbFragment implements this by forwarding to its base class.
   */
  void dispatchHostUpdate();

  /**
   * Returns the FragmentManager of this host.
   */
  FragmentManager getHostFragmentManager();

}
