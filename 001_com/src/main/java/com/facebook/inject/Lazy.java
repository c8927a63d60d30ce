package com.facebook.inject;

/**
 * A value that is provided on the first get and kept after it.
 */
public interface Lazy<T> {
  T get();
}
