package com.facebook.reflex.core;

import com.facebook.reflex.Scrollable;

/** Makes the compositor's widgets and hands out its transaction manager. */
public interface ReflexComponentFactory {
  Widget createWidget();

  Scroller createScroller(Scrollable.Orientation orientation, Scrollable.Mode mode,
      Scrollable.Overscroll overscroll);

  TransactionManager getTransactionManager();
}
