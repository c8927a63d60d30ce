package com.facebook.actionbar;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/** Lets an Activity set up its action bar (nothing to set up here yet). */
public class ActionBarActivityOverrider {
  public static Provider<ActionBarActivityOverrider> getProvider(InjectorLike injector) {
    return ActionBarActivityOverrider::new;
  }
}
