package com.facebook.lowdatamode.interfaces;

import com.facebook.inject.InjectorLike;

/**
 * Whether low data mode cuts the app's optional downloads (such as image prefetching); no part of
 * the app turns the mode on, so it is off.
 */
public class LDMAdaptiveFeatureController {
  private static final LDMAdaptiveFeatureController INSTANCE = new LDMAdaptiveFeatureController();

  public static LDMAdaptiveFeatureController fromInjector(InjectorLike injector) {
    return INSTANCE;
  }

  public boolean isEnabled() {
    return false;
  }
}
