/*
 * Chooses between hiding and detaching tab fragments on a tab switch, based on a minimum SDK
 * version in the tab bar configuration that is read again on each get call.
 */
package com.facebook.apptab.ui;

import android.os.Build;

import com.facebook.apptab.state.TabBarStateManager;
import com.google.common.base.Supplier;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@ThreadSafe
public class FragmentRecycleStrategySupplier implements Supplier<FragmentRecycleStrategy> {
  private final TabBarStateManager tabBarStateManager;

  @Inject
  public FragmentRecycleStrategySupplier(TabBarStateManager tabBarStateManager) {
    this.tabBarStateManager = tabBarStateManager;
  }

  @Override
  public FragmentRecycleStrategy get() {
    return getRecycleStrategy();
  }

  private FragmentRecycleStrategy getRecycleStrategy() {
    int minSdk = tabBarStateManager.getConfiguration().hideTabOnSwitchMinSdkVersion;
    // A value of zero or below turns hiding off. For example, a minimum of 14 gives HIDE_ON_SWITCH
    // on API 14 and later, and DETACH_ON_SWITCH on API 13.
    if (minSdk <= 0) {
      return FragmentRecycleStrategy.DETACH_ON_SWITCH;
    }

    if (Build.VERSION.SDK_INT >= minSdk) {
      return FragmentRecycleStrategy.HIDE_ON_SWITCH;
    } else {
      return FragmentRecycleStrategy.DETACH_ON_SWITCH;
    }
  }
}
