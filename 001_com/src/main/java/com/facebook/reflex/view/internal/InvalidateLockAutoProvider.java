/*
 * Supplies a new InvalidateLock on each call; get delegates to createInstance and caches nothing.
 */
package com.facebook.reflex.view.internal;

import com.facebook.inject.AbstractProvider;

public final class InvalidateLockAutoProvider extends AbstractProvider {
  @Override public final Object get() {
    return createInstance();
  }

  public final InvalidateLock createInstance() {
    return new InvalidateLock();
  }
}
