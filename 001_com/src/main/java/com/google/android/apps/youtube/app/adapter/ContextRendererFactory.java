package com.google.android.apps.youtube.app.adapter;

import android.content.Context;

/**
 * Base for renderer factories that build their renderers with a context.
 */
public abstract class ContextRendererFactory extends DeprecatedRendererBase {

  /**
   * List rows use OrientationVideoRenderer and grid cells DetailedVideoRenderer; each call builds
   * a new factory.
   */
  public static ContextRendererFactory createListFactory(Context context) {
    return new ListRendererFactory(context);
  }

  public static ContextRendererFactory createGridFactory(Context context) {
    return new GridRendererFactory(context);
  }
}
