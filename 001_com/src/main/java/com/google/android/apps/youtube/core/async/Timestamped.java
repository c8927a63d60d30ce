package com.google.android.apps.youtube.core.async;

/** A value with the time, in milliseconds, at which it was fetched. */
public final class Timestamped {

  public final Object element;
  public final long timestamp;

  public Timestamped(Object element, long timestamp) {
    this.element = element;
    this.timestamp = timestamp;
  }
}
