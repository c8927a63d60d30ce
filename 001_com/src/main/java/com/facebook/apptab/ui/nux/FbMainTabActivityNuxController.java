package com.facebook.apptab.ui.nux;

import android.support.v4.view.ViewPager;

import com.facebook.apptab.state.AppTabPrefKeys;
import com.facebook.apptab.state.TabTag;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The main tab Activity's NUX: it introduces the featured tabs by paging the tab pager to the
 * first of them, and ends, for good, when the user switches tabs or it is dismissed.
 */
@Singleton
public class FbMainTabActivityNuxController {
  private static FbMainTabActivityNuxController instance;
  private static InjectorLike instanceInjector;

  private final FbSharedPreferences prefs;
  private List<TabTag> featuredTabs = ImmutableList.of();
  private boolean showing;

  public static FbMainTabActivityNuxController getInstance(InjectorLike injector) {
    synchronized (FbMainTabActivityNuxController.class) {
      InjectorLike app = injector.getApplicationInjector();
      if (instance == null || instanceInjector != app) {
        instanceInjector = app;
        instance = new FbMainTabActivityNuxController(app.getInstance(FbSharedPreferences.class));
      }
    }
    return instance;
  }

  @Inject
  public FbMainTabActivityNuxController(FbSharedPreferences prefs) {
    this.prefs = prefs;
  }

  /** Shows the NUX over the pager: the pager moves to the first featured tab. */
  public synchronized void showNux(ViewPager viewPager, List<TabTag> featuredTabs) {
    this.featuredTabs = ImmutableList.copyOf(featuredTabs);
    if (!this.featuredTabs.isEmpty() && viewPager.getAdapter() != null) {
      int index = this.featuredTabs.get(0).ordinal();
      if (index < viewPager.getAdapter().getCount()) {
        viewPager.setCurrentItem(index);
      }
    }
    onShow();
  }

  public synchronized void onShow() {
    showing = true;
  }

  public synchronized void onDismiss() {
    showing = false;
    prefs.edit().putBoolean(AppTabPrefKeys.NUX_SHOWN, true).commit();
  }

  /** A switch of tabs while the NUX shows ends it. */
  public synchronized void onTabChanged(int position) {
    if (showing) {
      onDismiss();
    }
  }

  /** Makes the NUX eligible again. */
  public synchronized void reset() {
    showing = false;
    prefs.edit().remove(AppTabPrefKeys.NUX_SHOWN).commit();
  }
}
