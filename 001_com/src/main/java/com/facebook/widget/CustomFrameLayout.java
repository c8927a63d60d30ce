package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.inject.FbInjector;

/** A FrameLayout whose content comes from a layout, with typed look-ups of its views. */
public class CustomFrameLayout extends FrameLayout {
  public CustomFrameLayout(Context context) {
    super(context);
  }

  public CustomFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** The injector of this view's context. */
  protected FbInjector getInjector() {
    return FbInjector.getInjector(getContext());
  }

  /** Inflates the layout as this view's children. */
  protected void setContentView(int layoutResId) {
    LayoutInflater.from(getContext()).inflate(layoutResId, this);
  }

  /** The child view with the id; the layout must hold it. */
  @SuppressWarnings("unchecked")
  protected <T extends View> T getView(int id) {
    View view = findViewById(id);
    if (view == null) {
      throw new IllegalStateException("No view with id " + getResources().getResourceName(id));
    }
    return (T) view;
  }
}
