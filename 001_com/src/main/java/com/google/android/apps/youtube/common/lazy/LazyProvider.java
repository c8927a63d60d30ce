package com.google.android.apps.youtube.common.lazy;

/**
 * Builds its value on the first {@link #get()} through {@link #create()}, and hands the same
 * value to every later call.
 */
public abstract class LazyProvider {

  private Object value;
  private boolean created;

  public abstract Object create();

  public final synchronized Object get() {
    if (!created) {
      value = create();
      created = true;
    }
    return value;
  }
}
