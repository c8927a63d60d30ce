package com.facebook.graphql.modelutil;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Turns the lists a parcel or a builder gives into immutable lists, null staying null.
 */
public class ImmutableListHelper {
  private ImmutableListHelper() {
  }

  public static <T> ImmutableList<T> fromList(List<T> list) {
    return list == null ? null : ImmutableList.copyOf(list);
  }

  /** The same under the name some models call it. */
  public static <T> ImmutableList<T> toImmutableList(List<T> list) {
    return fromList(list);
  }

  /** The same under its short name. */
  public static <T> ImmutableList<T> a(List<T> list) {
    return fromList(list);
  }
}
