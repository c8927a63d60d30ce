/*
 * Holds a single adapter-made view as its only child so a reflex list can use it as a row; it
 * presents itself as its own view and reports no backing widget.
 */
package com.facebook.reflex.compatibility;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.reflex.core.Widget;
import com.facebook.reflex.view.internal.WidgetAwareView;

/** A row of a reflex list that wraps a platform view an adapter gave. */
public class ReflexWrapperRow extends FrameLayout implements WidgetAwareView {
  private final View wrappedView;

  public ReflexWrapperRow(Context context, View wrappedView) {
    super(context);
    this.wrappedView = wrappedView;
    // Adding the view as the frame's child ties it to this row; the same child stays for the row's
    // life, and adapters get it back through getWrappedView for reuse.
    addView(wrappedView);
  }

  public View getWrappedView() {
    return wrappedView;
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public boolean isBacked() {
    return false;
  }

  @Override
  public Widget getBackingWidget() {
    return null;
  }
}
