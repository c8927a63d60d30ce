/*
 * Renderer factory base whose setItems ignores the items it is given.
 */
package com.google.android.apps.youtube.app.adapter;

@Deprecated
public abstract class DeprecatedRendererBase implements RendererFactory {

  @Override
  public void setItems(Iterable items) {
    // do nothing
  }

}
