package com.facebook.reflex.view.internal;

import android.view.View;

import com.facebook.reflex.core.Widget;

/**
 * An interface representing a {@link View} that can be bound up with
 * a {@link Widget}.
 */
public interface WidgetAwareView {
  /**
   * Gives access to the concrete view behind this {@link WidgetAwareView}.
   */
  public View getView();

  /** Returns true if there is an underlying widget for this view. */
  public boolean isBacked();

  /** Retrieves whatever widget - if any - is rendering this view. */
  public Widget getBackingWidget();
}
