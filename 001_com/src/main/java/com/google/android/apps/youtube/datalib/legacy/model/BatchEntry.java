package com.google.android.apps.youtube.datalib.legacy.model;

/**
 * One answer of a batch request: its HTTP status and the entry it returned ({@code item}, also
 * under the name {@code a}).
 */
public final class BatchEntry<T> {
  public final T a;
  public final T item;
  public final int status;

  public BatchEntry(T entry) {
    this(200, entry);
  }

  public BatchEntry(int status, T entry) {
    this.status = status;
    this.a = entry;
    this.item = entry;
  }
}
