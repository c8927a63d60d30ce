package com.facebook.reflex.core;

import android.content.res.Resources;
import android.graphics.Rect;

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
  public Scrollbar createScrollbar(Resources resources, int drawableId, int insetsArrayId,
      int widthId, int rightPaddingId) {
    int[] insets = resources.getIntArray(insetsArrayId);
    return new Scrollbar(resources.getDrawable(drawableId),
        new Rect(insets[0], insets[1], insets[2], insets[3]),
        resources.getDimensionPixelSize(widthId), resources.getDimensionPixelSize(rightPaddingId));
  }

  @Override
  public TransactionManager getTransactionManager() {
    return transactionManager;
  }
}
