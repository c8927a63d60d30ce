package com.facebook.reflex.core;

import android.content.res.Resources;

import com.facebook.reflex.Scrollable;

/** Makes the compositor's widgets and hands out its transaction manager. */
public interface ReflexComponentFactory {
  Widget createWidget();

  Scroller createScroller(Scrollable.Orientation orientation, Scrollable.Mode mode,
      Scrollable.Overscroll overscroll);

  /** A scroll bar from resources: its drawable, track insets (an int array), width and padding. */
  Scrollbar createScrollbar(Resources resources, int drawableId, int insetsArrayId, int widthId,
      int rightPaddingId);

  TransactionManager getTransactionManager();
}
