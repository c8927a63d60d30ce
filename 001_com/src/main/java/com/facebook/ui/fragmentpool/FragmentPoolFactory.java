package com.facebook.ui.fragmentpool;

import com.facebook.inject.InjectorLike;

/** Makes pools of fragments kept for reuse. */
public class FragmentPoolFactory {
  private static final FragmentPoolFactory INSTANCE = new FragmentPoolFactory();

  public static FragmentPoolFactory getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
