/*
 * Supplies an injectable Boolean by reading, on each get(), the preference that GkPrefKeys maps
 * the "gifts_mobile_skip_sku_selection" gatekeeper to.
 */
package com.facebook.gifts.lib.gk;

import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;

import javax.inject.Inject;

/**
 * Provides whether the gatekeeper for skipping the product (SKU) selection is enabled;
 * defaults to false.
 */
public class IsSkipSkuSelectionEnabledProvider extends AbstractProvider<Boolean> {
  /**
   * Built from the same gatekeeper name that GiftsGateKeeperSetProvider lists; a different
   * spelling here would read a different preference.
   */
  private static final PrefKey skipSkuSelectionPrefKey = GkPrefKeys.forGatekeeper("gifts_mobile_skip_sku_selection");
  private final FbSharedPreferences fbSharedPreferences;

  @Inject
  public IsSkipSkuSelectionEnabledProvider(FbSharedPreferences fbSharedPreferences) {
    this.fbSharedPreferences = fbSharedPreferences;
  }

  private Boolean isSkipSkuSelectionEnabled() {
    // The value is read on every call and not cached, so a change to the stored value shows on the
    // next get(). When no value is stored, false is returned.
    return fbSharedPreferences.getBoolean(skipSkuSelectionPrefKey, false);
  }

  @Override
  public final Boolean get() {
    return isSkipSkuSelectionEnabled();
  }
}
