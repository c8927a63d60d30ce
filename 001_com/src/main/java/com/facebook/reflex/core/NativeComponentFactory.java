package com.facebook.reflex.core;

import com.facebook.inject.InjectorLike;
import com.facebook.reflex.Scrollable;

/**
 * The component factory of the native compositor. The compositor is not rebuilt: its widgets are
 * the plain Java ones, which keep what the views tell them. One factory serves the process.
 */
public class NativeComponentFactory implements ReflexComponentFactory {
  private static NativeComponentFactory instance;

  private final TransactionManager transactionManager = new TransactionManager();

  public static synchronized NativeComponentFactory getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new NativeComponentFactory();
    }
    return instance;
  }

  @Override
  public Widget createWidget() {
    return new Widget();
  }

  @Override
  public Scroller createScroller(Scrollable.Orientation orientation, Scrollable.Mode mode,
      Scrollable.Overscroll overscroll) {
    return new Scroller(orientation, mode, overscroll);
  }

  @Override
  public TransactionManager getTransactionManager() {
    return transactionManager;
  }
}
