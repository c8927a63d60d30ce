package com.google.android.apps.youtube.app.adapter;

import android.view.View;

/**
 * A renderer that binds the data of a list item to a view.
 * 
 * @see RendererFactory
 */
@Deprecated
public interface EventItemRenderer {

  /**
   * Bind the data to a view for an item in a list.
   * 
   * @param position the position of the item in the list.
   * @param data the data object that must be bound to the view.
   * @return the view that has been bound.
   */
  public View bindView(int position, Object data);

  /** The same as bindView. */
  default View bind(int position, Object data) {
    return bindView(position, data);
  }

}
