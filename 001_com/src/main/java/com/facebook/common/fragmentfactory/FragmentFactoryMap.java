package com.facebook.common.fragmentfactory;

import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The fragment factories of every IFragmentFactoryInitializer bound, by fragment type.
 */
public class FragmentFactoryMap {
  private final Map<Integer, IFragmentFactory> factories = new HashMap<>();

  public FragmentFactoryMap(Set<IFragmentFactoryInitializer> initializers) {
    for (IFragmentFactoryInitializer initializer : initializers) {
      for (IFragmentFactory factory : initializer.getFragmentFactories()) {
        factories.put(factory.getFragmentType(), factory);
      }
    }
  }

  /** The fragment the intent's TARGET_FRAGMENT names, or null when no part serves that type. */
  public Fragment createFragment(Intent intent) {
    IFragmentFactory factory =
        factories.get(intent.getIntExtra(FragmentConstants.TARGET_FRAGMENT, -1));
    return factory == null ? null : factory.createFragment(intent);
  }
}
