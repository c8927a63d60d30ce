package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/** A LinearLayout whose content comes from a layout, with typed look-ups of its views. */
public class CustomLinearLayout extends LinearLayout {
  public CustomLinearLayout(Context context) {
    super(context);
  }

  public CustomLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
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

  /** The child view with the id, or null. */
  protected View findChildView(int id) {
    return findViewById(id);
  }

  /** Puts back a view that was detached for reuse, at the index with its layout params. */
  protected void attachRecyclableViewToParent(View view, int index, android.view.ViewGroup.LayoutParams params) {
    attachViewToParent(view, index, params);
    requestLayout();
  }
}
