package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * A factory for {@link EventItemRenderer} objects.
 */
@Deprecated
public interface RendererFactory {

  /**
   * Creates an {@link EventItemRenderer} that binds its data to a view.
   *
   * @param view the view that the renderer is responsible to render to.
   * @param parent the parent view group.
   * @return a new renderer.
   */
  public EventItemRenderer createRenderer(View view, ViewGroup parent);

  /**
   * Called with the list of items that must be rendered by this renderer factory.
   *
   * @param items an enumeration of all the items that this factory must render.
   */
  public void setItems(Iterable items);

}
