/*
 * Creates a FragmentRecycleStrategySupplier for the injector, passing it the TabBarStateManager
 * instance that the injector resolves.
 */
package com.facebook.apptab.ui;

import com.facebook.apptab.state.TabBarStateManager;
import com.facebook.inject.AbstractProvider;

public final class FragmentRecycleStrategySupplierAutoProvider extends AbstractProvider<FragmentRecycleStrategySupplier> {
  @Override
  public final FragmentRecycleStrategySupplier get() {
    return new FragmentRecycleStrategySupplier(getInstance(TabBarStateManager.class));
  }
}
