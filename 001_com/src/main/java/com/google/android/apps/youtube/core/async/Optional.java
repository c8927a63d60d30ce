package com.google.android.apps.youtube.core.async;

/** A result that may be absent: a lookup that found nothing answers an empty one. */
public final class Optional<T> {
  private final T value;

  private Optional(T value) {
    this.value = value;
  }

  public static <T> Optional<T> of(T value) {
    return new Optional<T>(value);
  }

  /** The value, or null when there is none. */
  public T get() {
    return value;
  }
}
