package com.google.android.apps.youtube.common.fromguava;

/** Decides whether an item passes a filter. */
public interface Predicate {

  boolean apply(Object input);
}
