package com.google.android.apps.youtube.app.adapter;

/**
 * A {@link RendererFactory} base with a factory method for the default implementation.
 */
public abstract class RendererFactories implements RendererFactory {

  /**
   * Creates a view holder renderer factory.
   */
  public static RendererFactories create() {
    // Default factory for callers that need no particular renderer.
    return new TaggedViewHolderFactory();
  }

  /**
   * Final and empty, so no factory built on this base prefetches anything.
   */
  @Override
  public final void setItems(Iterable items) {}
}
