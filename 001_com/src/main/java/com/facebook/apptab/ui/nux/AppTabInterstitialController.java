/*
 * Gates the main tab activity's NUX through the interstitial framework, with eligibility taken
 * from one shared-preference flag. The framework asks for this state when the main tab activity is
 * created or its configuration changes, and the host calls showNuxIfEligible with the pager and
 * featured tabs. Display, dismissal, reset and tab-change events are passed on to
 * FbMainTabActivityNuxController, which does the actual showing.
 */
package com.facebook.apptab.ui.nux;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;

import com.facebook.apptab.state.AppTabPrefKeys;
import com.facebook.apptab.state.TabTag;
import com.facebook.interstitial.manager.AbstractActivityContentInterstitialController;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialController.InterstitialControllerState;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.interstitial.manager.InterstitialTrigger.Action;
import com.facebook.katana.reflex.MainTabActivity;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class AppTabInterstitialController
    extends AbstractActivityContentInterstitialController
    implements InterstitialController {

  private static final Class<?> TAG = AppTabInterstitialController.class;

  private final FbSharedPreferences fbSharedPreferences;
  private final FbMainTabActivityNuxController nuxController;
  private final Provider<ComponentName> mainTabComponentProvider;

  @Inject
  public AppTabInterstitialController(
      FbSharedPreferences fbSharedPreferences,
      FbMainTabActivityNuxController nuxController,
      @MainTabActivity Provider<ComponentName> mainTabComponentProvider) {
    this.fbSharedPreferences = fbSharedPreferences;
    this.nuxController = nuxController;
    this.mainTabComponentProvider = mainTabComponentProvider;
  }

  /**
   * Fixed id that the interstitial framework uses to identify this controller.
   */
  @Override
  public String getInterstitialId() {
    return "1862";
  }

  /**
   * With no data class and a no-op setData, the controller takes no payload from the framework.
   */
  @Override
  public Class<? extends Parcelable> getDataClass() {
    return null;
  }

  @Override
  public void setData(Parcelable data) {
    // no-op
  }

  /**
   * The trigger that fired is ignored, so both triggers yield the same state, read from the
   * preference flag.
   */
  @Override
  public InterstitialControllerState getStateForTrigger(InterstitialTrigger trigger) {
    return getNuxState();
  }

  /**
   * Both triggers name the class from the MainTabActivity component provider, which is read each
   * time this list is built.
   */
  @Override
  public ImmutableList<InterstitialTrigger> getTriggers() {
    ImmutableList<InterstitialTrigger> triggers = ImmutableList.of(
        new InterstitialTrigger(Action.ACTIVITY_CREATED, mainTabComponentProvider.get().getClassName()),
        new InterstitialTrigger(Action.ACTIVITY_CONFIGURATION_CHANGED, mainTabComponentProvider.get().getClassName()));
    return triggers;
  }

  @Override
  public Intent getIntent(Context context) {
    return null;
  }

  @Override
  public ImmutableMap<String, String> getExtras() {
    return ImmutableMap.of();
  }

  @Override
  public void onShow() {
    nuxController.onShow();
  }

  @Override
  public void onDismiss() {
    nuxController.onDismiss();
  }

  /**
   * Zero places no minimum wait before the interstitial may be shown.
   */
  @Override
  public long getMinimumDelay() {
    return 0;
  }

  @Override
  public Optional<Intent> onActivityResult(int resultCode, Intent data) {
    return Optional.absent();
  }

  /**
   * Checks the flag itself before showing, so a call made after NUX_SHOWN becomes true does
   * nothing. This class never writes the flag.
   */
  public void showNuxIfEligible(ViewPager viewPager, List<TabTag> featuredTabs) {
    InterstitialControllerState state = getNuxState();

    if (state == InterstitialControllerState.ELIGIBLE) {
      nuxController.showNux(viewPager, featuredTabs);
    }
  }

  public void resetNux() {
    nuxController.reset();
  }

  public void onTabChanged(int position) {
    nuxController.onTabChanged(position);
  }

  /**
   * An absent key defaults to false, which gives ELIGIBLE. Once NUX_SHOWN is true, the state is
   * INELIGIBLE.
   */
  private InterstitialControllerState getNuxState() {
    return fbSharedPreferences.getBoolean(AppTabPrefKeys.NUX_SHOWN, false)
        ? InterstitialControllerState.INELIGIBLE
        : InterstitialControllerState.ELIGIBLE;
  }
}
