/*
 * Supplies a new DrawQueue on each request; get simply delegates to createInstance.
 */
package com.facebook.reflex.view.internal;

import com.facebook.inject.AbstractProvider;

public final class DrawQueueAutoProvider extends AbstractProvider {
  @Override public final Object get() {
    return createInstance();
  }

  public final DrawQueue createInstance() {
    return new DrawQueue();
  }
}
