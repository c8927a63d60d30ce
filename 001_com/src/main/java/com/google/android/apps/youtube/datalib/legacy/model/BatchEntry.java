package com.google.android.apps.youtube.datalib.legacy.model;

/** One answer of a batch request: the entry it returned. */
public final class BatchEntry<T> {
  public final T a;

  public BatchEntry(T entry) {
    this.a = entry;
  }
}
