/*
 * Covers three parts of the app tab bar through the injector and shared preferences: which
 * fragment recycle strategy is supplied for a given minimum-SDK preference, when the tab bar NUX
 * interstitial is eligible, and the local broadcast sent on a tab change. The runner's SDK is
 * fixed at 35, so the preference threshold can be set on either side of it.
 */
package com.facebook.apptab.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.ViewPager;

import com.facebook.apptab.state.AppTabPrefKeys;
import com.facebook.apptab.state.TabTag;
import com.facebook.apptab.ui.nux.AppTabInterstitialController;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.inject.FbInjector;
import com.facebook.interstitial.manager.InterstitialController.InterstitialControllerState;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.katana.FbandroidApplication;
import com.facebook.katana.activity.FbMainTabActivity;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class, sdk = 35)
public class TabBarTest {
  private FbInjector injector;
  private FbSharedPreferences prefs;

  @Before
  public void setUp() {
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    prefs = injector.getInstance(FbSharedPreferences.class);
  }

  @Test
  public void tabsAreHiddenFromTheConfiguredSdkOnAndDetachedOtherwise() {
    FragmentRecycleStrategySupplier supplier =
        injector.getInstance(FragmentRecycleStrategySupplier.class);
    // supplier.get() is called again after each commit and reflects the current preference: no
    // value gives DETACH_ON_SWITCH, 21 (at or below 35) gives HIDE_ON_SWITCH, and 36 (above 35)
    // gives DETACH_ON_SWITCH again.
    assertEquals("none configured", FragmentRecycleStrategy.DETACH_ON_SWITCH, supplier.get());

    prefs.edit().putInt(AppTabPrefKeys.HIDE_TAB_ON_SWITCH_MIN_SDK, 21).commit();
    assertEquals(FragmentRecycleStrategy.HIDE_ON_SWITCH, supplier.get());

    prefs.edit().putInt(AppTabPrefKeys.HIDE_TAB_ON_SWITCH_MIN_SDK, 36).commit();
    assertEquals("above this SDK", FragmentRecycleStrategy.DETACH_ON_SWITCH, supplier.get());
  }

  @Test
  public void tabBarNuxShowsOnTheMainTabActivityUntilTheUserSwitchesTabs() {
    AppTabInterstitialController nux = injector.getInstance(AppTabInterstitialController.class);
    // The trigger is ACTIVITY_CREATED for FbMainTabActivity by class name; the controller lists it
    // and starts out ELIGIBLE.
    InterstitialTrigger created = new InterstitialTrigger(
        InterstitialTrigger.Action.ACTIVITY_CREATED, FbMainTabActivity.class.getName());
    assertTrue(nux.getTriggers().contains(created));
    assertEquals(InterstitialControllerState.ELIGIBLE, nux.getControllerState(created));

    ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
    // After the NUX is shown over a pager holding the FEED tab and the tab changes to index 1, the
    // controller is INELIGIBLE and NUX_SHOWN is true; resetNux makes it ELIGIBLE again.
    nux.showNuxIfEligible(pager, ImmutableList.of(TabTag.FEED));
    nux.onTabChanged(1);
    assertEquals(InterstitialControllerState.INELIGIBLE, nux.getControllerState(created));
    assertTrue(prefs.getBoolean(AppTabPrefKeys.NUX_SHOWN, false));

    nux.resetNux();
    assertEquals(InterstitialControllerState.ELIGIBLE, nux.getControllerState(created));
  }

  @Test
  public void tabBarBroadcastsTheTabItSwitchedTo() {
    final List<String> heard = new ArrayList<String>();
    // The receiver is registered with the local broadcast manager and records the EXTRA_TAB of
    // each ACTION_TAB_CHANGED intent.
    injector.getInstance(FbBroadcastManager.class, LocalBroadcast.class).registerReceiver(
        new BroadcastReceiver() {
          @Override
          public void onReceive(Context context, Intent intent) {
            heard.add(intent.getStringExtra(AppTabBarBroadcaster.EXTRA_TAB));
          }
        }, new IntentFilter(AppTabBarBroadcaster.ACTION_TAB_CHANGED));

    injector.getInstance(AppTabBarBroadcaster.class).broadcastTabChanged(TabTag.NOTIFICATIONS.tag);
    // The main looper is idled before the list is read, so the broadcast has been delivered by
    // then; NOTIFICATIONS has the tag "notifications".
    ShadowLooper.idleMainLooper();
    assertEquals(ImmutableList.of("notifications"), heard);
  }
}
