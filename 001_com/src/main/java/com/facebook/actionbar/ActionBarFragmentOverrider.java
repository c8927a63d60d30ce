package com.facebook.actionbar;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/** Lets a fragment set up its host's action bar (nothing to set up here yet). */
public class ActionBarFragmentOverrider {
  public static Provider<ActionBarFragmentOverrider> getProvider(InjectorLike injector) {
    return ActionBarFragmentOverrider::new;
  }
}
