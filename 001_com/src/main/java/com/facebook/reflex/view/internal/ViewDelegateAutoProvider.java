/*
 * Injects a given ViewDelegate with five dependencies: the tiling helper, bitmap cache and
 * component factory come from static getInstance calls (the cache being one shared instance),
 * while the lock and draw queue are looked up by class.
 */
package com.facebook.reflex.view.internal;

import com.facebook.inject.AbstractComponentProvider;
import com.facebook.reflex.core.NativeComponentFactory;
import com.facebook.reflex.core.ReflexComponentFactory;

public final class ViewDelegateAutoProvider extends AbstractComponentProvider {
  @Override public final void injectComponent(Object arg0) {
    bindDelegate((ViewDelegate) arg0);
  }

  private void bindDelegate(ViewDelegate instance) {
    instance.injectDependencies((TilingUtil)
        TilingUtil.getInstance(this), (ContentBitmapCache)
        ContentBitmapCache.getInstance(this), (InvalidateLock)
        getInstance(InvalidateLock.class), (DrawQueue)
        getInstance(DrawQueue.class), (ReflexComponentFactory)
        NativeComponentFactory.getInstance(this));
  }

  /**
   * Any ViewDelegateAutoProvider counts as equal to any other, whatever its fields.
   */
  @Override public final boolean equals(Object other) {
    return other instanceof ViewDelegateAutoProvider;
  }
}
